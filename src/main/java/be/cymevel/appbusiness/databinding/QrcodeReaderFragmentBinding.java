/*
 * Binds the QR code reader layout to a QRCodeReaderViewModel: the loader's visibility and
 * textView4's text follow model properties. The camera preview, the frame layout and the
 * positioning views are exposed as typed fields only. Dirty bits are 0x1 for a model swap or full
 * model change, 0x2 for loaderVisibility, 0x4 for text and 0x8 for the full refresh from
 * invalidateAll. onFieldChange sets these bits from model notifications. executeBindings consumes
 * them under the object's lock and updates only the views whose masks match.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.percent.PercentRelativeLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.qrcode.QRCodeReaderViewModel;
import be.cymevel.appbusiness.utils.google_vision.ui.camera.camera.CameraSourcePreview;

import com.wang.avi.AVLoadingIndicatorView;
import be.cymevel.appbusiness.BR;

public class QrcodeReaderFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven id-only views take slots 3 to 9. Slot 0 is mainLayout, 1 the loader and 2
        // textView4.
        sViewsWithIds.put(R.id.frameLayout2, 3);
        sViewsWithIds.put(R.id.preview, 4);
        sViewsWithIds.put(R.id.percent_relative_layout, 5);
        sViewsWithIds.put(R.id.center_right, 6);
        sViewsWithIds.put(R.id.center_left, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.bottom, 9);
    }
    // views
    @NonNull
    public final View bottom;
    @NonNull
    public final View centerLeft;
    @NonNull
    public final View centerRight;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    private final AVLoadingIndicatorView mboundView1;
    @NonNull
    public final PercentRelativeLayout percentRelativeLayout;
    @NonNull
    public final CameraSourcePreview preview;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final View top;
    // variables
    @Nullable
    private QRCodeReaderViewModel mViewModel;

    public QrcodeReaderFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable source: the view model at local id 0.
        super(bindingComponent, root, 1);
        // Ten slots: the root, two bound views and the seven id-only views above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bottom = (View) bindings[9];
        this.centerLeft = (View) bindings[7];
        this.centerRight = (View) bindings[6];
        this.frameLayout2 = (FrameLayout) bindings[3];
        this.mainLayout = (ConstraintLayout) bindings[0];
        // Only views fed by expressions get their tags cleared. The id-only views keep theirs.
        this.mainLayout.setTag(null);
        this.mboundView1 = (AVLoadingIndicatorView) bindings[1];
        this.mboundView1.setTag(null);
        this.percentRelativeLayout = (PercentRelativeLayout) bindings[5];
        this.preview = (CameraSourcePreview) bindings[4];
        this.textView4 = (TextView) bindings[2];
        this.textView4.setTag(null);
        this.top = (View) bindings[8];
        setRootTag(root);
        // The first pass runs with bit 0x8, which every mask below includes, so both views are
        // reset even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            // A null model is accepted. Any other type under id 132 throws ClassCastException.
            setViewModel((QRCodeReaderViewModel) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QRCodeReaderViewModel ViewModel) {
        // Moves the slot 0 listener from the old model to the new one before the field is
        // replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both masks 0xb and 0xd, so a new model refreshes the loader and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public QRCodeReaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QRCodeReaderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit. Example: a text change (129) sets 0x4, which only mask
     * 0xd matches, so textView4 is updated and the loader is left untouched. Unknown ids return
     * false and schedule nothing.
     */
    private boolean onChangeViewModel(QRCodeReaderViewModel ViewModel, int fieldId) {
        // 0: all properties, 54: loaderVisibility, 129: text
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        int viewModelLoaderVisibility = 0;
        java.lang.String viewModelText = null;
        be.cymevel.appbusiness.features.qrcode.QRCodeReaderViewModel viewModel = mViewModel;

        // 0xf covers every bit. When none is set, the model is not read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb = 0x8|0x2|0x1: visibility is reread on a full refresh, a model swap or a
            // loaderVisibility change.
            if ((dirtyFlags & 0xbL) != 0) {
                // With a null model the defaults stay: visibility 0 (View.VISIBLE) and null text.
                if (viewModel != null) {
                    // read viewModel.loaderVisibility
                    viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                }
            }
            // 0xd = 0x8|0x4|0x1: text is reread on a full refresh, a model swap or a text change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView1.setVisibility(viewModelLoaderVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Text goes through TextViewBindingAdapter. It is null when the model or its text is
            // null.
            TextViewBindingAdapter.setText(this.textView4, viewModelText);
        }
    }
    @NonNull
    public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates qrcode_reader_fragment and attaches it to root only when
        // attachToRoot is true.
        return (QrcodeReaderFragmentBinding)DataBindingUtil.<QrcodeReaderFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.qrcode_reader_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeReaderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check still applies.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.qrcode_reader_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static QrcodeReaderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeReaderFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/qrcode_reader_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeReaderFragmentBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
