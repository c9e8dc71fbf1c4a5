package be.melnenix.oauthlibrary.service;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.common.appauth.AuthStateManager;

/**
 * Base of the application's API service: holds its configuration and the AuthStateManager
 * whose current AuthState signs every OAuthRequest
 */
public abstract class OAuthService {

    private static AuthStateManager sAuthStateManager;

    protected Context mContext;
    protected IOauthServiceConfiguration mServiceConfiguration;
    protected VolleyManager mVolleyManager;

    public OAuthService(Context context, IOauthServiceConfiguration serviceConfiguration,
                        AuthStateManager authStateManager, VolleyManager volleyManager) {
        mContext = context;
        mServiceConfiguration = serviceConfiguration;
        mVolleyManager = volleyManager;
        sAuthStateManager = authStateManager;
    }

    public IOauthServiceConfiguration getServiceConfiguration() {
        return mServiceConfiguration;
    }

    /**
     * @return the AuthStateManager of the last created service, null before any
     */
    public static AuthStateManager getAuthStateManager() {
        return sAuthStateManager;
    }

    public abstract String getUserAgent();

    public abstract String getPackageSharedPref();

    public abstract boolean isInDebugMode();
}
