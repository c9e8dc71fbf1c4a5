/*
 * Keeps a single cached AppAuth AuthState per application context and mirrors every change into
 * private SharedPreferences as JSON. getCurrent loads the state lazily on first use. The update
 * methods change that cached object and then pass it to replace, which writes it to disk. All
 * instance methods are synchronized, so an update and a read of the state never interleave.
 */
package be.cymevel.common.appauth;

import android.content.Context;
import android.content.SharedPreferences;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Keeps the user's AppAuth AuthState, persisted as JSON in SharedPreferences
 */
public class AuthStateManager {

    private static final String PREF_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    private static AuthStateManager sInstance;

    private final Context mContext;
    private final SharedPreferences mPrefs;
    private AuthState mCurrent;

    private AuthStateManager(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AuthStateManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A new application context drops the old instance together with its cached state, which
        // is then reloaded from the preferences.
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new AuthStateManager(appContext);
        }
        return sInstance;
    }

    public synchronized AuthState getCurrent() {
        // A fresh, unauthorized AuthState is the result when nothing is stored or when the stored
        // JSON cannot be parsed.
        if (mCurrent == null) {
            mCurrent = new AuthState();
            String json = mPrefs.getString(KEY_STATE, null);
            if (json != null) {
                try {
                    mCurrent = AuthState.jsonDeserialize(json);
                } catch (JSONException e) {
                    // unreadable state: start unauthorized
                }
            }
        }
        return mCurrent;
    }

    public synchronized void replace(AuthState state) {
        mCurrent = state;
        // commit writes synchronously, so the state is on disk before replace returns.
        mPrefs.edit().putString(KEY_STATE, state.jsonSerializeString()).commit();
    }

    public synchronized void updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        replace(current);
    }

    public synchronized void updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        replace(current);
    }

    public synchronized void updateAfterRegistration(RegistrationResponse response, AuthorizationException ex) {
        // A failed registration leaves both the cached and the stored state untouched.
        if (ex == null) {
            AuthState current = getCurrent();
            current.update(response);
            replace(current);
        }
    }
}
