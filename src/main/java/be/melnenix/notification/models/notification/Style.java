package be.melnenix.notification.models.notification;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class Style implements Serializable {

    /**
     * Used to determine the type of notification
     */
    public static final int SIMPLE_STYLE = 3;

    /**
     * Type Enum
     */
    public enum StyleType {
        @SerializedName("0")
        BigTextStyle(0),
        @SerializedName("1")
        BigPictureStyle(1),
        @SerializedName("2")
        InboxStyle(2),
        @SerializedName("3")
        SimpleStyle(3);

        private final int value;

        StyleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Type of Notification Style
     */
    private StyleType Type;

    /**
     * The title of the notification
     */
    private LocalizedString BigContentTitle;

    /**
     * Description notification contents
     */
    private LocalizedString SummaryText;

    /**
     * Return the title for the notification
     *
     * @return title for the notification
     */
    public LocalizedString getBigContentTitle() {
        return BigContentTitle;
    }

    /**
     * Set the title for the notification
     *
     * @param contentTitle {@link #BigContentTitle}
     */
    public void setBigContentTitle(LocalizedString contentTitle) {
        BigContentTitle = contentTitle;
    }

    /**
     * Return the Description notification contents
     *
     * @return Description notification contents
     */
    public LocalizedString getSummaryText() {
        return SummaryText;
    }

    /**
     * Set The Description notification contents
     *
     * @param summaryText {@link #SummaryText}
     */
    public void setSummaryText(LocalizedString summaryText) {
        SummaryText = summaryText;
    }

    /**
     * Return the type style for notification
     *
     * @return style type
     */
    public StyleType getType() {
        return Type;
    }

    public void setType(StyleType type) {
        Type = type;
    }

    /**
     * BigText Notification
     *
     * @see NotificationCompat.BigTextStyle
     */
    public static class BigTextStyle extends Style {
        /**
         * Used to determine the type of
         *
         * @see NotificationCompat.BigTextStyle
         */
        public static final int BIG_TEXT_STYLE = 0;

        /**
         * Return Text
         *
         * @return long text
         */
        public LocalizedString getBigText() {
            return BigText;
        }

        /**
         * Long Text
         *
         * @see android.text.Html#fromHtml
         * Use tag <b> to display formatted text
         */
        public void setBigText(LocalizedString bigText) {
            BigText = bigText;
        }

        /**
         * Long Formated Text
         *
         * Use tag <b> in Text for Format
         *
         * @see android.text.Html#fromHtml
         */
        private LocalizedString BigText;

        public StyleType getType() {
            return StyleType.BigTextStyle;
        }


    }

    /**
     * BigPicture Notification
     *
     * @see NotificationCompat.BigPictureStyle
     */
    public static class BigPictureStyle extends Style {
        /**
         * Used to determine the type of
         *
         * @see NotificationCompat.BigPictureStyle
         */
        public static final int BIG_PICTURE_STYLE = 1;

        /**
         * Return Large Icon
         *
         * @return Large Icon
         */
        public Image getBigLargeIcon() {
            return BigLargeIcon;
        }

        /**
         * Set Large Icon
         *
         * @param  bigLargeIcon Photo Big Large Icon
         */
        public void setBigLargeIcon(Image bigLargeIcon) {
            BigLargeIcon = bigLargeIcon;
        }

        public Image getBigPicture() {
            return BigPicture;
        }

        public void setBigPicture(Image bigPicture) {
            BigPicture = bigPicture;
        }

        /**
         * Image in url
         *
         * @see be.melnenix.notification.models.notification.Image
         */
        private Image BigPicture;

        /**
         * Large icon in url
         *
         * @see be.melnenix.notification.models.notification.Image
         */
        private Image BigLargeIcon;


        public StyleType getType() {
            return StyleType.BigPictureStyle;
        }
    }

    /**
     * Inbox Notification {@link NotificationCompat.InboxStyle}
     *
     * @see NotificationCompat.InboxStyle
     */
    public static class InboxStyle extends Style{
        /**
         * Used to determine the type of
         *
         * @see NotificationCompat.InboxStyle
         */
        public static final int INBOX_STYLE = 2;

        /**
         * Lines for Inbox Message
         *
         * @see be.melnenix.notification.models.notification.LocalizedString
         */
        private ArrayList<LocalizedString> Lines;

        public ArrayList<LocalizedString> getLines() {
            return Lines;
        }

        public void setLines(ArrayList<LocalizedString> lines) {
            Lines = lines;
        }

        public StyleType getType() {
            return StyleType.InboxStyle;
        }
    }

    /**
     * A sample of JSON Style
     *
     * <pre>
     *  <code class="sample_content">
     *      "Style": {
     *      "Type": 0,
     *      "BigContentTitle": "Lorem Ipsum (viewed title)",
     *      "BigText": "Some <b>formated</b> text, for notification",
     *      "SummaryText": "Shar the famous Lorem ipsum Text"
     *      }
     *  </code>
     * </pre>
     *
     * @see Style
     * @see BigPictureStyle
     * @see InboxStyle
     * @see BigTextStyle
     */
    public static class StyleDeserializer implements JsonDeserializer<Style> {
        public Style deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
        {
            // Commons Style
            Gson gson = new Gson();
            Style style = gson.fromJson(json, Style.class);

            switch (style.getType().getValue())
            {
                case Style.BigTextStyle.BIG_TEXT_STYLE:
                    style = gson.fromJson(json, BigTextStyle.class);
                    break;
                case Style.BigPictureStyle.BIG_PICTURE_STYLE:
                    style = gson.fromJson(json, BigPictureStyle.class);
                    break;
                case Style.InboxStyle.INBOX_STYLE:
                    style = gson.fromJson(json, InboxStyle.class);
                    break;
            }

            return style;
        }
    }
}
