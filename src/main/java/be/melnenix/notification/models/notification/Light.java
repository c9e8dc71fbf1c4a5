package be.melnenix.notification.models.notification;

import java.io.Serializable;

/**
 * Class Light
 *
 */
public class Light implements Serializable {

    /**
     * Color Light
     */
    private Color Color;

    /**
     * Time display
     * The number of milliseconds the light is in
     */
    private int OnTime;

    /**
     * Time closed
     * The light is in the bright and black number of milliseconds
     */
    private int OffTime;

    /**
     * Get Color Light
     *
     * @return {@link #Color}
     */
    public Color getColor() {
        return Color;
    }

    /**
     * Color Light
     *
     * @param color {@link #Color}
     */
    public void setColor(Color color) {
        Color = color;
    }

    /**
     * Time display
     *
     * @return time
     */
    public int getOnTime() {
        return OnTime;
    }

    /**
     * Time display
     * The number of milliseconds the light is in
     *
     * @param onTime time
     */
    public void setOnTime(int onTime) {
        OnTime = onTime;
    }

    /**
     * Time closed
     *
     * @return time ms
     */
    public int getOffTime() {
        return OffTime;
    }

    /**
     * Time closed
     * The light is in the bright and black number of milliseconds
     *
     * @param offTime time
     */
    public void setOffTime(int offTime) {
        OffTime = offTime;
    }

}
