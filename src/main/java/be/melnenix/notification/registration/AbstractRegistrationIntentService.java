/*
 * Runs push registration as queued work on an IntentService worker thread. Static start methods
 * send explicit intents to the concrete subclass, onHandleIntent dispatches on the action, and the
 * handlers fetch a GCM token and pass data to the three abstract send methods. State is a
 * committed registration, a pending one, the token (PnsId) and a server registration id, kept in
 * fields and mirrored in a private preferences file that onCreate reloads. Nothing here calls the
 * protected final callbacks; a subclass uses them to report server results, and only they change
 * the committed registration or the registration id.
 */
package be.melnenix.notification.registration;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import be.melnenix.notification.models.registration.AbstractNotificationRegistration;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;
import java.io.Serializable;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public abstract class AbstractRegistrationIntentService<T extends AbstractNotificationRegistration & Serializable & Cloneable>
        extends IntentService {

    /**
     * Preference keys for the persisted token, server registration id and registration JSON.
     */
    private final static String KEY_PNS_ID = "key_pns_id";
    private final static String KEY_REGISTRATION_ID = "key_registration_id";
    private final static String KEY_NOTIFICATION_REGISTRATION = "key_notification_registration";

    protected final static String ACTION_NEW_REGISTRATION = "be.cymevel.appsupporter.service.action.NEW_REGISTRATION";
    protected final static String ACTION_UPDATE_TOKEN = "be.cymevel.appsupporter.service.action.UPDATE_TOKEN";
    protected final static String ACTION_UPDATE_NOTIFICATION_REGISTRATION = "be.cymevel.appsupporter.service.action.UPDATE_NOTIFICATION_REGISTRATION";
    protected final static String ACTION_DELETE_REGISTRATION = "be.cymevel.appsupporter.service.action.DELETE_REGISTRATION";

    protected final static String EXTRA_GOOGLE_PROJECT_NUMBER = "be.cymevel.appsupporter.service.extra.GOOGLE_PROJECT_NUMBER";
    protected final static String EXTRA_NOTIFICATION_REGISTRATION = "be.cymevel.appsupporter.service.extra.NOTIFICATION_REGISTRATION";

    private static final String REGISTRATION_INTENT_SERVICE_SHARED_PREF_NAME = "registration_intent_service_shared_pref_name";
    private Class<T> mTClass;
    private SharedPreferences mSharedPreferences;
    /**
     * Committed registration: loaded in onCreate, otherwise set only through
     * updateNotificationRegistration.
     */
    private T mNotificationRegistration;
    /**
     * Pending registration last handed to the server; onNotificationRegistrationSuccessUpdated
     * promotes it to the committed one.
     */
    private T mTmpNotificationRegistration;
    private String mPnsId;
    private String mRegistrationId;

    public AbstractRegistrationIntentService(String name, Class<T> classT) {
        super(name);
        mTClass = classT;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // State is reloaded on each creation because an IntentService stops once its queue is
        // empty, so the fields alone do not last between requests.
        mSharedPreferences = getSharedPreferences(REGISTRATION_INTENT_SERVICE_SHARED_PREF_NAME, Context.MODE_PRIVATE);

        mRegistrationId = mSharedPreferences.getString(KEY_REGISTRATION_ID, null);
        mPnsId = mSharedPreferences.getString(KEY_PNS_ID, null);

        String notificationRegistrationJson = mSharedPreferences.getString(KEY_NOTIFICATION_REGISTRATION, null);

        if (notificationRegistrationJson != null) {
            try {
                mNotificationRegistration = mTClass.newInstance();
                mNotificationRegistration.loadFromJson(notificationRegistrationJson);
                // The stored token overrides any PnsId carried in the JSON, because updatePnsId
                // can store a newer token without touching an existing committed registration.
                mNotificationRegistration.setPnsId(mPnsId);
            } catch (InstantiationException e) {
                // If the class cannot be instantiated, the registration stays null as if nothing
                // had been stored.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An intent carries one action, so at most one of the independent checks below matches; an
        // unknown action is ignored.
        if (intent != null) {

            final String action = intent.getAction();

            if (ACTION_NEW_REGISTRATION.equals(action)) {
                final String currentGoogleProjectNumber = intent.getStringExtra(EXTRA_GOOGLE_PROJECT_NUMBER);
                // Unchecked cast of the serialized extra; it is null when the caller used the
                // start method without a registration.
                final T notificationRegistration = (T) intent.getSerializableExtra(EXTRA_NOTIFICATION_REGISTRATION);

                // Runs first, so a missing PnsId in the passed registration can be filled from
                // state that updatePnsId has just written.
                handleActionNewRegistration(currentGoogleProjectNumber);

                if (notificationRegistration != null) {
                    handleActionUpdateNotificationRegistration(notificationRegistration);
                }
            }
            if (ACTION_UPDATE_TOKEN.equals(action)) {
                final String currentGoogleProjectNumber = intent.getStringExtra(EXTRA_GOOGLE_PROJECT_NUMBER);
                handleActionUpdateToken(currentGoogleProjectNumber);
            }
            if (ACTION_UPDATE_NOTIFICATION_REGISTRATION.equals(action)) {
                final T notificationRegistration = (T) intent.getSerializableExtra(EXTRA_NOTIFICATION_REGISTRATION);
                handleActionUpdateNotificationRegistration(notificationRegistration);
            }
            if (ACTION_DELETE_REGISTRATION.equals(action)) {
                handleActionDeleteRegistration();
            }
        }
    }

    /**
     * Stages the registration as pending and fills a null or empty PnsId from the committed
     * registration if there is one, else from the stored token; for example, a registration with
     * PnsId "" and a committed one with "abc" is sent with "abc". It is sent only when a server
     * registration id is stored; otherwise it just stays pending.
     */
    private void handleActionUpdateNotificationRegistration(T notificationRegistration) {
        mTmpNotificationRegistration = notificationRegistration;
        if (TextUtils.isEmpty(mTmpNotificationRegistration.getPnsId())) {
            if (mNotificationRegistration != null) {
                mTmpNotificationRegistration.setPnsId(mNotificationRegistration.getPnsId());
            } else {
                mTmpNotificationRegistration.setPnsId(mPnsId);
            }
        }
        if (mRegistrationId != null) {
            sendNotificationRegistrationToServer(mRegistrationId, mTmpNotificationRegistration);
        }
    }

    /**
     * Reports a newly fetched token with sendPnsIdToServer and then stores it; a failed fetch
     * (null) leaves all state unchanged.
     */
    private void handleActionNewRegistration(String currentGoogleProjectNumber) {
        final String pnsId = getToken(currentGoogleProjectNumber);
        if (pnsId != null) {
            sendPnsIdToServer(pnsId);

            updatePnsId(pnsId);
        }
    }

    /**
     * When both a registration id and a committed registration exist, a shallow clone carrying the
     * new PnsId is sent as pending, so the committed copy keeps the old PnsId until the success
     * callback commits the clone. Otherwise only the bare token is sent. The token is stored after
     * the send in either branch.
     */
    private void handleActionUpdateToken(String currentGoogleProjectNumber) {
        final String newPnsId = getToken(currentGoogleProjectNumber);
        if (newPnsId != null) {
            if (mRegistrationId != null && mNotificationRegistration != null) {

                mTmpNotificationRegistration = (T) mNotificationRegistration.clone();
                mTmpNotificationRegistration.setPnsId(newPnsId);

                sendNotificationRegistrationToServer(mRegistrationId, mTmpNotificationRegistration);
                updatePnsId(newPnsId);
            } else {
                sendPnsIdToServer(newPnsId);
                updatePnsId(newPnsId);
            }
        }
    }

    /**
     * Sends the stored registration id, which may be null; local state is cleared only when
     * onNotificationRegistrationIdSuccessDelete is called.
     */
    public void handleActionDeleteRegistration() {
        sendDeleteRegistrationToServer(mRegistrationId);
    }

    /**
     * Writes the field and the preferences together; putString with null acts as remove, so a null
     * registration deletes the stored JSON.
     */
    private void updateNotificationRegistration(T notificationRegistration) {
        mNotificationRegistration = notificationRegistration;

        mSharedPreferences
                .edit()
                .putString(KEY_NOTIFICATION_REGISTRATION, notificationRegistration == null ? null : notificationRegistration.toJson())
                .apply();
    }

    private void updateRegistrationId(String registrationId) {
        mRegistrationId = registrationId;

        mSharedPreferences
                .edit()
                .putString(KEY_REGISTRATION_ID, registrationId)
                .apply();
    }

    /**
     * Stores the token. When no registration is committed yet, it creates and persists an empty
     * instance carrying the token, so a first token "abc" yields a stored registration with PnsId
     * "abc".
     */
    private void updatePnsId(String pnsId) {
        mPnsId = pnsId;

        mSharedPreferences
                .edit()
                .putString(KEY_PNS_ID, pnsId)
                .apply();

        if (mNotificationRegistration == null) {
            try {
                mNotificationRegistration = mTClass.newInstance();
                mNotificationRegistration.setPnsId(pnsId);
                updateNotificationRegistration(mNotificationRegistration);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the registration, the registration id and the token in that order. Because the
     * registration is already null, updatePnsId(null) then creates and stores a fresh empty
     * instance whose PnsId is null.
     */
    private void onDeleteNotificationRegistration() {
        updateNotificationRegistration(null);
        updateRegistrationId(null);
        updatePnsId(null);

        stopSelf();
    }

    /**
     * Commits whatever was last sent as pending; the pending field itself is not cleared.
     */
    protected final void onNotificationRegistrationSuccessUpdated() {
        updateNotificationRegistration(mTmpNotificationRegistration);
    }

    /**
     * The stored id is what later allows the full registration to be sent.
     */
    protected final void onNotificationRegistrationIdSuccessGetted(String registrationId) {
        updateRegistrationId(registrationId);
    }

    protected final void onNotificationRegistrationIdSuccessDelete() {
        onDeleteNotificationRegistration();
    }

    /**
     * @param currentGoogleProjectNumber the sender id to request the token for
     * @return The new Google token, or null if it could not be fetched
     */
    private String getToken(String currentGoogleProjectNumber) {

        InstanceID instanceID = InstanceID.getInstance(this);

        try {
            // Requests a token for the sender id with the "GCM" scope; this blocks on network I/O,
            // which the worker thread of onHandleIntent allows. An IOException is logged and
            // becomes null.
            final String pnsId = instanceID.getToken(currentGoogleProjectNumber, "GCM", null);
            return pnsId;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts this service to perform a new registration with the given parameters. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static <T extends AbstractRegistrationIntentService, TRegistration extends AbstractNotificationRegistration & Serializable>
    void startActionNewRegistration(Context context, Class<T> tClass, String currentGoogleProjectNumber, TRegistration notificationRegistration) {
        // Explicit intent to the concrete subclass; IntentService queues it behind any request
        // already running.
        Intent intent = new Intent(context, tClass);
        intent.setAction(ACTION_NEW_REGISTRATION);
        intent.putExtra(EXTRA_GOOGLE_PROJECT_NUMBER, currentGoogleProjectNumber);
        intent.putExtra(EXTRA_NOTIFICATION_REGISTRATION, notificationRegistration);
        context.startService(intent);
    }

    public static <T extends AbstractRegistrationIntentService>
    void startActionNewRegistration(Context context, Class<T> tClass, String currentGoogleProjectNumber) {
        Intent intent = new Intent(context, tClass);
        intent.setAction(ACTION_NEW_REGISTRATION);
        intent.putExtra(EXTRA_GOOGLE_PROJECT_NUMBER, currentGoogleProjectNumber);
        context.startService(intent);
    }

    public static <T extends AbstractRegistrationIntentService>
    void startActionUpdateToken(Context context, Class<T> tClass, String currentGoogleProjectNumber) {
        Intent intent = new Intent(context, tClass);
        intent.setAction(ACTION_UPDATE_TOKEN);
        intent.putExtra(EXTRA_GOOGLE_PROJECT_NUMBER, currentGoogleProjectNumber);
        context.startService(intent);
    }

    public static <T extends AbstractRegistrationIntentService, TRegistration extends AbstractNotificationRegistration & Serializable>
    void startActionUpdateNotificationRegistration(Context context, Class<T> tClass, TRegistration notificationRegistration) {
        // The registration must be non-null, because the handler reads its PnsId directly.
        Intent intent = new Intent(context, tClass);
        intent.setAction(ACTION_UPDATE_NOTIFICATION_REGISTRATION);
        intent.putExtra(EXTRA_NOTIFICATION_REGISTRATION, notificationRegistration);
        context.startService(intent);
    }

    public static <T extends AbstractRegistrationIntentService>
    void startActionDeleteRegistration(Context context, Class<T> tClass) {
        Intent intent = new Intent(context, tClass);
        intent.setAction(ACTION_DELETE_REGISTRATION);
        context.startService(intent);
    }

    /**
     * Abstract hooks that the handlers call with the data to send; nothing here waits for their
     * result.
     */
    protected abstract void sendNotificationRegistrationToServer(String registrationId, T notificationRegistration);

    protected abstract void sendPnsIdToServer(String pnsId);

    protected abstract void sendDeleteRegistrationToServer(final String registrationId);

}
