/*
 * Signs the user in through AppAuth's OpenID authorization-code flow and then loads the business
 * user's profile. onCreate runs setup on a single-thread executor. It gets the service
 * configuration from the stored state, from static values or from a discovery document. It gets
 * the client ID from static configuration, an earlier registration or a new registration. It then
 * builds the authorization request and a Custom Tabs intent. A latch makes the sign-in thread wait
 * until that intent exists. The browser result relaunches this activity, and onStart exchanges the
 * code for tokens through authStateManager. Once authorized, the profile call saves the user and
 * moves on, opens sign-up on a 404, or stops the spinner.
 */
package be.cymevel.appbusiness.features.login;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.databinding.WelcomeActivityBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.services.BusinessStandardRegistrationIntentService;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import junit.framework.Assert;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.ClientSecretPost;
import net.openid.appauth.RegistrationRequest;
import net.openid.appauth.RegistrationResponse;
import net.openid.appauth.ResponseTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.browser.BrowserMatcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseBusinessActivity
        implements View.OnClickListener, LoginViewModel.LoginViewModelCallback {

    /**
     * Extra key read in handleExtraData. When it is true, onCreate shows the unauthorized-request
     * warning dialog.
     */
    private static final String KEY_UNAUTHORIZED = "key_unauthorized";

    /**
     * The authorization service.
     */
    AuthorizationService authService;
    @Inject
    AppAuthConfiguration appAuthConfiguration;
    @Inject
    Configuration configuration;
    @Inject
    BrowserMatcher browserMatcher;
    @Inject
    Gson gson;
    @Inject
    B2BAccountApi b2BAccountApi;
    private static final String TAG = "LoginActivity";
    /**
     * Extra key that is set to true only on the cancel intent built in doAuth. A relaunch after a
     * canceled browser flow therefore shows the snackbar in onCreate.
     */
    private static final String EXTRA_FAILED = "extra_failed";
    /**
     * These three references are written and read on different threads. clientId is set by
     * initializeClient or handleRegistrationResponse and read by createAuthRequest. authRequest is
     * set by createAuthRequest and read by the warm-up task and doAuth. authIntent is set by the
     * warm-up task and read by doAuth.
     */
    private final AtomicReference<String> clientId = new AtomicReference<>();
    private final AtomicReference<AuthorizationRequest> authRequest = new AtomicReference<>();
    private final AtomicReference<CustomTabsIntent> authIntent = new AtomicReference<>();
    private WelcomeActivityBinding binding;
    /**
     * The latch starts at one and is counted down once the warm-up task has stored authIntent.
     * doAuth blocks on it, so sign-in waits until the browser intent exists. warmUpBrowser swaps
     * in a fresh latch when this one has already reached zero.
     */
    private CountDownLatch authIntentLatch = new CountDownLatch(1);
    /**
     * The executor has a single thread, so initialization from onCreate, any initializeClient
     * resubmitted after discovery, and browser warm-up run one after another. onStop shuts it down
     * and onStart creates a new one.
     */
    private ExecutorService executor;
    /**
     * Both flags are filled from the launch extras in handleExtraData and are read in onCreate.
     */
    private boolean hasFailed;
    private boolean shouldShowUnauthorizedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that configuration and appAuthConfiguration are already set when
        // the rest of onCreate reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The service is built from the injected AppAuth configuration. It performs the
        // registration, authorization and token requests below.
        authService = new AuthorizationService(this, appAuthConfiguration);
        executor = Executors.newSingleThreadExecutor();
        // Initialization is skipped only when the stored state is authorized and the configuration
        // is unchanged. The value is computed before the change is accepted below, so a changed
        // configuration forces initialization. Example: authorized and unchanged gives false;
        // authorized but changed gives true.
        boolean initNeeded = !(
                authStateManager.getCurrent().isAuthorized() && !configuration.hasConfigurationChanged());

        binding.getViewModel().setLoading(true);

        // ensure the configuration is valid and prepare for discovery
        if (configuration.hasConfigurationChanged()) {
            // discard any existing authorization state due to the change of configuration
            Log.i(TAG, "Configuration change detected, discarding old state");
            // A new configuration makes the stored tokens and registration meaningless, so the
            // state is reset before the new configuration is accepted.
            authStateManager.replace(new AuthState());
            configuration.acceptConfiguration();
        }
        // junit's Assert throws AssertionFailedError here, which ends creation, if the
        // configuration is not valid.
        Assert.assertEquals(true, configuration.isValid());

        // This flag is set when the cancel intent from doAuth relaunched this activity.
        if (hasFailed) {
            Snackbar.make(findViewById(R.id.fragment_content_frame), "Authorization canceled", Snackbar.LENGTH_SHORT).show();
        }

        showUnauthoziedDialogIfNecessary();

        // initializeAppAuth is meant for a worker thread. Each of its successful paths ends in
        // initializeAuthRequest on the main thread; its failure paths turn the spinner off.
        if (initNeeded) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    initializeAppAuth();
                }
            });
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStop shuts the executor down. Coming back from the browser or from another activity
        // therefore needs a new executor before anything is submitted to it.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }
        // An authorized state needs no browser-result handling. The spinner stays on and this
        // method does nothing further.
        if (authStateManager.getCurrent().isAuthorized()) {
            binding.getViewModel().setLoading(true);
            return;
        }

        // the stored AuthState is incomplete, so check if we are currently receiving the result of
        // the authorization flow from the browser.
        binding.getViewModel().setLoading(true);

        // Both values are read from the intent that started this instance. After the browser flow,
        // that is the completion PendingIntent from doAuth, carrying the response or error that
        // AppAuth added. A plain launch yields two nulls and reaches the last branch.
        AuthorizationResponse response = AuthorizationResponse.fromIntent(getIntent());
        AuthorizationException ex = AuthorizationException.fromIntent(getIntent());

        // The result is recorded before the branches below, so the state keeps either the response
        // or the error.
        if (response != null || ex != null) {
            authStateManager.updateAfterAuthorization(response, ex);
        }

        // Only a response that carries an authorization code leads to the token exchange. An error
        // or a plain launch just turns the spinner off so sign-in can be tapped.
        if (response != null && response.authorizationCode != null) {
            // authorization code exchange is required
            authStateManager.updateAfterAuthorization(response, ex);
            exchangeAuthorizationCode(response);
        } else if (ex != null) {
            Log.d(TAG, "Authorization flow failed: " + ex.getMessage());
            binding.getViewModel().setLoading(false);
        } else {
            binding.getViewModel().setLoading(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // shutdownNow interrupts a running warm-up or initialization task and drops any tasks
        // still queued.
        executor.shutdownNow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void doSetContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.welcome_activity);
        // This activity is passed in as the LoginViewModelCallback, whose onSignIn and
        // onLanguageClick are implemented below.
        binding.setViewModel(new LoginViewModel(this));
    }

    @Override
    protected void handleExtraData(Bundle arg) {
        // A missing bundle leaves both flags false, and a missing key also reads as false.
        if (arg != null) {
            shouldShowUnauthorizedDialog = arg.getBoolean(KEY_UNAUTHORIZED);
            hasFailed = arg.getBoolean(EXTRA_FAILED);
        }
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    //region Private Method
    private void showUnauthoziedDialogIfNecessary() {
        if (shouldShowUnauthorizedDialog) {
            SweetWarningDialogFragment dialog = SweetWarningDialogFragment.newInstance(
                    getResources().getString(R.string.errors_unauthorized_request_title)
                    , getResources().getString(R.string.errors_unauthorized_request_description)
            );
            dialog.show(getSupportFragmentManager(), "UnauthorizedDialogFragment");
        }
    }
    //endregion

    //region View Model Callbacks
    @Override
    public void onSignIn() {
        // Sign-in starts the browser flow. doAuth then waits on the latch until a warm-up task has
        // built the intent.
        startAuth();
    }

    @Override
    public void onLanguageClick() {
        ChangeLanguageDialogFragment.newInstance().show(getSupportFragmentManager(), "ChangeLanguageDialog");
    }
    //endregion

    //region SharedPreferences change language listener
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A language change recreates the activity so its views are rebuilt in the new language.
        // Other preference keys are ignored.
        if (key.equalsIgnoreCase("KEY_LANGUAGE")) {
            super.recreate();
        }
    }
    //endregion

    //region AppAuth
    @MainThread
    void startAuth() {
        // A separate plain thread is used because doAuth blocks on the latch. Blocking the main
        // thread is not allowed, and on the single-thread executor doAuth would sit in front of
        // the warm-up task that releases the latch.
        new Thread(new Runnable() {
            @Override
            public void run() {
                doAuth();
            }
        }).start();
    }

    /**
     * Initializes the authorization service configuration if necessary, either from the local
     * static values or by retrieving an OpenID discovery document.
     */
    @WorkerThread
    private void initializeAppAuth() {
        // A configuration already kept in the stored state is reused, so discovery is not
        // repeated.
        if (authStateManager.getCurrent().getAuthorizationServiceConfiguration() != null) {
            // configuration is already created, skip to client initialization
            Log.i(TAG, "auth config already established");
            initializeClient();
            return;
        }

        // if we are not using discovery, build the authorization service configuration directly
        // from the static configuration values.
        if (this.configuration.getDiscoveryUri() == null) {
            Log.i(TAG, "Creating auth config from res/raw/auth_config.json");
            // Without a discovery URI, the authorization, token and registration endpoints come
            // straight from the configuration. The state is replaced with one built from those
            // endpoints.
            AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                    this.configuration.getAuthEndpointUri(),
                    this.configuration.getTokenEndpointUri(),
                    this.configuration.getRegistrationEndpointUri());

            authStateManager.replace(new AuthState(config));
            initializeClient();
            return;
        }

        // discovers the authorization service configuration.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.getViewModel().setLoading(true);
                displayLoading("Retrieving discovery document");
            }
        });
        // The fetch runs asynchronously using the configuration's connection builder. Its callback
        // passes the result to handleConfigurationRetrievalResult, which either stops the spinner
        // or continues with initializeClient on the executor.
        Log.i(TAG, "Retrieving OpenID discovery doc");
        AuthorizationServiceConfiguration.fetchFromUrl(
                this.configuration.getDiscoveryUri(),
                new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
                    @MainThread
                    @Override
                    public void onFetchConfigurationCompleted(
                            @Nullable AuthorizationServiceConfiguration config,
                            @Nullable AuthorizationException ex) {
                        handleConfigurationRetrievalResult(config, ex);
                    }
                }, this.configuration.getConnectionBuilder());
    }

    /**
     * Initiates a dynamic registration request if a client ID is not provided by the static
     * configuration.
     */
    @WorkerThread
    private void initializeClient() {
        // The client ID comes from the first available source: the static configuration, then a
        // registration response stored earlier, then a new dynamic registration. The first two go
        // straight to initializeAuthRequest on the main thread, because it updates the binding.
        if (this.configuration.getClientId() != null) {
            Log.i(TAG, "Using static client ID: " + this.configuration.getClientId());
            // use a statically configured client ID
            clientId.set(this.configuration.getClientId());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initializeAuthRequest();
                }
            });

            return;
        }

        RegistrationResponse lastResponse =
                authStateManager.getCurrent().getLastRegistrationResponse();
        if (lastResponse != null) {
            Log.i(TAG, "Using dynamic client ID: " + lastResponse.clientId);
            // already dynamically registered a client ID
            clientId.set(lastResponse.clientId);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initializeAuthRequest();
                }
            });

            return;
        }

        // dynamically register a client ID
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                displayLoading("Dynamically registering client");
            }
        });
        Log.i(TAG, "Dynamically registering client");
        // Registers this app's redirect URI with the registration endpoint of the stored
        // configuration, asking for client_secret_basic authentication at the token endpoint. The
        // callback hands the outcome to handleRegistrationResponse.
        RegistrationRequest registrationRequest = new RegistrationRequest.Builder(
                authStateManager.getCurrent().getAuthorizationServiceConfiguration(),
                Collections.singletonList(this.configuration.getRedirectUri()))
                .setTokenEndpointAuthenticationMethod(ClientSecretBasic.NAME)
                .build();

        authService.performRegistrationRequest(
                registrationRequest,
                new AuthorizationService.RegistrationResponseCallback() {
                    @MainThread
                    @Override
                    public void onRegistrationRequestCompleted(
                            @Nullable RegistrationResponse response,
                            @Nullable AuthorizationException ex) {
                        handleRegistrationResponse(response, ex);
                    }
                });
    }

    @MainThread
    private void initializeAuthRequest() {
        // The order matters: the warm-up task reads authRequest, so the request must be stored
        // first.
        createAuthRequest();
        warmUpBrowser();
        // a code exchange under way keeps the spinner; a failed token request left its error in the state
        binding.getViewModel().setLoading(authStateManager.getCurrent().getLastAuthorizationResponse() != null
                && authStateManager.getCurrent().getAuthorizationException() == null);
    }

    private void warmUpBrowser() {
        // A latch at zero cannot be reused, so a new one makes doAuth wait for this warm-up
        // instead of using an older intent. A latch still at one is kept, which lets a doAuth
        // thread already waiting be released by this task.
        if (authIntentLatch.getCount() == 0) {
            authIntentLatch = new CountDownLatch(1);
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "Warming up browser instance for auth request");
                // The Custom Tabs builder is prepared for the request URI ahead of sign-in, tinted
                // with the app's primary color.
                CustomTabsIntent.Builder intentBuilder =
                        authService.createCustomTabsIntentBuilder(authRequest.get().toUri());
                intentBuilder.setToolbarColor(ActivityCompat.getColor(LoginActivity.this, R.color.club_primary_color));
                authIntent.set(intentBuilder.build());
                authIntentLatch.countDown();
            }
        });
    }

    /**
     * Performs the authorization request.
     */
    @WorkerThread
    private void doAuth() {
        try {
            // If the wait is interrupted, the request goes ahead with whatever request and intent
            // are currently stored.
            authIntentLatch.await();
        } catch (InterruptedException ie) {
            Log.w(TAG, "Interrupted while waiting for auth intent");
        }

        // Both results relaunch this activity. On completion, onStart finds the AppAuth response
        // in the intent. On cancel, EXTRA_FAILED makes onCreate show the snackbar, and
        // FLAG_ACTIVITY_CLEAR_TOP clears anything above an existing instance in the task.
        Intent completionIntent = new Intent(this, LoginActivity.class);
        Intent cancelIntent = new Intent(this, LoginActivity.class);
        cancelIntent.putExtra(EXTRA_FAILED, true);
        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        authService.performAuthorizationRequest(
                authRequest.get(),
                PendingIntent.getActivity(this, 0, completionIntent, 0),
                PendingIntent.getActivity(this, 1, cancelIntent, 0), // its own request code, else it is the completion intent
                authIntent.get());

        // This instance finishes at once, and the PendingIntent starts a new one that carries the
        // result.
        finish();
    }

    /**
     * Creates a new auth request.
     */
    private void createAuthRequest() {
        Log.i(TAG, "Creating auth request");
        // Asks for the authorization-code response type with the configured redirect URI and
        // scope. It uses the configuration in the stored state and the client ID resolved by
        // initializeClient.
        AuthorizationRequest.Builder authRequestBuilder =
                new AuthorizationRequest.Builder(
                        authStateManager.getCurrent().getAuthorizationServiceConfiguration(),
                        clientId.get(),
                        ResponseTypeValues.CODE,
                        this.configuration.getRedirectUri())
                        .setScope(this.configuration.getScope());


        authRequest.set(authRequestBuilder.build());
    }

    @MainThread
    private void handleRegistrationResponse(
            RegistrationResponse response,
            AuthorizationException ex) {

        // The state records the outcome before the branch below, so a failed registration is kept
        // as well.
        authStateManager.updateAfterRegistration(response, ex);
        if (response == null) {
            Log.i(TAG, "Failed to dynamically register client", ex);
            displayErrorLater("Failed to register client: " + ex.getMessage(), true);
            binding.getViewModel().setLoading(false);
            return;
        }

        Log.i(TAG, "Dynamically registered client: " + response.clientId);

        // The new client ID reaches createAuthRequest through initializeAuthRequest.
        clientId.set(response.clientId);
        initializeAuthRequest();
    }

    @MainThread
    private void handleConfigurationRetrievalResult(
            AuthorizationServiceConfiguration config,
            AuthorizationException ex) {

        // Without a configuration there is nothing to sign in against. The flow stops here with
        // the spinner off, and no authorization request is prepared.
        if (config == null) {
            Log.i(TAG, "Failed to retrieve discovery document", ex);
            displayError("Failed to retrieve discovery document: " + ex.getMessage(), true);
            binding.getViewModel().setLoading(false);
            return;
        }

        Log.i(TAG, "Discovery document retrieved");
        // The state is rebuilt around the discovered configuration so createAuthRequest and later
        // launches find it. initializeClient goes back to the executor, keeping it off the main
        // thread as its annotation requires.
        authStateManager.replace(new AuthState(config));
        executor.submit(new Runnable() {
            @Override
            public void run() {
                initializeClient();
            }
        });
    }

    /**
     * Logs an error message.
     */
    @MainThread
    private void displayError(String error, boolean recoverable) {
        // This only writes to the log; nothing is shown to the user.
        Log.d("LoginActivity", "Error => " + error + " " + recoverable);
    }

    @MainThread
    private void displayLoading(String message) {
        Log.d("LoginActivity", "Loading => " + message);
    }

    @AnyThread
    private void displayErrorLater(final String error, final boolean recoverable) {
        // Posts the work to the main thread, so callers on any thread can report an error.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                displayError(error, recoverable);
            }
        });
    }

    @MainThread
    private void exchangeAuthorizationCode(AuthorizationResponse authorizationResponse) {
        displayLoading("Exchanging authorization code");
        binding.getViewModel().setLoading(true);
        // The token request is built from the authorization response and its code. The result is
        // passed to handleCodeExchangeResponse.
        performTokenRequest(
                authorizationResponse.createTokenExchangeRequest(),
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(@Nullable TokenResponse tokenResponse, @Nullable AuthorizationException ex) {
                        handleCodeExchangeResponse(tokenResponse, ex);
                    }
                });
    }

    @MainThread
    private void performTokenRequest(
            TokenRequest request,
            AuthorizationService.TokenResponseCallback callback) {
        // This only checks that client authentication can be built from the stored state; the
        // returned value is not used. If the method is unsupported, no token request is made and
        // the callback never runs.
        try {
            authStateManager.getCurrent().getClientAuthentication();
        } catch (ClientAuthentication.UnsupportedAuthenticationMethod ex) {
            Log.d(TAG, "Token request cannot be made, client authentication for the token "
                    + "endpoint could not be constructed (%s)", ex);
            Log.d(TAG, "Client authentication method is unsupported");
            return;
        }

        // The token request authenticates with client_secret_post, using the secret from the
        // auth_config raw resource rather than the state's own client authentication.
        ClientSecretPost clientSecretPost = new ClientSecretPost(
                Configuration.getInstance(this, R.raw.auth_config).getSecret()
        );

        authService.performTokenRequest(
                request,
                clientSecretPost,
                callback);
    }

    @WorkerThread
    private void handleAccessTokenResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException ex) {
        authStateManager.updateAfterTokenResponse(tokenResponse, ex);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getUserInfo();
            }
        });
    }

    @WorkerThread
    private void handleCodeExchangeResponse(
            @Nullable TokenResponse tokenResponse,
            @Nullable AuthorizationException authException) {

        // Success is judged from the state after the response has been recorded, not from the raw
        // response.
        authStateManager.updateAfterTokenResponse(tokenResponse, authException);
        if (!authStateManager.getCurrent().isAuthorized()) {
            final String message = "Authorization Code exchange failed"
                    + ((authException != null) ? authException.error : "");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, message);
                    binding.getViewModel().setLoading(false);
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getUserInfo();
                }
            });
        }
    }
    //endregion

    private void getUserInfo() {

        BusinessApplication.getInstance().membersUpdateService().refresh(null);

        // The profile call has three outcomes. Success saves the user and navigates on. A 404
        // carries a registration model in its error body and starts sign-up. Other HTTP errors and
        // network failures only turn the spinner off.
        b2BAccountApi.Profile().enqueue(new Callback<UserB2BInfoBindingModel>() {
            @Override
            public void onResponse(Call<UserB2BInfoBindingModel> call, Response<UserB2BInfoBindingModel> response) {
                if (response.isSuccessful()) {
                    LoginActivity.this.onSuccessUserInfos(UserB2B.from(response.body()));
                } else {
                    if (response.code() == 404) {
                        try {
                            // The error body is read once as a string. If it cannot be read or
                            // parsed, the problem is only printed, and the screen stays as it is
                            // with the spinner on.
                            String responseBody = response.errorBody().string();
                            UserB2BRegisterBindingModel excpetionPrepareRegisterModel = gson.fromJson(responseBody, UserB2BRegisterBindingModel.class);
                            ApplicationController.startSignUpActivity(LoginActivity.this, excpetionPrepareRegisterModel);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();

                        }
                    } else {
                        onErrorUserInfos();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserB2BInfoBindingModel> call, Throwable t) {
                onErrorUserInfos();
            }
        });
    }

    private void onErrorUserInfos() {
        binding.getViewModel().setLoading(false);
    }

    public void onSuccessUserInfos(UserB2B user) {
        // The user is saved before navigating away.
        ApplicationInfosPreferences.getInstance().saveUser(user);

        //Reset current notification registration before doing again notification registration
        BusinessApplication.getInstance().getPreferences().InitializeNotificationRegistration();

        BusinessStandardRegistrationIntentService.startActionNewRegistration(
                getApplicationContext(),
                BusinessStandardRegistrationIntentService.class,
                "YOUR_SENDER_ID",
                ApplicationController.getDefaultNotificationRegistration());

        Intent currentIntent = getIntent();
        // A caller can ask to return to a given screen. When the started_fro_result extra is true,
        // the class stored under class_name is started with the bundle_extras bundle if present;
        // otherwise Home opens. This branch does not finish this activity.
        if (currentIntent.getExtras() != null && currentIntent.getExtras().getBoolean("started_fro_result", false)) {

            Intent intent = new Intent(this, (Class<?>) currentIntent.getExtras().getSerializable("class_name"));
            Bundle bundle = currentIntent.getExtras().getBundle("bundle_extras");

            if (bundle != null)
                intent.putExtras(bundle);

            startActivity(intent);
        } else {
            startHomeActivity();
        }
    }

    private void startHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK combined with CLEAR_TASK makes Home the root of a fresh task, so Back cannot
        // return to the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        this.finish();
        startActivity(intent);
    }


    /**
     * The login screen has no drawer, no content fragment and no title.
     */
    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected boolean showTitle() {
        return false;
    }
}
