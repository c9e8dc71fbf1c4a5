/*
 * Limits the inherited access-token handling to requests whose host matches the configured domain;
 * requests to any other host go on unchanged.
 */
package be.cymevel.common.okhttp.interceptors;

import android.util.Log;

import be.cymevel.common.dagger.okhttp.AccessTokenInterceptor;

import java.io.IOException;

import net.openid.appauth.AuthState;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

public class FilteredAccessTokenInterceptor extends AccessTokenInterceptor {
    private static final String TAG = "StdAccessTokenIntercptr";
    private String domain;

    public FilteredAccessTokenInterceptor(String domain, AuthState mAuthState) {
        super(mAuthState);
        this.domain = domain;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // domain must be a full http or https URL, because HttpUrl.parse returns null otherwise.
        // The domain is parsed again on every request, and hosts must match exactly, so a
        // subdomain counts as another host.
        HttpUrl httpUrl = HttpUrl.parse(domain);
        if(!chain.request().url().host().equals(httpUrl.host())) {
            Log.d(TAG,"No need to change access token cause it's a request for another host : " + chain.request().url().host());
            return chain.proceed(chain.request());
        }

        return super.intercept(chain);
    }
}
