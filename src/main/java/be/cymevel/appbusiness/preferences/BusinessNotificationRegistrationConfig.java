package be.cymevel.appbusiness.preferences;

import be.cymevel.common.api.models.notification.StandardNotificationRegistrationConfig;

import java.io.Serializable;

public class BusinessNotificationRegistrationConfig extends StandardNotificationRegistrationConfig {

    /**
     * Les réglages de l'inscription aux notifications sur le Network
     */
    private NotificationRegistrationNetworkConfig Network;

    /**
     * Les réglages de l'inscription aux notifications sur le Chat
     */
    private NotificationRegistrationChatConfig Chat;

    /**
     * Les réglages de l'inscription aux notifications sur les Politique Tarifaire
     */
    private NotificationRegistrationPromotionConfig Promotion;

    /**
     * Les réglages de l'inscription de Standard aux notifications d'actualités
     */
    private NotificationRegistrationNewsConfig News;

    public NotificationRegistrationNetworkConfig getNetwork() {
        return Network;
    }

    public void setNetwork(NotificationRegistrationNetworkConfig network) {
        Network = network;
    }

    public NotificationRegistrationChatConfig getChat() {
        return Chat;
    }

    public void setChat(NotificationRegistrationChatConfig chat) {
        Chat = chat;
    }

    public NotificationRegistrationPromotionConfig getPromotion() {
        return Promotion;
    }

    public void setPromotion(NotificationRegistrationPromotionConfig promotion) {
        Promotion = promotion;
    }

    public NotificationRegistrationNewsConfig getNews() {
        return News;
    }

    public void setNews(NotificationRegistrationNewsConfig news) {
        News = news;
    }

    public static class NotificationRegistrationNewsConfig implements Serializable {

        /**
         * Inscription aux notifications des actualités d'importances
         */
        private boolean HotNews;

        /**
         * Inscription aux notifications des autres actualités
         */
        private boolean Others;

        public boolean isHotNews() {
            return HotNews;
        }

        public void setHotNews(boolean hotNews) {
            HotNews = hotNews;
        }

        public boolean isOthers() {
            return Others;
        }

        public void setOthers(boolean others) {
            Others = others;
        }
    }

    public static class NotificationRegistrationPromotionConfig implements Serializable {

        /**
         * Inscription aux notifications des notifications des politiques
         * tarifaires générales
         */
        private boolean General;

        public boolean isGeneral() {
            return General;
        }

        public void setGeneral(boolean general) {
            General = general;
        }
    }

    public static class NotificationRegistrationChatConfig implements Serializable {

        /**
         * Inscription aux notifications des messages pour les membres
         * ayant activé la fonctionnalité de Chat
         */
        private boolean NewMessage;

        /**
         * Inscription aux notifications des messages pour tous les membres
         */
        private boolean NewMessageFromOthers;

        public boolean isNewMessage() {
            return NewMessage;
        }

        public void setNewMessage(boolean newMessage) {
            NewMessage = newMessage;
        }

        public boolean isNewMessageFromOthers() {
            return NewMessageFromOthers;
        }

        public void setNewMessageFromOthers(boolean newMessageFromOthers) {
            NewMessageFromOthers = newMessageFromOthers;
        }
    }

    public static class NotificationRegistrationNetworkConfig implements Serializable {

        /**
         * Inscription aux notifications des PinnedBy des autres membres
         * m'ayant retenu
         */
        private boolean PinnedBy;

        /**
         * Inscription aux notifications des membres que j'ai retenu
         * se connectant
         */
        private boolean PinnedMemberIsOnline;

        /**
         * Inscription aux notifications des membres que j'ai
         * retenu arrivant au stade.
         */
        private boolean PinnedMemberIsAtStadium;

        public boolean isPinnedBy() {
            return PinnedBy;
        }

        public void setPinnedBy(boolean pinnedBy) {
            PinnedBy = pinnedBy;
        }

        public boolean isPinnedMemberIsOnline() {
            return PinnedMemberIsOnline;
        }

        public void setPinnedMemberIsOnline(boolean pinnedMemberIsOnline) {
            PinnedMemberIsOnline = pinnedMemberIsOnline;
        }

        public boolean isPinnedMemberIsAtStadium() {
            return PinnedMemberIsAtStadium;
        }

        public void setPinnedMemberIsAtStadium(boolean pinnedMemberIsAtStadium) {
            PinnedMemberIsAtStadium = pinnedMemberIsAtStadium;
        }
    }
}
