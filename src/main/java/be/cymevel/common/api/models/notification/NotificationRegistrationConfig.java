package be.cymevel.common.api.models.notification;

import java.io.Serializable;

/**
 * Notification registration config.
 */
@Deprecated
public class NotificationRegistrationConfig implements Serializable {

    /**
     * Gets the notification live actions.
     *
     * @return Notification live actions.
     */
    public NotificationRegistrationLiveConfig getLive() {
        return Live;
    }

    /**
     * Sets the notification live actions.
     *
     * @param _live Notification live actions.
     */
    public void setLive(NotificationRegistrationLiveConfig _live) {
        Live = _live;
    }

    /**
     * Gets the notification calendar actions.
     *
     * @return Notification calendar actions.
     */
    public NotificationRegistrationCalendarConfig getCalendar() {
        return Calendar;
    }

    /**
     * Sets the notification calendar actions.
     *
     * @param _calendar Notification calendar actions.
     */
    public void setCalendar(NotificationRegistrationCalendarConfig _calendar) {
        Calendar = _calendar;
    }

    /**
     * Gets the promotion notification actions.
     *
     * @return Promotion notification actions.
     */
    public NotificationRegistrationPromotionConfig getPromotion() {
        return Promotion;
    }

    /**
     * Sets the promotion notification actions.
     *
     * @param _promotion Promotion notification actions.
     */
    public void setPromotion(NotificationRegistrationPromotionConfig _promotion) {
        Promotion = _promotion;
    }

    /**
     * Gets the news notification actions.
     *
     * @return News notification actions.
     */
    public NotificationRegistrationNewsConfig getNews() {
        return News;
    }

    /**
     * Sets the news notification actions.
     *
     * @param _news News notification actions.
     */
    public void setNews(NotificationRegistrationNewsConfig _news) {
        News = _news;
    }

    /**
     * Gets the user notification actions.
     *
     * @return User notification actions.
     */
    public NotificationRegistrationUserConfig getUser() {
        return User;
    }

    /**
     * Sets the user notification actions.
     *
     * @param _user User notification actions.
     */
    public void setUser(NotificationRegistrationUserConfig _user) {
        User = _user;
    }

    /**
     *
     * Gets the gallery notification actions.
     *
     * @return User gallery actions.
     */
    public NotificationRegistrationGalleryConfig getGallery() {
        return Gallery;
    }

    /**
     *
     * Sets the gallery notification actions.
     *
     * @param _gallery Gallery user actions.
     */
    public void setGallery(NotificationRegistrationGalleryConfig _gallery) {

        Gallery = _gallery;
    }

    /** Notification live actions. */
    private NotificationRegistrationLiveConfig Live;

    /** Notification calendar actions. */
    private NotificationRegistrationCalendarConfig Calendar;

    /** Promotion notification actions. */
    private NotificationRegistrationPromotionConfig Promotion;

    /** News notification actions. */
    private NotificationRegistrationNewsConfig News;

    /** User notification actions. */
    private NotificationRegistrationUserConfig User;

    /** Gallery Notification actions. */
    private NotificationRegistrationGalleryConfig Gallery;

    /**
     * Live actions notification registration.
     */
    public static class NotificationRegistrationLiveConfig implements Serializable {

        /**
         * Goal notification flag.
         */
        public boolean isGoals() {
            return Goals;
        }


        /**
         * Goal notification flag.
         * @param _goals Goal value.
         */
        public void setGoals(boolean _goals) {
            Goals = _goals;
        }

        /**
         * Cards notification flag.
         */
        public boolean isCards() {
            return Cards;
        }

        /**
         * Cards notification flag.
         * @param _cards Cards flag value.
         */
        public void setCards(boolean _cards) {
            Cards = _cards;
        }

        /**
         * Substitutes notification flag.
         */
        public boolean isSubstitutes() {
            return Substitutes;
        }

        /**
         * Substitutes notification flag.
         * @param _substitutes Substitutes flag value.
         */
        public void setSubstitutes(boolean _substitutes) {
            Substitutes = _substitutes;
        }

        /**
         * Status update notification flag.
         */
        public boolean isStatusChanged() {
            return StatusChanged;
        }

