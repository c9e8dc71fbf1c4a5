/*
 * Ends the session at the authorization service in a browser and clears the locally stored user
 * and auth state. On each start, an intent that carries a data URI sends the user to the login
 * screen and finishes. Otherwise a custom tab intent is built on a single-thread executor while
 * the main thread waits on a latch. The end-session URI is then built from the issuer and the ID
 * token, local state is reset, and the browser is opened. Any failure resets the same state and
 * goes to login directly.
 */
package be.cymevel.appbusiness.features.login;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.appauth.Configuration;

import dagger.android.AndroidInjection;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import net.openid.appauth.AuthState;
import net.openid.appauth.browser.BrowserDescriptor;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.browser.BrowserSelector;
import net.openid.appauth.browser.CustomTabManager;
import net.openid.appauth.internal.Logger;

/**
 * Activity that ends the session at the authorization service and returns to the login screen.
 */
public class LogoutActivity extends BaseBusinessActivity {
    public static final String TAG = "LogoutActivity";

    @Inject
    Configuration configuration;

    @Inject
    BrowserMatcher browserMatcher;

    private ExecutorService executor;
    /**
     * Carries the intent built on the executor thread over to the main thread, which reads it
     * after the latch opens.
     */
    private final AtomicReference<CustomTabsIntent> authIntent = new AtomicReference<>();
    private CountDownLatch logoutBrowserIntentLatch = new CountDownLatch(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // activity's creation code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        executor = Executors.newSingleThreadExecutor();


    }

    private void logoutOrFinish() {
        if (getIntent().getData() != null) {
            ApplicationController.startLoginActivity(this);
            finish();
        } else {
            logout();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A shut-down ExecutorService can't be restarted, so the one stopped in onStop is replaced
        // on every return to the foreground.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        logoutOrFinish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // shutdownNow interrupts a browser warm-up that is still pending.
        executor.shutdownNow();
    }

    private void warmUpBrowserForLogout(final BrowserDescriptor browserDescriptor) {
        // prepare the browser
        logoutBrowserIntentLatch = new CountDownLatch(1);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "Warming up browser instance for auth request");
                CustomTabManager customTabManager = new CustomTabManager(LogoutActivity.this);

                // A custom tab service is bound only when the selected browser supports custom
                // tabs; the tab builder is created either way.
                if (browserDescriptor != null && browserDescriptor.useCustomTab) {
                    customTabManager.bind(browserDescriptor.packageName);
                }
                CustomTabsIntent.Builder intentBuilder = customTabManager.createTabBuilder(
                        Uri.parse("https://connect.auth.example/Account/LogOff")
                );

                intentBuilder.setToolbarColor(ActivityCompat.getColor(LogoutActivity.this, R.color.club_primary_color));
                authIntent.set(intentBuilder.build());
                // Releases the main thread waiting in logout once authIntent holds the built
                // intent.
                logoutBrowserIntentLatch.countDown();
            }
        });
    }

    private void logout() {
        // select the browser for auth
        final BrowserDescriptor browser = BrowserSelector.select(
                this,
                browserMatcher);

        // prepare the browser
        warmUpBrowserForLogout(browser);

        try
        {
            // Blocks the main thread so authIntent is set before it is read below; an interrupt
            // ends the wait early and may leave it unset.
            logoutBrowserIntentLatch.await();
        } catch (InterruptedException ie) {
            Log.w(TAG, "Interrupted while waiting for auth intent");
        }

        try {
            if (browser == null) {
                // Throwing here routes the no-browser case into the catch block's local reset and
                // login fallback.
                throw new ActivityNotFoundException();
            }

            // The issuer from the last token response's discovery document gets
            // "/connect/endsession" appended. Without a previous token response, the null
            // dereference also lands in the catch block.
            String end_session_url = authStateManager.getCurrent().getLastTokenResponse().request.configuration.discoveryDoc.getIssuer() + "/connect/endsession";
            Uri endSessionUri = Uri.parse(end_session_url);
            endSessionUri = endSessionUri.buildUpon().appendQueryParameter(
                    "id_token_hint",
                    authStateManager.getCurrent().getIdToken())
                    .appendQueryParameter(
                            "post_logout_redirect_uri",
                            configuration.getRedirectPostLogoutUri().toString())
                    .build();


            Intent intentBuilder;
            // Browsers without custom tab support get a plain VIEW intent; the others reuse the
            // intent prepared during warm-up.
            if (!browser.useCustomTab) {
                intentBuilder = new Intent(Intent.ACTION_VIEW);
            } else {
                intentBuilder = authIntent.get().intent;
            }


            intentBuilder.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NO_HISTORY keeps the browser activity out of the back stack once the user leaves it.
            intentBuilder.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            // Identifiez le package de navigateur
            intentBuilder.setPackage(browser.packageName);

            // Fournissez l'URL de déconnexion à l'intention
            intentBuilder.setData(endSessionUri);

            Logger.debug("Using %s as browser for auth, custom tab = %s", intentBuilder.getPackage(), browser.useCustomTab.toString());

            intentBuilder.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE,
                    CustomTabsIntent.NO_TITLE);

            // empty the auth state
            authStateManager.getCurrent();
            // The local user and auth state are reset before the browser opens, so the app counts
            // as signed out even if the user closes the browser page.
            AuthState authState = new AuthState();
            ApplicationInfosPreferences.getInstance().saveUser(null);
            authStateManager.replace(authState);


            startActivity(intentBuilder);


        }
        catch (Exception e) {
            // On any failure the same local reset is done and login opens without the server-side
            // session being ended.
            e.printStackTrace();
            ApplicationInfosPreferences.getInstance().saveUser(null);
            authStateManager.replace(new AuthState());
            ApplicationController.startLoginActivity(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the next onStart see the new intent's data and take the
        // finish branch.
        setIntent(intent);
    }

    @Override
    protected Fragment getFragment() {
        // No fragment is hosted; this screen only redirects.
        return null;
    }
}
