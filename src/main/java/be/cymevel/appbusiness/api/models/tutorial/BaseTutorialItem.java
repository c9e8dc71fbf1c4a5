package be.cymevel.appbusiness.api.models.tutorial;

import android.os.Parcel;
import android.support.annotation.DrawableRes;

public class BaseTutorialItem implements ITutorialItem {

    /**
     * The Image ressource.
     */
    @DrawableRes
    private int imageRessource;

    /**
     * The Title.
     */
    private String title;

    /**
     * The Content.
     */
    private String content;

    /**
     * Instantiates a new Base tutorial item.
     *
     * @param imageRessource the image ressource
     * @param title          the title
     * @param content        the content
     */
    public BaseTutorialItem(@DrawableRes int imageRessource, String title, String content) {
        this.imageRessource = imageRessource;
        this.title = title;
        this.content = content;
    }

    @Override
    public int getImageRessource() {
        return imageRessource;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    // Parcelable methods ==========================================================================

    /**
     * This constructor is used to create the class from a parcel of data
     *
     * @param in the parcel to read from
     */
    protected BaseTutorialItem(Parcel in) {
        imageRessource = in.readInt();
        title = in.readString();
        content = in.readString();
    }

    /**
     * This creator is used to unmarshall the parcel
     */
    public static final Creator<BaseTutorialItem> CREATOR = new Creator<BaseTutorialItem>() {
        @Override
        public BaseTutorialItem createFromParcel(Parcel in) {
            return new BaseTutorialItem(in);
        }

        @Override
        public BaseTutorialItem[] newArray(int size) {
            return new BaseTutorialItem[size];
        }
    };

    /**
     * Getter to parcel informations
     *
     * @return 0, no special contents
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This function is for packing a parcel of data
     *
     * @param dest  the parcel to write to
     * @param flags the write flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(imageRessource);
        dest.writeString(title);
        dest.writeString(content);
    }

    @Override
    public boolean hasPictureCaption() {
        return false;
    }

    @Override
    public String getPictureCaptionTitle() {
        return "";
    }

    @Override
    public String getPictureCaptionContent() {
        return "";
    }

    @Override
    public boolean hasRoundedPicture() {
        return false;
    }
}