        /**
         * Status update notification flag.
         * @param _statusChanged Status changed value.
         */
        public void setStatusChanged(boolean _statusChanged) {
            StatusChanged = _statusChanged;
        }

        /**
         * Final match score notification flag.
         */
        public boolean isFinalScore() {
            return FinalScore;
        }

        /**
         * Final match score notification flag.
         * @param _finalScore Final score value.
         */
        public void setFinalScore(boolean _finalScore) {
            FinalScore = _finalScore;
        }

        /** Goals flag. */
        private boolean Goals;

        /** Cards flag. */
        private boolean Cards;

        /** Substitutes flag. */
        private boolean Substitutes;

        /** Status update flag. */
        private boolean StatusChanged;

        /** Final score flag. */
        private boolean FinalScore;
    }

    /**
     * Calendar actions notification registration.
     */
    public static class NotificationRegistrationCalendarConfig implements Serializable {
        /**
         * Matchday notification flag.
         */
        public boolean isMatchOfTheDays() {
            return MatchOfTheDays;
        }

        /**
         * Matchday notification flag.
         */
        public void setMatchOfTheDays(boolean _matchOfTheDays) {
            MatchOfTheDays = _matchOfTheDays;
        }

        /** Matchday flag. */
        private boolean MatchOfTheDays;
    }

    /**
     * Promotion actions notification registration.
     */
    public static class NotificationRegistrationPromotionConfig  implements Serializable {
        /**
         * General notification flag
         */
        public boolean isGeneral() {
            return General;
        }

        /**
         * General notification flag.
         */
        public void setGeneral(boolean _general) {
            General = _general;
        }

        /** General flag. */
        private boolean General;
    }

    /**
     * News actions notification registration.
     */
    public static class NotificationRegistrationNewsConfig  implements Serializable {
        /**
         * Hot news flag.
         */
        public boolean isHotNews() {
            return HotNews;
        }

        /**
         * Hot news flag.
         */
        public void setHotNews(boolean _hotNews) {
            HotNews = _hotNews;
        }

        /**
         * Other news flag.
         */
        public boolean isOthers() {
            return Others;
        }

        /**
         * Other news flag.
         */
        public void setOthers(boolean _others) {
            Others = _others;
        }

        /** Hot news flag. */
        private boolean HotNews;

        /** Other news flag. */
        private boolean Others;
    }

    /**
     * User actions notification registration.
     */
    public static class NotificationRegistrationUserConfig  implements Serializable {
        /**
         * Prognostic reminder notification flag.
         */
        public boolean isPrognosticReminder() {
            return PrognosticReminder;
        }


        /**
         * Prognostic reminder notification flag.
         * @param _prognosticReminder Prognostic reminder value.
         */
        public void setPrognosticReminder(boolean _prognosticReminder) {
            this.PrognosticReminder = _prognosticReminder;
        }

        /**
         * Loyalty notification flag.
         */
        public boolean isLoyalty() {
            return Loyalty;
        }


        /**
         * Loyalty notification flag.
         * @param _loyalty Loyalty value.
         */
        public void setLoyalty(boolean _loyalty) {
            Loyalty = _loyalty;
        }


        /**
         * Rating reminder notification flag.
         */
        public boolean isRatingReminder() {
            return RatingReminder;
        }

        /**
         * Rating reminder notification flag.
         * @param _ratingReminder Rating reminder value.
         */
        public void setRatingReminder(boolean _ratingReminder) {
            this.RatingReminder = _ratingReminder;
        }

        /** Prognostic reminder flag. */
        private boolean PrognosticReminder;

        /** Loyalty flag. */
        private boolean Loyalty;

        /** Rating reminder flag. */
        private boolean RatingReminder;
    }

    /**
     * Gallery actions notification registration.
     */
    public static class NotificationRegistrationGalleryConfig  implements Serializable {

        /**
         * Gets the picture notification is available.
         * @return true if picture is enabled
         */
        public boolean isPictureAvailable() {
            return PictureAvailable;
        }

        /**
         * Sets the picture notification is available.
         * @param _pictureAvailable Enabled notifications value.
         */
        public void setPictureAvalaible(boolean _pictureAvailable) {

            PictureAvailable = _pictureAvailable;
        }

        /** Picture available */
        private boolean PictureAvailable;
    }
}
