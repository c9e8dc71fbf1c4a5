package be.melnenix.notification.models.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description Notification
 *
 */

public class Notification implements Serializable
{
    /**
     * Description of contents
     */
    private Content.TextContent Content;

    /**
     * Automatically close the notification when the user clicks it.
     * Set false, will necessarily not close it, need to close by code
     * [NotificationManagerCompat.cancel()][]。
     */
    private boolean AutoCancel;

    /**
     * Description of notification categories
     *
     * @see Category
     */
    private Category NotificationCategory;

    /**
     * Transmitted on the lock screen Private, whether it is visible, and whether the child notification is available
     *
     * This attribute may be one of the following values:
     * @see Visibility
     */
    private Visibility Visibility;

    /**
     * Set Color
     */
    private Color Color;

    /**
     * Set Light Info
     */
    private Light Light;

    /**
     * Set Priority
     */
    private  Priority Priority;

    /**
     * Small icon drawable name
     */
    private String idSmallIcon;

    /**
     * Large icon
     */
    private Image LargeIcon;

    /**
     * Set sound of the notification
     *
     * @see Sound
     */
    private Sound Sound;

    /**
     * Set vibration settings
     *
     * Vibration must require permission in `AndroidManifest.xml`:
     * ``<uses-permission android: name="android.permission.VIBRATE" /> ''
     */
    private long[] Vibrate;

    /**
     * Set Click Action
     */
    private Action OnClick;

    /**
     * Description of content
     *
     * @return content
     */
    public Content.TextContent getContent() {
        return Content;
    }

    /**
     * Set content of notification
     */
    public void setContent(Content.TextContent content) {
        Content = content;
    }

    /**
     * Return automatic close
     *
     * @return automatic close
     */
    public boolean isAutoCancel() {
        return AutoCancel;
    }

    /**
     * Set automatic close
     *
     * @param autoCancel automatic close
     */
    public void setAutoCancel(boolean autoCancel) {
        AutoCancel = autoCancel;
    }

    /**
     * Get the category of the notification
     *
     * @see Category
     */
    public Category getNotificationCategory() {
        return NotificationCategory;
    }

    /**
     * Set the category of notification
     *
     * @param notificationCategory category
     *
     * @see Category
     */
    public void setNotificationCategory(Category notificationCategory) {
        NotificationCategory = notificationCategory;
    }

    /**
     * Transmitted on the lock screen Private, whether it is visible, and whether the child notification is available
     *
     * @see Visibility
     */
    public Visibility getVisibility() {
        return Visibility;
    }

    /**
     * Transmitted on the lock screen Private, whether it is visible, and whether the child notification is available
     *
     * @param visibility visibility
     *
     * @see Visibility
     */
    public void setVisibility(Visibility visibility) {
        Visibility = visibility;
    }

    /**
     * Color
     *
     * @return color
     */
    public Color getColor() {
        return Color;
    }

    /**
     * Set Color
     *
     * @param color color
     */
    public void setColor(Color color) {
        Color = color;
    }

    /**
     * Light Info
     *
     * @return light info
     */
    public Light getLight() {
        return Light;
    }

    /**
     * Set Light Info
     *
     * @param light Info of Light
     */
    public void setLight(Light light) {
        Light = light;
    }

    /**
     * Priority
     *
     * @return priority
     */
    public Priority getPriority() {
        return Priority;
    }

    /**
     * Set Priority
     *
     * @param priority {@link #Priority}
     */
    public void setPriority(Priority priority) {
        Priority = priority;
    }

    /**
     * Return small icon reference
     *
     * @return small icon drawable name
     */
    public String getIdSmallIcon() {
        return idSmallIcon;
    }

    /**
     * Set small icon
     *
     * @param idSmallIcon small icon drawable name
     */
    public void setIdSmallIcon(String idSmallIcon) {
        this.idSmallIcon = idSmallIcon;
    }

    /**
     * Large icon
     *
     * @return Large icon
     */
    public Image getLargeIcon() {
        return LargeIcon;
    }

    /**
     * Set large icon
     *
     * @param largeIcon  Large icon
     */
    public void setLargeIcon(Image largeIcon) {
        LargeIcon = largeIcon;
    }

    /**
     * Sound of the notification
     *
     * @see Sound
     */
    public Sound getSound() {
        return Sound;
    }

    /**
     * Set sound of the notification
     *
     * @param sound Sound info
     */
    public void setSound(Sound sound) {
        Sound = sound;
    }

    /**
     * Click Action
     *
     * @return click action
     */
    public Action getOnClick() {
        return OnClick;
    }


    /**
     * Set Click Action
     *
     * @param onClick Click Action
     */
    public void setOnClick(Action onClick) {
        OnClick = onClick;
    }

    /**
     * Return vibration settings
     *
     * @return vibration pattern
     */
    public long[] getVibrate() {
        return Vibrate;
    }

    /**
     * Set Vibration
     *
     */
    public void setVibrate(long[] pattern) {
        this.Vibrate = pattern;
    }

    /**
     * OficialsCategories Notification
     */
    public enum Category {
        @SerializedName("unknow")
        CATEGORY_UNKNOW("unknow"),
        @SerializedName("alarm")
        CATEGORY_ALARM("alarm"),
        @SerializedName("call")
        CATEGORY_CALL("call"),
        @SerializedName("email")
        CATEGORY_EMAIL("email"),
        @SerializedName("err")
        CATEGORY_ERROR("err"),
        @SerializedName("event")
        CATEGORY_EVENT("event"),
        @SerializedName("msg")
        CATEGORY_MESSAGE("msg"),
        @SerializedName("progress")
        CATEGORY_PROGRESS("progress"),
        @SerializedName("promo")
        CATEGORY_PROMO("promo"),
        @SerializedName("recommendation")
        CATEGORY_RECOMMENDATION("recommendation"),
        @SerializedName("service")
        CATEGORY_SERVICE("service"),
        @SerializedName("social")
        CATEGORY_SOCIAL("social"),
        @SerializedName("status")
        CATEGORY_STATUS("status"),
        @SerializedName("sys")
        CATEGORY_SYSTEM("sys"),
        @SerializedName("transport")
        CATEGORY_TRANSPOR("transport");

        private final String name;

        Category(String name) {
            this.name = name;
        }

        public boolean equalsName(String otherName){
            return (otherName == null) ? false : name.equals(otherName);
        }

        @Override
        public String toString(){
            return name;
        }
    }

    /**
     * Priority Notification
     */
    public enum Priority {
        @SerializedName("0")
        PRIORITY_DEFAULT(0),
        @SerializedName("1")
        PRIORITY_HIGH(1),
        @SerializedName("-1")
        PRIORITY_LOW(-1),
        @SerializedName("2")
        PRIORITY_MAX(2),
        @SerializedName("-2")
        PRIORITY_MIN(-2);

        private final int value;

        private Priority(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Visibility Notification
     */
    public enum Visibility {
        @SerializedName("0")
        PRIVATE(0),
        @SerializedName("1")
        PUBLIC(1),
        @SerializedName("-1")
        SECRET(-1);

        private final int value;

        private Visibility(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
