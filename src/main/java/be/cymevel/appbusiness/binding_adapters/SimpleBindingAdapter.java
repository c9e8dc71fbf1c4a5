/*
 * Static data binding adapters: uilPicture passes a model's URL and display options to the
 * Universal Image Loader singleton. The alignParent and margin attributes become bindable by
 * editing the view's current layout params and setting them back. The four alignment adapters
 * share setRule.
 */
package be.cymevel.appbusiness.binding_adapters;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import be.cymevel.appbusiness.viewmodel.utils.UILModel;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shared data binding adapters: Universal Image Loader pictures and RelativeLayout rules / margins.
 */
public class SimpleBindingAdapter {

    @BindingAdapter("uilPicture")
    public static void setUILPicture(ImageView view, UILModel model) {
        // With a null model nothing is loaded and the view keeps its current image.
        if (model != null) {
            ImageLoader.getInstance().displayImage(model.getPictureURL(), view, model.getOptions());
        }
    }

    @BindingAdapter("android:layout_alignParentRight")
    public static void setLayoutAlignParentRight(View view, boolean value) {
        setRule(view, RelativeLayout.ALIGN_PARENT_RIGHT, value);
    }

    @BindingAdapter("android:layout_alignParentLeft")
    public static void setLayoutAlignParentLeft(View view, boolean value) {
        setRule(view, RelativeLayout.ALIGN_PARENT_LEFT, value);
    }

    @BindingAdapter("android:layout_alignParentTop")
    public static void setLayoutAlignParentTop(View view, boolean value) {
        setRule(view, RelativeLayout.ALIGN_PARENT_TOP, value);
    }

    @BindingAdapter("android:layout_alignParentBottom")
    public static void setLayoutAlignParentBottom(View view, boolean value) {
        setRule(view, RelativeLayout.ALIGN_PARENT_BOTTOM, value);
    }

    private static void setRule(View view, int verb, boolean value) {
        // The view's parent must be a RelativeLayout, or this cast throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // RelativeLayout.TRUE turns the rule on and 0 clears it, so binding false also removes an
        // alignment set in XML.
        layoutParams.addRule(verb, value ? RelativeLayout.TRUE : 0);
        // setLayoutParams requests a new layout; editing the params object alone would not.
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginRight")
    public static void setLayoutMarginRight(View view, int value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Keeps the other three margins and applies value as pixels; the parent's params must be
        // MarginLayoutParams.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, value, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void setLayoutMarginTop(View view, int value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, value, layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void setLayoutMarginBottom(View view, int value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, value);
        view.setLayoutParams(layoutParams);
    }
}
