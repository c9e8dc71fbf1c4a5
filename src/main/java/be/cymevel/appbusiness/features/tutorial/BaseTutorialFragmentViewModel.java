/*
 * Observable title, text and image resource for one tutorial page. The constructors chain from a
 * TutorialItem to its resource ids, then through Context.getString to strings. They end in setters
 * that each fire a data-binding notification. The static imageRes adapter lets a layout attribute
 * pass a drawable id straight to an ImageView.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.ImageView;
import be.cymevel.appbusiness.BR;

public class BaseTutorialFragmentViewModel extends BaseObservable{

    @Bindable
    String title;

    @Bindable
    String text;

    @Bindable
    @DrawableRes
    int image;

    public BaseTutorialFragmentViewModel(String title, String text, @DrawableRes int image) {
        // Each setter notifies its own BR field, so the construction raises three notifications.
        setTitle(title);
        setText(text);
        setImage(image);
    }

    public BaseTutorialFragmentViewModel(Context context, @StringRes int title, @StringRes int text, @DrawableRes int image) {
        // Resolves both string resource ids to text using the given context.
        this(context.getString(title), context.getString(text), image);
    }

    public BaseTutorialFragmentViewModel(Context context, TutorialItem item) {
        // Takes fields in the order title, text, image, skipping the item's button text, which
        // belongs to the activity's view model.
        this(context, item.getTitle(), item.getText(), item.getImage());
    }

    /*
    GETTERS
     */

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
        notifyPropertyChanged(BR.image);
    }

    /*
    BINDING ADAPTERS
     */

    @BindingAdapter({"imageRes"})
    public static void imageRes(ImageView imageView,
            int res) {
        // Backs the imageRes layout attribute, and res is used as a drawable resource id.
        imageView.setImageResource(res);
    }
}
