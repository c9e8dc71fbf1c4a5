/*
 * Describes how a tutorial overlay image is placed: its size, four margins, a starting corner and
 * a bitmap wrapped as a drawable. The align methods turn the corner into flags a layout can bind
 * to. For any non-null corner, exactly one of left/right and one of top/bottom is true. A null
 * corner makes every align method throw NullPointerException.
 */
package be.cymevel.appbusiness.viewmodel.home;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.io.Serializable;
import be.cymevel.appbusiness.BR;

public class TutorialOverlayParams extends BaseObservable implements Serializable {

    /**
     * Width and height are not set by the constructor, so they stay WRAP_CONTENT unless a caller
     * assigns them.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public int marginTop, marginBottom, marginLeft, marginRight;

    public From from;

    @Bindable
    public BitmapDrawable drawable;

    private Context context;
    private Bitmap bitmap;

    public TutorialOverlayParams(Context context, Bitmap bitmap, int marginTop, int marginBottom, int marginLeft, int marginRight, From from) {
        super();
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.from = from;
        this.context = context;
        this.bitmap = bitmap;
        // Building the drawable needs the context's resources, so a null context throws here.
        this.setDrawable(new BitmapDrawable(context.getResources(), this.bitmap));
    }

    public void setDrawable(BitmapDrawable drawable) {
        this.drawable = drawable;
        notifyPropertyChanged(BR.drawable);
    }

    /**
     * Each call builds a new BitmapDrawable from the stored bitmap rather than returning the
     * drawable field.
     */
    public Drawable getDrawable() {
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * For example, BOTTOM_LEFT makes alignLeft and alignBottom true and alignRight and alignTop
     * false.
     */
    public boolean alignLeft() {
        return from.equals(From.TOP_LEFT) || from.equals(From.BOTTOM_LEFT);
    }

    public boolean alignRight() {
        return from.equals(From.TOP_RIGHT) || from.equals(From.BOTTOM_RIGHT);
    }

    public boolean alignTop() {
        return from.equals(From.TOP_LEFT) || from.equals(From.TOP_RIGHT);
    }

    public boolean alignBottom() {
        return from.equals(From.BOTTOM_LEFT) || from.equals(From.BOTTOM_RIGHT);
    }

    public enum From {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT;
    }
}
