package be.cymevel.appbusiness.features.kicker;

import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.lang.reflect.Field;

import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.qrcode.QRCodeReaderFragment;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;

/** What the kicker tests do on screens: scan with the camera stand-in, find texts, read bindings and list rows. */
public final class KickerScreens {

    private KickerScreens() {
    }

    /** Hands a QR code to the scanner's detector, as the camera would. */
    public static void scan(FragmentActivity activity, String value) throws Exception {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof QRCodeReaderFragment) {
                Field field = QRCodeReaderFragment.class.getDeclaredField("cameraSource");
                field.setAccessible(true);
                ((BarcodeDetector) ((CameraSource) field.get(fragment)).getDetector()).receive(new Barcode(value));
            }
        }
    }

    /** The first visible TextView under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Row position of a list, bound in a fresh holder as the list would lay it out. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ViewDataBinding binding = ((ItemBindingHolder) holder).viewDataBinding;
        binding.executePendingBindings();
        return (T) binding;
    }

    /** The binding of a screen's fragment of the given class. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T binding(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                Field field = BaseBindingFragment.class.getDeclaredField("mBinding");
                field.setAccessible(true);
                return (T) field.get(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on screen");
    }
}
