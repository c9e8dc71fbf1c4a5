// Stand-in for the unserved Twitter Kit core (package com.twitter.sdk.android.core): only the members this app calls.
package com.twitter.sdk.android.core;

/** No Twitter sign-in here: there is never an active session. */
public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();
    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }

    public static class SessionManager<T> {
        public T getActiveSession() {
            return null;
        }
    }
}
