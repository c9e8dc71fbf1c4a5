package be.cymevel.appbusiness.api.models.tutorial;

import android.os.Parcelable;
import android.support.annotation.DrawableRes;

public interface ITutorialItem extends Parcelable {

    @DrawableRes int getImageRessource();

    String getTitle();

    String getContent();

    /**
     * Function to know whether the picture will be rounded or not
     *
     * @return boolean
     */
    boolean hasRoundedPicture();

    /**
     * Function to know if we have a picture Caption
     *
     * @return boolean
     */
    boolean hasPictureCaption();

    /**
     * Function to get the picture caption title
     *
     * @return string
     */
    String getPictureCaptionTitle();

    /**
     * Function to get the picture caption content
     *
     * @return string
     */
    String getPictureCaptionContent();
}
