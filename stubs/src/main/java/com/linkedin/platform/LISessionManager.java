// Stand-in for the unserved LinkedIn mobile SDK (package com.linkedin.platform): only the members this app calls.
package com.linkedin.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.linkedin.platform.errors.LIAuthError;
import com.linkedin.platform.listeners.AuthListener;
import com.linkedin.platform.utils.Scope;

/**
 * LinkedIn's sign-in: instead of LinkedIn's app, LinkedIn's token endpoint (on the club.server host
 * when it is set) grants the session its access token.
 */
public class LISessionManager {
    private static final String TOKEN_URL = "https://www.linkedin.com/oauth/v2/accessToken";
    private static LISessionManager instance;
    private final LISession session = new LISession();

    public static synchronized LISessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new LISessionManager();
        }
        return instance;
    }

    /**
     * The activity, scope and dialog flag are ignored here, while the LinkedIn SDK asks its app
     * for the scope's permissions.
     */
    public void init(Activity activity, Scope scope, final AuthListener callback, boolean showGoToAppStoreDialog) {
        APIHelper.send("POST", TOKEN_URL, null, (json, failure) -> {
            String token = json == null ? null : json.optString("access_token", null);
            if (token == null) {
                callback.onAuthError(new LIAuthError("LinkedIn sign-in refused: " + failure));
            } else {
                session.accessToken = new AccessToken(token);
                callback.onAuthSuccess();
            }
        });
    }

    public LISession getSession() {
        return session;
    }

    public void clearSession() {
        session.accessToken = null;
    }

    /**
     * Empty here, since init finishes by itself, while the LinkedIn SDK completes the sign-in
     * through this call.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public static class LISession {
        private AccessToken accessToken;

        public AccessToken getAccessToken() {
            return accessToken;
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
