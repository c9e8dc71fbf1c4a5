/*
 * Builds an image URL carrying resizing query parameters: the constructor parses the string, and
 * width, height and mode each append one parameter (w, h, mode) and return the builder for
 * chaining. A null string leaves pictureUri null, which makes every setter a no-op.
 */
package be.cymevel.common.utils.pictures;

import android.net.Uri;

/**
 * The builder of the image
 */
public class ImageResizerBuilder {

    Uri pictureUri;

    public ImageResizerBuilder(String picture) {
        if (picture != null) {
            this.pictureUri = Uri.parse(picture);
        }
    }

    public ImageResizerBuilder width(int width) {
        if (pictureUri != null) {
            // appendQueryParameter adds rather than replaces, so calling width twice leaves two w
            // parameters.
            pictureUri = pictureUri.buildUpon().appendQueryParameter("w", String.valueOf(width)).build();
        }
        return this;
    }

    public ImageResizerBuilder height(int height) {
        if (pictureUri != null) {
            pictureUri = pictureUri.buildUpon().appendQueryParameter("h", String.valueOf(height)).build();
        }
        return this;
    }

    public ImageResizerBuilder mode(MODE mode) {
        if (pictureUri != null) {
            pictureUri = pictureUri.buildUpon().appendQueryParameter("mode", mode.getValue()).build();
        }
        return this;
    }


    public Uri build() {
        if (pictureUri != null) {
            return pictureUri;
        } else {
            return Uri.parse("");
        }
    }

    /**
     * Each constant's value is the text that mode sends as the mode parameter.
     */
    public enum MODE {
        MAX("max"),
        CROP("crop"),
        STRETCH("stretch"),
        CARVE("carve");

        private String value;

        MODE(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
