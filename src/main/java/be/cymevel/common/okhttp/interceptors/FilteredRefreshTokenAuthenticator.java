/*
 * Restricts the inherited token refresh to authentication challenges from the configured domain's
 * host. For other hosts it returns null, which tells OkHttp to stop retrying and deliver the
 * response as it is.
 */
package be.cymevel.common.okhttp.interceptors;

import android.util.Log;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;

import java.io.IOException;

import net.openid.appauth.AuthorizationService;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class FilteredRefreshTokenAuthenticator extends RefreshTokenAuthenticator {
    public static final String TAG = "RefreshTokenAuthctor";
    private String domain;


    public FilteredRefreshTokenAuthenticator(String domain, AuthorizationService authorizationService, AuthStateManager authStateManager, Configuration configuration) {
        super(authorizationService, authStateManager, configuration);
        this.domain = domain;
    }


    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // Checks the host of the request that got the challenge against the domain's host; domain
        // must parse as an http or https URL.
        HttpUrl httpUrl = HttpUrl.parse(domain);
        if(!response.request().url().host().equals(httpUrl.host())) {
            Log.d(TAG,"No need to refresh token cause it's a request for another host : " + response.request().url().host());
            return null;
        }

        return super.authenticate(route, response);
    }
}
