package be.cymevel.appbusiness.preferences;

import android.os.Bundle;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceCategory;
import android.support.v7.preference.PreferenceFragmentCompat;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.services.BusinessStandardRegistrationIntentService;
import be.cymevel.common.api.models.notification.StandardNotificationRegistration;
import be.cymevel.common.ui.abstracts.IBackable;

/**
 * Fragment de base permettant de gèrer les notifications
 */
public class NotificationsSettingsFragment extends PreferenceFragmentCompat implements IBackable, Preference.OnPreferenceChangeListener {

    private PreferenceCategory mNotifChatCategory;
    private PreferenceCategory mNotifNewsCategory;
    private PreferenceCategory mOtherCategory;
    private Preference mNotifNewMessageFromNetwork;
    private Preference mNotifNewMessageFromOthers;
    private Preference mNotifNewsHot;
    private Preference mNotifNewsAll;
    private Preference mNotifPromotion;
    private PreferenceCategory mNotifNetworkCategory;
    private Preference mNotifPinnedBy;
    private Preference mNotifPinnedMemberAtStadium;
    private Preference mNotifPinnedMemberOnline;

    private BusinessNotificationRegistration mNotificationRegistration;
    private BusinessNotificationRegistrationConfig notificationRegistrationConfig;
    private BusinessNotificationRegistrationConfig.NotificationRegistrationChatConfig registrationChatConfig;
    private BusinessNotificationRegistrationConfig.NotificationRegistrationNetworkConfig registrationNetworkConfig;
    private BusinessNotificationRegistrationConfig.NotificationRegistrationNewsConfig registrationNewsConfig;
    private BusinessNotificationRegistrationConfig.NotificationRegistrationPromotionConfig registrationPromotionConfig;

