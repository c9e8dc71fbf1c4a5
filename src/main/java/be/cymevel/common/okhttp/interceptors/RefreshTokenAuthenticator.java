/*
 * Answers OkHttp authentication challenges by retrying the request with the newest access token,
 * refreshing it through AppAuth when needed. One thread wins a static flag and refreshes, while
 * the others block on a shared static lock until it reopens. Every caller then rebuilds the
 * request from AuthStateManager's current state, and returning null stops OkHttp from retrying.
 */
package be.cymevel.common.okhttp.interceptors;

import android.os.ConditionVariable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.ClientSecretPost;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class RefreshTokenAuthenticator implements Authenticator {

    public static final String TAG = "RefreshTokenAuthctor";
    /**
     * How many milliseconds waiting threads block before giving up with null; the refreshing
     * thread itself waits up to one minute on the latch.
     */
    private static final long REFRESH_WAIT_TIMEOUT = 30000;
    /**
     * Starts open; the refreshing thread closes it and its finally block reopens it. It is static,
     * so every instance shares it.
     */
    private static final ConditionVariable LOCK = new ConditionVariable(true);
    /**
     * compareAndSet on this static flag lets only one thread, across all instances, refresh at a
     * time.
     */
    private static final AtomicBoolean mIsRefreshing = new AtomicBoolean(false);

    private AuthStateManager authStateManager;
    private Configuration configuration;
    private AuthorizationService authorizationService;
    private CountDownLatch countDownLatch;

    public RefreshTokenAuthenticator(AuthorizationService authorizationService, AuthStateManager authStateManager, Configuration configuration) {
        this.authorizationService = authorizationService;
        this.authStateManager = authStateManager;
        this.configuration = configuration;
    }

    @Override
    public Request authenticate(Route route, final Response response) throws IOException {
        String requestAuthorizationHeader = response.request().header("Authorization");
        String currentAuthorizationHeader = null;
        try {
            // A NullPointerException here, such as from a missing last token response, leaves the
            // header null.
            currentAuthorizationHeader = authStateManager.getCurrent().getLastTokenResponse().tokenType + " "
                    + authStateManager.getCurrent().getAccessToken();
        } catch (NullPointerException npe) {
            // no token response yet: keep the header null
        }

        // En plusieurs thread, il arrive que des requetes soient lancées avec une ancien Acces Token, mais cet access token a déjà était refresh, donc il faut tester si c'est le cas.
        if (requestAuthorizationHeader != null && !TextUtils.isEmpty(currentAuthorizationHeader)) {
            // A differing stored header means another thread refreshed after this request was
            // sent, so the request is retried with the stored token instead of refreshing again;
            // for example, a request sent with token A while the store holds B is retried with B.
            if(!requestAuthorizationHeader.equals(currentAuthorizationHeader)) {
                Log.d(TAG,response.request().url() + " > It's a new token that i never try");
                return response.request().newBuilder()
                        .header("Authorization", currentAuthorizationHeader)
                        .build();
            }
        }


        Log.d(TAG,response.request().url() + " > Start refresh token");
        if(mIsRefreshing.compareAndSet(false,true)) {
            // The lock is closed before any refresh work, so threads in the else branch block
            // until the finally block reopens it.
            LOCK.close();
            Log.d(TAG,response.request().url() + " > I lock all other request cause, i'm the request that refresh token");
            Exception requestException = null;
            try {
            // Without a refresh token, no refresh is possible; the error set here makes the method
            // return null after unlocking.
            if(TextUtils.isEmpty(authStateManager.getCurrent().getRefreshToken())) {
                Log.d(TAG,response.request().url() + " > No refreshToken");
                requestException = new Exception("No refreshToken");
            } else {
                TokenRequest tokenReq = null;
                try {
                    tokenReq = authStateManager.getCurrent().createTokenRefreshRequest();
                } catch (Exception e) {
                    requestException = e;
                }
                if(tokenReq != null) {
                    countDownLatch = new CountDownLatch(1);
                    ClientSecretPost clientAuthentication = new ClientSecretPost(configuration.getSecret());
                    // The callback runs asynchronously, so this thread waits on the latch below;
                    // the callback stores the response or error in AuthStateManager before
                    // counting down.
                    authorizationService.performTokenRequest(
                            tokenReq,
                            clientAuthentication,
                            new AuthorizationService.TokenResponseCallback() {
                                @Override
                                public void onTokenRequestCompleted(@Nullable TokenResponse tokenResponse, @Nullable AuthorizationException ex) {
                                    Log.d(TAG,response.request().url() + " > Token refresh request completed");

                                    if (ex != null) {
                                        Log.w(TAG, ex);
                                    }

                                    authStateManager.updateAfterTokenResponse(tokenResponse, ex);

                                    countDownLatch.countDown();
                                }
                            });

                    try {
                        // A timeout or an interrupt records an error, which ends in null; the
                        // interrupt flag is restored for callers.
                        if (!countDownLatch.await(1, TimeUnit.MINUTES)) {
                            requestException = new Exception("Timeout during refreshtoken request");
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        Thread.currentThread().interrupt();
                        requestException = new Exception("Interrupted during refreshtoken request",e);
                    }

                    if(requestException == null) {
                        // With no wait error, the outcome is the authorization exception
                        // AuthStateManager kept from the callback, and null means success.
                        requestException = authStateManager.getCurrent().getAuthorizationException();
                        // On calcul qu'il y a peut etre une erreur la ^^
                    }
                }
            }

            } finally {
            // Runs even if an exception escapes, so waiters are released and the flag is cleared
            // for the next refresh.
            Log.d(TAG,response.request().url() + " > Unlock all other thread waiting for the refreshtoken");
            LOCK.open();
            mIsRefreshing.set(false);
            }

            if(requestException != null) {
                return null;
            }
        } else {

            Log.d(TAG,response.request().url() + " > Hey i'm lock cause another request is refreshing the token");
            // block returns false only if the lock stays closed for REFRESH_WAIT_TIMEOUT.
            // Otherwise, even after a failed refresh, this thread goes on to the isAuthorized
            // check below.
            if(!LOCK.block(REFRESH_WAIT_TIMEOUT)){
                Log.d(TAG,response.request().url() + " > Shittyshit, it's a timeout !");
                return null;
            } else {
                Log.d(TAG,response.request().url() + " > Cool, it isn't a timeout !");
            }
        }

        // This is the shared end for the refresher and for the waiters: the retry carries
        // tokenType plus the access token from the current state.
        if (authStateManager.getCurrent().isAuthorized()) {
            return response.request().newBuilder()
                    .header("Authorization",  authStateManager.getCurrent().getLastTokenResponse().tokenType + " " + authStateManager.getCurrent().getAccessToken())
                    .build();
        }
        Log.d(TAG,response.request().url() + " > User not authorize, RefreshToken is null ?");
        return null;
    }
}
