package be.melnenix.notification.models.notification;

import java.io.Serializable;

/**
 * Class Color
 *
 */

public class Color implements Serializable {

    /**
     * Seted Color
     */
    private int RawColor;

    /**
     * Id Color in Assets
     */
    private String IdColor;

    /**
     * Seted Color
     *
     * @return raw color
     */
    public int getRawColor() {
        return RawColor;
    }

    /**
     * Seted Color
     *
     * @param rawColor raw color
     */
    public void setRawColor(int rawColor) {
        RawColor = rawColor;
    }

    /**
     * Id Color in Assets
     *
     * @return color id
     */
    public String getIdColor() {
        return IdColor;
    }

    /**
     * Id Color in Assets
     *
     * @param idColor color id
     */
    public void setIdColor(String idColor) {
        IdColor = idColor;
    }

}
