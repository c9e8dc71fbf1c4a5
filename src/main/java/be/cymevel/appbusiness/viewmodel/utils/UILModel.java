package be.cymevel.appbusiness.viewmodel.utils;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;

/**
 * Object model for standard universal image loader best use
 */
public class UILModel implements Serializable {

    private String pictureURL;

    private DisplayImageOptions options;

    /**
     * Constructor without options
     * @param pictureURL
     */
    public UILModel(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    /**
     * Constructor with options
     * @param pictureURL
     * @param options
     */
    public UILModel(String pictureURL, DisplayImageOptions options) {
        this.pictureURL = pictureURL;
        this.options = options;
    }

    /**
     * Get picture URL
     * @return
     */
    public String getPictureURL() {
        return pictureURL;
    }

    /**
     * Set picture URL
     * @param pictureURL
     */
    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    /**
     * Get options
     * @return
     */
    public DisplayImageOptions getOptions() {
        return options;
    }

    /**
     * Set options
     * @param options
     */
    public void setOptions(DisplayImageOptions options) {
        this.options = options;
    }

}
