// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform): only the members this app calls.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

/** No LinkedIn sign-in here: the session never holds an access token. */
public class LISessionManager {
    private static LISessionManager instance;
    private final LISession session = new LISession();

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    /** Nothing to sign in with: the listener hears that the sign-in failed. */
    public void init(Activity activity, Scope scope, AuthListener callback, boolean showGoToAppStoreDialog) {
        callback.onAuthError(new LIAuthError("No LinkedIn session"));
    }

    public LISession getSession() {
        return session;
    }

    public void clearSession() {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static class LISession {
        public AccessToken getAccessToken() {
            return null;
        }
    }

    public static class AccessToken {
        private final String value;

        public AccessToken(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
