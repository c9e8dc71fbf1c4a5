package be.melnenix.notification.models.notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Content implements Serializable {
    /**
     * The formated String
     */
    private LocalizedString ContentTitle;

    /**
     * The formated String
     */
    private LocalizedString ContentText;
    /**
     * Return the content title
     *
     * @return Content title
     */
    public LocalizedString getContentTitle() {
        return ContentTitle;
    }

    /**
     * Set the content title
     *
     * @param contentTitle String
     */
    public void setContentTitle(LocalizedString contentTitle) {
        ContentTitle = contentTitle;
    }

    /**
     * Return the content text
     *
     * @return Content text
     */
    public LocalizedString getContentText() {
        return ContentText;
    }

    /**
     * Set the content text
     *
     * @param contentText String
     */
    public void setContentText(LocalizedString contentText) {
        ContentText = contentText;
    }

    /**
     * Content Type
     */
    public enum ContentType {
        @SerializedName("0")
        TEXT(0),
        @SerializedName("1")
        VIEW(1);

        private final int value;

        ContentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class TextContent extends Content {
        /**
         * Content info for the notification
         */
        private LocalizedString ContentInfo;

        /**
         * Return the Subtext for the notification
         *
         * Set the third line of text in the platform notification template. Don't use if you are
         * also using setProgress(); they occupy the same location in the standard template
         *
         */
        private LocalizedString SubText;

        /**
         * List of Actions
         */
        private ArrayList<Action> Actions;

        /**
         * Style for Notification
         */
        private Style Style;

        /**
         * Number of events for the notification
         */
        private int Number;

        /**
         * Return the contentInfo for the notification
         *
         * @return contentInfo for the notification
         */
        public LocalizedString getContentInfo() {
            return ContentInfo;
        }

        /**
         * Set contentInfo for the notification
         */
        public void setContentInfo(LocalizedString contentInfo) {
            ContentInfo = contentInfo;
        }

        /**
         * Return Text for the notification
         *
         * @return Text for the notification
         */
        public LocalizedString getSubText() {
            return SubText;
        }

        /**
         * Set Text for the notification
         */
        public void setSubText(LocalizedString subtext) {
            SubText = subtext;
        }

        /**
         * List of Actions
         */
        public ArrayList<Action> getActions() {
            return Actions;
        }

        /**
         * @param actions List of Actions
         */
        public void setActions(ArrayList<Action> actions) {
            Actions = actions;
        }

        /**
         * Style for Notification
         *
         * @return style
         */
        public Style getStyle() {
            return Style;
        }

        /**
         * Style for Notification
         *
         * @param style style
         */
        public void setStyle(Style style) {
            Style = style;
        }

        /**
         * Number of events for the notification
         *
         * @return number of events
         */
        public int getNumber() {
            return Number;
        }

        /**
         * Number of events for the notification
         */
        public void setNumber(int number) {
            this.Number = number;
        }
    }
}
