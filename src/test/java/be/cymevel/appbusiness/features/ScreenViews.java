package be.cymevel.appbusiness.features;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;

/** What a person sees of the screens of the profile jobs: the content fragment's binding, texts on screen. */
public final class ScreenViews {

    private ScreenViews() {
    }

    public static Fragment content(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
    }

    /** The binding of the fragment in the activity's content frame. */
    @SuppressWarnings("unchecked")
    public static <T> T binding(FragmentActivity activity) {
        try {
            Field field = BaseBindingFragment.class.getDeclaredField("mBinding");
            field.setAccessible(true);
            return (T) field.get(content(activity));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a shown text view under the root reads the text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
