/*
 * Stores the user's notification subscription switches as boolean preferences and builds a
 * BusinessNotificationRegistration from them. Each BooleanPrefValue field is bound to one key of
 * Key. InitializeNotificationRegistration turns both chat message switches on and records that it
 * has run, and cleanAppPreferences reapplies it after the base cleanup.
 * getNotificationRegistration reads the switches from the application-wide preferences object and
 * copies them into the chat, network, news and promotion sections of a new configuration.
 */
package be.cymevel.appbusiness.preferences;

import android.content.Context;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.notification.StandardNotificationRegistration;
import be.cymevel.common.preferences.StandardPreferences;

public class BusinessStandardNotificationPreferences extends StandardPreferences {

    /**
     * Recevoir une notification pour chaque nouveau message d'un membre qui a ouvert le chat
     */
    public final BooleanPrefValue mNewMessageFromNetwork = new BooleanPrefValue(Key.KEY_NOTIF_NEW_MESSAGE_FROM_NETWORK);

    /**
     * Recevoir une notification pour chaque nouveau message de toutes personnes
     */
    public final BooleanPrefValue mNewMessageFromOthers = new BooleanPrefValue(Key.KEY_NOTIF_NEW_MESSAGE_FROM_OTHERS);

    /**
     * Recevoir une notification les membres me retenant
     */
    public final BooleanPrefValue mPinnedBy = new BooleanPrefValue(Key.KEY_NOTIF_PINNED_BY);

    /**
     * Recevoir une notification lorsque les membres que j'ai retenus sont connectés
     */
    public final BooleanPrefValue mPinnedMemberOnline = new BooleanPrefValue(Key.KEY_NOTIF_PINNED_MEMBER_IS_ONLINE);

    /**
     * Recevoir une notification lorsque les membres que j'ai retenus arrivent au stade
     */
    public final BooleanPrefValue mPinnedMemberAtStadium = new BooleanPrefValue(Key.KEY_NOTIF_PINNED_MEMBER_IS_AT_STADIUM);

    /**
     * Inscription aux notifications des actualités d'importances
     */
    public final BooleanPrefValue mHotNews = new BooleanPrefValue(Key.KEY_NOTIF_NEWS_HOT);

    /**
     * Inscription aux notifications des autres actualités
     */
    public final BooleanPrefValue mAllNews =  new BooleanPrefValue(Key.KEY_NOTIF_NEWS_ALL);

    /**
     * Inscription aux notifications des notifications des politiques tarifaires générales
     */
    public final BooleanPrefValue mPromotion =  new BooleanPrefValue(Key.KEY_NOTIF_PROMOTION);

    /**
     * The string value, not the constant name, is the stored key; for example, KEY_NOTIF_PINNED_BY
     * is stored as KEY_NOTIF_NETWORK_PINNED_BY. Only some of these constants are read by this
     * class.
     */
    public static class Key {

        public static final String KEY_NOTIF_USER_PRONOSTICS_REMINDER  = "KEY_NOTIF_USER_PRONOSTICS_REMINDER";
        public static final String KEY_NOTIF_USER_RATINGS_REMINDER = "KEY_NOTIF_USER_RATINGS_REMINDER";
        public static final String KEY_NOTIF_USER_LOYALTY = "KEY_NOTIF_USER_LOYALTY";
        public static final String KEY_NOTIF_USER = "KEY_NOTIF_USER";
        public static final String KEY_NOTIF_CHAT_CATEGORY = "NOTIF_CHAT";
        public static final String KEY_NOTIF_GALLERY_NEW_ALBUM = "KEY_NOTIF_GALLERY_NEW_ALBUM";
        public static final String KEY_NOTIF_GALLERY = "KEY_NOTIF_GALLERY";
        public static final String KEY_NOTIF_CALENDAR_MATCH_OF_THE_DAY = "KEY_NOTIF_CALENDAR_MATCH_OF_THE_DAY";

