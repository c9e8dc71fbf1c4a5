/*
 * Reads the OAuth client settings once from a raw JSON resource and answers them as strings or
 * Uris. A missing or empty key is reported as null. It also records a hash of the raw text in
 * preferences, so the app can tell when the bundled configuration differs from the one last
 * accepted. A single instance is kept per application context.
 */
package be.cymevel.common.appauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.annotation.RawRes;

import be.cymevel.common.Config;

import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONObject;

/**
 * The OAuth/OpenID client configuration read from a raw JSON resource (R.raw.auth_config).
 * Keys: client_id, secret, authorization_scope, redirect_uri, post_logout_redirect_uri,
 * discovery_uri, authorization_endpoint_uri, token_endpoint_uri, registration_endpoint_uri.
 * Without discovery_uri, the authorization and token endpoints are used as given.
 */
public class Configuration {

    private static final String PREF_NAME = "config";
    private static final String KEY_LAST_HASH = "lastHash";

    private static Configuration sInstance;

    private final Context mContext;
    private final SharedPreferences mPrefs;
    private String mConfigJson = "";
    private JSONObject mJson = new JSONObject();

    /**
     * Any failure is swallowed here. If reading fails, mConfigJson stays empty. If parsing fails,
     * mConfigJson keeps the text but mJson stays an empty object. In both cases every getter
     * returns null.
     */
    private Configuration(Context context, @RawRes int configId) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        try {
            try (BufferedSource source = Okio.buffer(Okio.source(context.getResources().openRawResource(configId)))) {
                mConfigJson = source.readUtf8();
            }
            mJson = new JSONObject(mConfigJson);
        } catch (Exception e) {
            // unreadable configuration: isValid() is false
        }
    }

    /**
     * The configId of later calls is ignored while the application context is unchanged, so the
     * resource read first stays in use.
     */
    public static synchronized Configuration getInstance(Context context, @RawRes int configId) {
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != appContext) {
            sInstance = new Configuration(appContext, configId);
        }
        return sInstance;
    }

    /**
     * @return true when the configuration differs from the one last accepted
     */
    public boolean hasConfigurationChanged() {
        // Compares the String.hashCode of the raw text, as a decimal string, with the stored
        // value. On first run nothing is stored, so the result is true. Text hashing to -123 is
        // stored as "-123".
        return !String.valueOf(mConfigJson.hashCode()).equals(mPrefs.getString(KEY_LAST_HASH, null));
    }

    public void acceptConfiguration() {
        // apply saves asynchronously, unlike the commit used for the auth state.
        mPrefs.edit().putString(KEY_LAST_HASH, String.valueOf(mConfigJson.hashCode())).apply();
    }

    public boolean isValid() {
        // For example, redirect_uri, authorization_scope and discovery_uri alone are enough.
        // Without discovery_uri, both authorization_endpoint_uri and token_endpoint_uri are
        // needed. client_id is not checked.
        return getRedirectUri() != null && getScope() != null
                && (getDiscoveryUri() != null || (getAuthEndpointUri() != null && getTokenEndpointUri() != null));
    }

    public String getClientId() {
        return get("client_id");
    }

    public String getSecret() {
        return get("secret");
    }

    public String getScope() {
        return get("authorization_scope");
    }

    public Uri getRedirectUri() {
        return getUri("redirect_uri", false);
    }

    public Uri getRedirectPostLogoutUri() {
        return getUri("post_logout_redirect_uri", false);
    }

    public Uri getDiscoveryUri() {
        return getUri("discovery_uri", true);
    }

    public Uri getAuthEndpointUri() {
        return getUri("authorization_endpoint_uri", true);
    }

    public Uri getTokenEndpointUri() {
        return getUri("token_endpoint_uri", true);
    }

    public Uri getRegistrationEndpointUri() {
        return getUri("registration_endpoint_uri", true);
    }

    public ConnectionBuilder getConnectionBuilder() {
        return DefaultConnectionBuilder.INSTANCE;
    }

    private String get(String key) {
        // isNull is true for an absent key and for a JSON null. optString turns other values, such
        // as numbers, into text. Empty text becomes null, so callers test only for null.
        String value = mJson.isNull(key) ? "" : mJson.optString(key);
        return value.isEmpty() ? null : value;
    }

    private Uri getUri(String key, boolean authServer) {
        String value = get(key);
        if (value == null) {
            return null;
        }
        // auth server URLs follow the setting that points the app's servers at this machine
        return Uri.parse(authServer ? Config.serverUrl(value) : value);
    }
}