    public static NotificationsSettingsFragment newInstance() {
        return new NotificationsSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Called during {@link #onCreate(Bundle)} to supply the preferences for this fragment.
     * Subclasses are expected to call {@link #setPreferenceScreen(PreferenceScreen)} either
     * directly or via helper methods such as {@link #addPreferencesFromResource(int)}.
     *
     * @param savedInstanceState If the fragment is being re-created from a previous saved state,
     *                           this is the state.
     * @param rootKey            If non-null, this preference fragment should be rooted at the
     *                           {@link PreferenceScreen} with this key.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        //Construction de l'objet NotificationRegistration
        mNotificationRegistration = new BusinessNotificationRegistration();
        mNotificationRegistration.setLanguage(BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode());
        mNotificationRegistration.setPlatform(StandardNotificationRegistration.Platform.GCM);
        mNotificationRegistration.setVersion("18");

        /**
         * Construction de l'objet Configuration des notifications
         * le but étant de récupéré les réglages précédement choisi.
         */
        // Récupération de l'objet listant les préférés de notfications
        BusinessStandardNotificationPreferences preferences = BusinessApplication.getInstance().getPreferences();
        // Initialisation des settings spécifiques aux registration
        notificationRegistrationConfig = new BusinessNotificationRegistrationConfig();
        // Settings des préférences de notification pour la chat
        registrationChatConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationChatConfig();
        registrationChatConfig.setNewMessage(preferences.mNewMessageFromNetwork.getValue());
        registrationChatConfig.setNewMessageFromOthers(preferences.mNewMessageFromOthers.getValue());
        notificationRegistrationConfig.setChat(registrationChatConfig);
        // Settings des préférences de notification pour le réseau
        registrationNetworkConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationNetworkConfig();
        registrationNetworkConfig.setPinnedBy(preferences.mPinnedBy.getValue());
        registrationNetworkConfig.setPinnedMemberIsAtStadium(preferences.mPinnedMemberAtStadium.getValue());
        registrationNetworkConfig.setPinnedMemberIsOnline(preferences.mPinnedMemberOnline.getValue());
        notificationRegistrationConfig.setNetwork(registrationNetworkConfig);
        // Settings des préférences de notification pour la news
        registrationNewsConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationNewsConfig();
        registrationNewsConfig.setHotNews(preferences.mHotNews.getValue());
        registrationNewsConfig.setOthers(preferences.mAllNews.getValue());
        notificationRegistrationConfig.setNews(registrationNewsConfig);
        // Settings des préférences de notification pour les promotions
        registrationPromotionConfig = new BusinessNotificationRegistrationConfig.NotificationRegistrationPromotionConfig();
        registrationPromotionConfig.setGeneral(preferences.mPromotion.getValue());
        notificationRegistrationConfig.setPromotion(registrationPromotionConfig);
        // Ajout de la configuration au register
        mNotificationRegistration.setConfigs(notificationRegistrationConfig);

        //NB : Fin de la construction de l'objet de NotificationRegistration


        /** Liaison des prefs avec celle du xml */
        addPreferencesFromResource(R.xml.notifications_preferences);

        mNotifChatCategory= (PreferenceCategory) findPreference("NOTIF_CHAT");
        mNotifNewMessageFromNetwork = findPreference("KEY_NOTIF_NEW_MESSAGE_FROM_NETWORK"); //Message
        mNotifNewMessageFromOthers = findPreference("KEY_NOTIF_NEW_MESSAGE_FROM_OTHERS");
        mNotifNewsCategory= (PreferenceCategory) findPreference("NOTIF_NEWS");
        mNotifNewsHot = findPreference("KEY_NOTIF_NEWS_HOT"); // News

        mNotifNewsAll = findPreference("KEY_NOTIF_NEWS_ALL");

        mNotifPromotion = findPreference("KEY_NOTIF_PROMOTION"); // Promotion

        // Définition des events au clic sur les toggles des settings de notifications
        mNotifNewMessageFromNetwork.setOnPreferenceChangeListener(this);
        mNotifNewMessageFromOthers.setOnPreferenceChangeListener(this);
        mNotifNewsHot.setOnPreferenceChangeListener(this);
        mNotifNewsAll.setOnPreferenceChangeListener(this);
        mNotifPromotion.setOnPreferenceChangeListener(this);
    }


    /**
     * Called when a Preference has been changed by the user. This is called before the state
     * of the Preference is about to be updated and before the state is persisted.
     *
     * @param preference The changed Preference.
     * @param newValue   The new value of the Preference.
     * @return True to update the state of the Preference with the new value.
     * Envoie les changements des préférences de notification
     * Pour le Chat, un Member de tes ancrage sera désactivé si son parent à été désactivé
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        BusinessStandardNotificationPreferences preferences = BusinessApplication.getInstance().getPreferences();
        switch (preference.getKey()){ // Cette methode s'excute avant le changment d'état du toggle
            case "KEY_NOTIF_NEW_MESSAGE_FROM_NETWORK":
                registrationChatConfig.setNewMessage((Boolean) newValue);
                preferences.mNewMessageFromNetwork.setValue((Boolean) newValue);
                //Cas d'un parent désactivé => désactivation de l'enfant
                if(!(Boolean) newValue && preferences.mNewMessageFromOthers.getValue()){
                    mNotifNewMessageFromOthers.performClick();
                    registrationChatConfig.setNewMessageFromOthers(false);
                    preferences.mNewMessageFromOthers.setValue(false);
                }
                break;
            case "KEY_NOTIF_NEW_MESSAGE_FROM_OTHERS":
                registrationChatConfig.setNewMessageFromOthers((Boolean) newValue);
                preferences.mNewMessageFromOthers.setValue((Boolean) newValue);
                break;
            case "KEY_NOTIF_NETWORK_PINNED_BY":
                registrationNetworkConfig.setPinnedBy((Boolean) newValue);
                preferences.mPinnedBy.setValue((Boolean) newValue);
                break;
            case "KEY_NOTIF_NETWORK_PINNED_AT_STADIUM":
                registrationNetworkConfig.setPinnedMemberIsAtStadium((Boolean) newValue);
                preferences.mPinnedMemberAtStadium.setValue((Boolean) newValue);
                break;
            case "KEY_NOTIF_NETWORK_PINNED_ONLINE":
                registrationNetworkConfig.setPinnedMemberIsOnline((Boolean) newValue);
                preferences.mPinnedMemberOnline.setValue((Boolean) newValue);
                break;
            case "KEY_NOTIF_PROMOTION":
                registrationPromotionConfig.setGeneral((Boolean) newValue);
                preferences.mPromotion.setValue((Boolean) newValue);
                break;
            case "KEY_NOTIF_NEWS_HOT":
                registrationNewsConfig.setHotNews((Boolean) newValue);
                preferences.mHotNews.setValue((Boolean) newValue);
                break;
            case "KEY_NOTIF_NEWS_ALL":
                registrationNewsConfig.setOthers((Boolean) newValue);
                preferences.mAllNews.setValue((Boolean) newValue);
                break;
        }
        // Demander au module registration de mettre à jour les réglages
        BusinessStandardRegistrationIntentService.startActionUpdateNotificationRegistration(getActivity().getApplicationContext(), BusinessStandardRegistrationIntentService.class, mNotificationRegistration);
        return true;
    }
}
