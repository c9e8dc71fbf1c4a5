/*
 * Parcelable description of one tutorial page, stored as four resource ids: title, button text,
 * caption text and image. It can travel through Intents and fragment arguments. The parcel
 * constructor reads the ints in the same order that writeToParcel writes them, so the two must
 * change together. Static factories build three fixed decks: an activation tutorial of two pages,
 * a login tutorial of three and a kicker tutorial of two. In each deck every page but the last
 * uses a next-button label and the last uses a finish-button label.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import be.cymevel.appbusiness.R;

import java.util.ArrayList;

public class TutorialItem implements Parcelable{

    @StringRes
    int title;

    @StringRes
    int buttonText;

    @StringRes
    int text;

    @DrawableRes
    int image;

    /**
     * All four parameters are int, so the compiler will not catch swapped arguments, and the
     * caption comes third, after the button text.
     */
    public TutorialItem(@StringRes int title, @StringRes int buttonText, @StringRes int text, @DrawableRes int image) {
        this.title = title;
        this.buttonText = buttonText;
        this.text = text;
        this.image = image;
    }

    /*
    GETTERS
     */

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getButtonText() {
        return buttonText;
    }

    public void setButtonText(int buttonText) {
        this.buttonText = buttonText;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /*
    PARCEL
     */

    protected TutorialItem(Parcel in) {
        // The read order must match the write order in writeToParcel, since a parcel stores values
        // by position, not by name.
        title = in.readInt();
        buttonText = in.readInt();
        text = in.readInt();
        image = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the wire layout: title, buttonText, text, image.
        dest.writeInt(title);
        dest.writeInt(buttonText);
        dest.writeInt(text);
        dest.writeInt(image);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable, this is the factory used when the item list is read back with
     * getParcelableArrayListExtra or getParcelable.
     */
    public static final Creator<TutorialItem> CREATOR = new Creator<TutorialItem>() {
        @Override
        public TutorialItem createFromParcel(Parcel in) {
            return new TutorialItem(in);
        }

        @Override
        public TutorialItem[] newArray(int size) {
            return new TutorialItem[size];
        }
    };

    /*
    GET APP DEFAULT TUTORIAL
     */

    public static ArrayList<TutorialItem> getAppNotActivateTutorial() {
        // Every call builds a new list, so a caller can change it without affecting other callers.
        ArrayList<TutorialItem> items = new ArrayList<>();

        //1
        items.add(new TutorialItem(
            R.string.tutorial_start_title_slide_1,
            R.string.activation_tuto_next_button_title,
            R.string.tutorial_start_caption_slide_1, 
            R.drawable.tuto_standard_logo));

        //2
        items.add(new TutorialItem(
            R.string.tutorial_start_title_slide_2,
            R.string.activation_tuto_finish_button_title,
            R.string.tutorial_start_caption_slide_2,
            R.drawable.tuto_qrcode));

        // The second page carries the finish label, matching the activity's last-page handling.
        return items;
    }

    public static ArrayList<TutorialItem> getAppTutorial() {
        ArrayList<TutorialItem> items = new ArrayList<>();

        //1
        items.add(new TutorialItem(
            R.string.tutorial_login_title_slide_1,
            R.string.login_tuto_next_button_title,
            R.string.tutorial_login_caption_slide_1, 
            R.drawable.tuto_network));

        //2
        items.add(new TutorialItem(
            R.string.tutorial_login_title_slide_2,
            R.string.login_tuto_next_button_title,
            R.string.tutorial_login_caption_slide_2,
            R.drawable.tuto_start));

        //3
        items.add(new TutorialItem(
            R.string.tutorial_login_title_slide_3,
            R.string.login_tuto_finish_button_title,
            R.string.tutorial_login_caption_slide_3,
            R.drawable.tuto_club_card));

        // Pages 1 and 2 use the next label and page 3 uses the finish label.
        return items;
    }

    public static ArrayList<TutorialItem> getKickerTutorial() {

        ArrayList<TutorialItem> items = new ArrayList<>();

        //1
        items.add(new TutorialItem(
            R.string.tutorial_kicker_title_slide_1,
            R.string.kicker_tuto_next_button_title,
            R.string.tutorial_kicker_caption_slide_1,
            R.drawable.tuto_start));

        //2
        items.add(new TutorialItem(
            R.string.tutorial_kicker_title_slide_2,
            R.string.kicker_tuto_finish_button_title,
            R.string.tutorial_kicker_caption_slide_2,
            R.drawable.tuto_kicker));

        // Two pages, with the finish label on the second.
        return items;
    }
}
