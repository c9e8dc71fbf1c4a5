/*
 * Sets the Accept-Language header on outgoing OkHttp requests from a language code fixed at
 * construction.
 */
package be.cymevel.common.dagger.okhttp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the configured language as Accept-Language to requests that carry none
 */
public class LanguageInterceptor implements Interceptor {

    private final String mLanguageCode;

    public LanguageInterceptor(String languageCode) {
        mLanguageCode = languageCode;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A null code leaves every request unchanged, and a header the caller already set is kept.
        if (mLanguageCode == null || request.header("Accept-Language") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Accept-Language", mLanguageCode).build());
    }
}
