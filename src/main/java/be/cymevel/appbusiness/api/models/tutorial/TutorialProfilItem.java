package be.cymevel.appbusiness.api.models.tutorial;

import android.os.Parcel;
import android.support.annotation.DrawableRes;

public class TutorialProfilItem extends BaseTutorialItem {

    /**
     * The Picture caption content.
     */
    private String pictureCaptionContent;

    /**
     * The Picture caption title.
     */
    private String pictureCaptionTitle;

    /**
     * Instantiates a new Tutorial profil item.
     *
     * @param imageRessource         the image ressource
     * @param title                  the title
     * @param content                the content
     * @param pictureCaptionTitle    the picture caption title
     * @param pictureCaptionContent  the picture caption content
     */
    public TutorialProfilItem(@DrawableRes int imageRessource, String title, String content, String pictureCaptionTitle, String pictureCaptionContent) {
        super(imageRessource, title, content);
        this.pictureCaptionContent = pictureCaptionContent;
        this.pictureCaptionTitle = pictureCaptionTitle;
    }

    @Override
    public String getPictureCaptionTitle() {
        return this.pictureCaptionTitle;
    }

    @Override
    public String getPictureCaptionContent() {
        return this.pictureCaptionContent;
    }

    @Override
    public boolean hasPictureCaption() {
        return true;
    }

    @Override
    public boolean hasRoundedPicture() {
        return true;
    }

    // Parcelable methods ==========================================================================

    /**
     * This constructor is used to create the class from a parcel of data
     *
     * @param in the parcel to read from
     */
    protected TutorialProfilItem(Parcel in) {
        super(in);
        pictureCaptionTitle = in.readString();
        pictureCaptionContent = in.readString();
    }

    /**
     * This creator is used to unmarshall the parcel
     */
    public static final Creator<TutorialProfilItem> CREATOR = new Creator<TutorialProfilItem>() {
        @Override
        public TutorialProfilItem createFromParcel(Parcel in) {
            return new TutorialProfilItem(in);
        }

        @Override
        public TutorialProfilItem[] newArray(int size) {
            return new TutorialProfilItem[size];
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
        super.writeToParcel(dest, flags);
        dest.writeString(pictureCaptionTitle);
        dest.writeString(pictureCaptionContent);
    }
}
