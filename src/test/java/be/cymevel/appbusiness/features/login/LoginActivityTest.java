/*
 * Drives LoginActivity through AppAuth's browser sign-in under Robolectric, with the Browser
 * helper installed as the device's browser. A known member lands on Home with an authorized state.
 * An identity without an account is sent to SignUp with the server's data. A cancelled browser
 * visit shows a message, a tap made while discovery is still pending still opens the browser, and
 * the language button switches the app to "nl". signInThroughBrowser is shared with
 * LogoutActivityTest; it relies on openSignIn, which waits until the request can be built, and
 * views, which finds the screen's views by type.
 */
package be.cymevel.appbusiness.features.login;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.appauth.AuthStateManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginActivityTest extends ClubTest {

    @Test
    public void aMemberSignsInThroughTheBrowserAndLandsHome() throws Exception {
        String member = server.accounts.addMember("lena.peeters@example.com", "Lena", "Peeters", true);

        Intent next = signInThroughBrowser(member);

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AuthStateManager.getInstance(RuntimeEnvironment.getApplication()).getCurrent().isAuthorized());
        // Besides the authorized AppAuth state, the signed-in member must be stored as the app's
        // user.
        assertEquals(member, ApplicationInfosPreferences.getInstance().getUser().getId());
    }

    @Test
    public void anIdentityWithoutAccountIsSentToSignUpWithWhatTheServerKnows() throws Exception {
        String identity = server.auth.addUser("tom.claes@example.com", "Tom", "Claes");

        Intent next = signInThroughBrowser(identity);

        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        // The sign-up screen receives a UserB2BRegisterBindingModel under key_user, filled from
        // what the server knows about the identity.
        UserB2BRegisterBindingModel user = next.getParcelableExtra("key_user");
        assertEquals("tom.claes@example.com", user.getEmail());
        assertEquals("Claes", user.getLastName());
    }

    @Test
    public void aSignInCancelledInTheBrowserSaysSo() throws Exception {
        ActivityController<AuthorizationManagementActivity> appAuth = openSignIn();
        nextStarted("the browser");
        // Resuming AppAuth's step with no redirect intent is the cancel path; it then starts the
        // sign-in screen again, carrying the cancellation.
        appAuth.pause().stop().restart().resume(); // back from the browser without signing in

        LoginActivity login = launch(LoginActivity.class, nextStarted("the sign-in screen again")).get();
        waitFor("the cancel message", () -> texts(login.getWindow().getDecorView()).contains("Authorization canceled"));
    }

    @Test
    public void signInTappedAsSoonAsTheButtonShowsOpensTheBrowser() {
        // AsyncTask work queues on this executor and runs only at network.runAll(), so the button
        // can be tapped while the fetch is still pending.
        PausedExecutorService network = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(network); // the discovery document is slow to come
        Browser.install();
        ActivityController<LoginActivity> login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        View loading = views(login.get(), ProgressBar.class)[0];
        waitFor("the spinner", () -> loading.getVisibility() == View.VISIBLE);
        // Leaving and coming back while loading must not strand the screen: the sign-in button
        // must still appear afterwards.
        login.pause().stop().restart().resume(); // the user looks at another app and comes back
        View signIn = views(login.get(), Button.class)[0];
        waitFor("the sign-in button", () -> signIn.getVisibility() == View.VISIBLE);

        signIn.performClick(); // at once: the sign-in request is not built yet
        // Only now does the held work complete; the early tap must still end in AppAuth's step,
        // which then opens the browser.
        network.runAll();
        launch(AuthorizationManagementActivity.class, nextStarted("AppAuth's sign-in step"));

        assertEquals(Intent.ACTION_VIEW, nextStarted("the browser").getAction());
    }

    @Test
    public void theLanguageButtonSwitchesTheAppLanguage() {
        LoginActivity login = launch(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).get();

        // Index 1 is the language button, in the order views() returns.
        views(login, Button.class)[1].performClick();
        waitFor("the language dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picking item 1 of the dialog's list must make "nl" the configured language.
        languages.performItemClick(languages.getChildAt(1), 1, 1);

        waitFor("the language to change", () -> "nl".equals(
                BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode()));
    }

    /** Signs in as a person does: the sign-in button, the server's page in the browser, back to the app. Returns the screen the app opens then. */
    static Intent signInThroughBrowser(String userId) throws IOException {
        // Tells the test server which user the next browser sign-in authenticates.
        server.auth.signInNext(userId);
        ActivityController<AuthorizationManagementActivity> appAuth = openSignIn();
        // The page's Location header is the redirect carrying the authorization result back to the
        // app.
        Uri redirect = Browser.visit(nextStarted("the browser"));
        // The steps follow the device's order: AppAuth's step is paused while the browser is in
        // front. RedirectUriReceiverActivity forwards the redirect to it as a new intent, and
        // resuming it finishes the flow and starts the login screen with the code.
        appAuth.pause().stop();
        launch(RedirectUriReceiverActivity.class, new Intent(Intent.ACTION_VIEW, redirect));
        appAuth.newIntent(nextStarted("the redirect back to AppAuth")).restart().resume();

        // The login screen, launched with the code, decides the next screen, which is returned to
        // the caller.
        launch(LoginActivity.class, nextStarted("the sign-in screen with the code"));
        return nextStarted("the screen after sign-in");
    }

    /** Taps sign-in on a new login screen with a browser on the device; returns AppAuth's step, which opens the browser. */
    private static ActivityController<AuthorizationManagementActivity> openSignIn() {
        Application app = RuntimeEnvironment.getApplication();
        Browser.install();
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class)).get();
        // the button shows before the request is built (a tap then would wait forever): wait for the
        // discovery document and the end of the loading that follows it
        View loading = views(login, ProgressBar.class)[0];
        waitFor("the sign-in request to be ready", () -> loading.getVisibility() == View.GONE
                && AuthStateManager.getInstance(app).getCurrent().getAuthorizationServiceConfiguration() != null);
        views(login, Button.class)[0].performClick();
        return launch(AuthorizationManagementActivity.class, nextStarted("AppAuth's sign-in step"));
    }

    /** The login screen's views of one type, in layout order (its buttons: sign in, then language). */
    static View[] views(LoginActivity login, Class<? extends View> type) {
        // Only direct children of fragment_content_frame are scanned, so a view nested deeper is
        // not found and the indexes callers use would shift.
        ViewGroup content = login.findViewById(R.id.fragment_content_frame);
        List<View> found = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) {
                found.add(content.getChildAt(i));
            }
        }
        // The result is empty when nothing matches, so callers indexing [0] throw in that case.
        return found.toArray(new View[0]);
    }
}
