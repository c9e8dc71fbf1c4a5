/*
 * Holds one process-wide registration id and registration object, persisted as a string and as
 * JSON in a private preferences file separate from the registration service's, so both survive
 * restarts. getInstance(context, class) builds the instance on first use, and the no-argument
 * getInstance returns it, or null before then. updateRegistration stores a new registration in the
 * field and in preferences, and deleteRegistration clears both values.
 */
package be.melnenix.notification.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import be.melnenix.notification.models.registration.AbstractNotificationRegistration;

public class NotificationPushManager<T extends AbstractNotificationRegistration> {

    private static String NOTIFICATION_MANAGER_SHARED_PREF_NAME = "notification_manager_shared_pref_name";

    private static NotificationPushManager sSingleton;
    private Context mContext;

    private SharedPreferences mSharedPreferences;

    private static final String KEY_REGISTRATION_ID = "key_registration_id";
    private static final String KEY_NOTIFICATION_REGISTRATION = "key_notification_registration";

    private T mNotificationRegistration;

    private String mRegistrationId;

    /**
     * Unlike the service, it keeps the PnsId loaded from the JSON as it is. A failed reflective
     * construction leaves the registration null.
     */
    public NotificationPushManager(Context context, Class<T> classT) {
        mContext = context;

        mSharedPreferences = mContext.getSharedPreferences(NOTIFICATION_MANAGER_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        mRegistrationId = mSharedPreferences.getString(KEY_REGISTRATION_ID, null);

        String notificationRegistrationJson = mSharedPreferences.getString(KEY_NOTIFICATION_REGISTRATION, null);

        if (notificationRegistrationJson != null) {
            try {
                mNotificationRegistration = classT.newInstance();
                mNotificationRegistration.loadFromJson(notificationRegistrationJson);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public static NotificationPushManager getInstance() {

        return sSingleton;
    }

    /**
     * Only the first call's context and class are used; later calls ignore their arguments and
     * return the same object.
     */
    public static <T extends AbstractNotificationRegistration> NotificationPushManager getInstance(Context context, Class<T> classT) {

        if (sSingleton == null) {
            synchronized (NotificationPushManager.class) {
                if (sSingleton == null) {
                    sSingleton = new NotificationPushManager(context, classT);
                }
            }
        }
        return sSingleton;
    }

    public void newRegistration(String currentGoogleProjectNumber) {
    }

    public void updateToken(String currentGoogleProjectNumber) {
    }

    public void updateRegistration(T notificationRegistration) {

        updateNotificationRegistration(notificationRegistration);
    }

    public void deleteRegistration() {
        updateNotificationRegistration(null);
        updateRegistrationId(null);
    }

    private void updateNotificationRegistration(T notificationRegistration) {

        mNotificationRegistration = notificationRegistration;

        // putString with null acts as remove, so clearing the registration deletes its stored
        // JSON.
        mSharedPreferences.edit().putString(KEY_NOTIFICATION_REGISTRATION, notificationRegistration == null ? null : notificationRegistration.toJson()).apply();
    }

    private void updateRegistrationId(String registrationId) {

        mRegistrationId = null;

        mSharedPreferences.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }

    /**
     * True only when a registration id, a registration and its PnsId are all present;
     * TextUtils.isEmpty treats null and "" alike.
     */
    private boolean isReadyForRegistration() {
        return !TextUtils.isEmpty(mRegistrationId)
                && mNotificationRegistration != null
                && !TextUtils.isEmpty(mNotificationRegistration.getPnsId());
    }
}
