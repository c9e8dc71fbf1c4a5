package be.melnenix.notification.models.notification;

import java.io.Serializable;

public class Image implements Serializable {

    /**
     * Image id in resource
     */
    private String IdDrawable;

    /**
     * Path Image in URL
     */
    private String Path;

    /**
     * Return image id in resource
     *
     * @return string
     */
    public String getIdDrawable() {
        return IdDrawable;
    }


    /**
     * Set image id in resource
     *
     * @param idDrawable drawable id
     */
    public void setIdDrawable(String idDrawable) {
        IdDrawable = idDrawable;
    }

    /**
     * Return Path Image in Web
     *
     * @return image URL
     */
    public String getPath() {
        return Path;
    }

    /**
     * Set path Image in Web
     *
     * @param path image URL
     */
    public void setPath(String path) {
        Path = path;
    }

}