        public static final String KEY_NOTIF_NETWORK_CATEGORY                  = "NOTIF_NETWORK";
        public static final String KEY_NOTIF_NEW_MESSAGE_FROM_NETWORK          = "KEY_NOTIF_NEW_MESSAGE_FROM_NETWORK";
        public static final String KEY_NOTIF_NEW_MESSAGE_FROM_OTHERS           = "KEY_NOTIF_NEW_MESSAGE_FROM_OTHERS";
        public static final String KEY_NOTIF_PINNED_BY                         = "KEY_NOTIF_NETWORK_PINNED_BY";
        public static final String KEY_NOTIF_PINNED_MEMBER_IS_ONLINE           = "KEY_NOTIF_NETWORK_PINNED_ONLINE";
        public static final String KEY_NOTIF_PINNED_MEMBER_IS_AT_STADIUM       = "KEY_NOTIF_NETWORK_PINNED_AT_STADIUM";

        public static final String KEY_NOTIF_NEWS = "NOTIF_NEWS";
        public static final String KEY_NOTIF_NEWS_HOT = "KEY_NOTIF_NEWS_HOT";
        public static final String KEY_NOTIF_NEWS_ALL = "KEY_NOTIF_NEWS_ALL";
        public static final String KEY_NOTIF_PROMOTION = "KEY_NOTIF_PROMOTION";

        /**
         * Flag written by InitializeNotificationRegistration and read by
         * hasAlreadyInitializeRegistrationNotification.
         */
        public static final String KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION = "KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION";
    }

    public BusinessStandardNotificationPreferences(Context context) {
        super(context);
    }

    public void InitializeNotificationRegistration(){
        // Switches both chat message notifications on and leaves every other switch as it is, then
        // sets the initialization flag.
        mNewMessageFromOthers.setValue(true);
        mNewMessageFromNetwork.setValue(true);
        putBoolean(Key.KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION, true);
    }

    public boolean hasAlreadyInitializeRegistrationNotification() {
        // Returns false until InitializeNotificationRegistration has run.
        return getBoolean(Key.KEY_ALREADY_INITIALIZE_REGISTRATION_NOTIFICATION, false);
    }

    @Override
    public void cleanAppPreferences() {
        super.cleanAppPreferences();
        // Runs after the base cleanup, so that afterwards the chat switches are on and the
        // initialization flag is true again.
        InitializeNotificationRegistration();
    }


    public BusinessNotificationRegistration getNotificationRegistration() {
        // Builds a fresh registration on each call; the language comes from the app's configured
        // language code, the platform is GCM and the version is the fixed string 18.
        BusinessNotificationRegistration registration = new BusinessNotificationRegistration();
        registration.setLanguage(BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode());
        registration.setPlatform(StandardNotificationRegistration.Platform.GCM);
        registration.setVersion("18");

        // The switches are read from the application-wide preferences object rather than from this
        // instance.
        BusinessStandardNotificationPreferences preferences = BusinessApplication.getInstance().getPreferences();
        BusinessNotificationRegistrationConfig config = new BusinessNotificationRegistrationConfig();

        BusinessNotificationRegistrationConfig.NotificationRegistrationChatConfig chatConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationChatConfig();
        // mNewMessageFromNetwork maps to NewMessage, and mNewMessageFromOthers maps to
        // NewMessageFromOthers.
        chatConfig.setNewMessage(preferences.mNewMessageFromNetwork.getValue());
        chatConfig.setNewMessageFromOthers(preferences.mNewMessageFromOthers.getValue());
        config.setChat(chatConfig);

        BusinessNotificationRegistrationConfig.NotificationRegistrationNetworkConfig networkConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationNetworkConfig();
        networkConfig.setPinnedBy(preferences.mPinnedBy.getValue());
        networkConfig.setPinnedMemberIsAtStadium(preferences.mPinnedMemberAtStadium.getValue());
        networkConfig.setPinnedMemberIsOnline(preferences.mPinnedMemberOnline.getValue());
        config.setNetwork(networkConfig);

        BusinessNotificationRegistrationConfig.NotificationRegistrationNewsConfig newsConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationNewsConfig();
        newsConfig.setHotNews(preferences.mHotNews.getValue());
        // mAllNews fills the Others field of the news section.
        newsConfig.setOthers(preferences.mAllNews.getValue());
        config.setNews(newsConfig);

        BusinessNotificationRegistrationConfig.NotificationRegistrationPromotionConfig promotionConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationPromotionConfig();
        promotionConfig.setGeneral(preferences.mPromotion.getValue());
        config.setPromotion(promotionConfig);

        registration.setConfigs(config);
        return registration;
    }


}
