/*
 * Starts the app from its launcher intent and checks which screen the splash opens, depending on
 * the tutorial flag, the stored session and the server's answers. afterSplash builds
 * SplashActivity and moves the main looper on in 100 ms steps until an activity start is recorded;
 * BaseTutorialActivityTest reuses it. Each test sets the preferences and server state before the
 * splash starts, because the splash reads them when it starts. The error test launches the splash
 * itself, which keeps the activity so that its dialog can be looked for.
 */
package be.cymevel.appbusiness.features.splash;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.appbusiness.features.tutorial.BaseTutorialActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.utils.dialogs.SweetErrorDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashActivityTest extends ClubTest {

    @Test
    public void aNewUserIsSentToTheTutorialThenLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BusinessApplication);
        // The server answers 1 by default, so 42 shows that the stored project team id came from
        // the server.
        server.accounts.projectTeamId = 42;
        // A false tutorial flag marks a first start, which should lead through the tutorial and
        // then to login.
        ApplicationInfosPreferences.getInstance().setTutoApp(false);

        Intent next = afterSplash();

        assertEquals(BaseTutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(BaseTutorialActivity.KEY_GO_TO_LOGIN, false));
        assertEquals(42, ApplicationInfosPreferences.getInstance().getProjectTeamId());
        assertTrue(ApplicationInfosPreferences.getInstance().getTutoApp());
    }

    @Test
    public void aReturningUserWithoutSessionGoesToLogin() {
        ApplicationInfosPreferences.getInstance().setTutoApp(true);

        Intent next = afterSplash();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK starts login in a new task and clears the old one, so
        // Back cannot return to the splash.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void aSignedInMemberGoesHomeAfterItsExpiredAccessTokenIsRefreshed() {
        String member = server.accounts.addMember("ann.maes@example.com", "Ann", "Maes", true);
        signIn(member);
        // The token held before the expiry is kept so the test can show afterwards that the splash
        // replaced it.
        String expired = AuthStateManager.getInstance(RuntimeEnvironment.getApplication()).getCurrent().getAccessToken();
        server.auth.expireAccessTokens();

        Intent next = afterSplash();

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(member, ApplicationInfosPreferences.getInstance().getUser().getId());
        assertNotEquals(expired, AuthStateManager.getInstance(RuntimeEnvironment.getApplication()).getCurrent().getAccessToken());
    }

    @Test
    public void aSignedInIdentityWithoutAccountGoesToSignUpPrefilled() {
        // This identity has no B2B account, so the server's account request answers 404 with the
        // sign-in data, and the splash should hand that data to sign-up.
        String identity = server.auth.addUser("jan.wouters@example.com", "Jan", "Wouters");
        signIn(identity);

        Intent next = afterSplash();

        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        UserB2BRegisterBindingModel user = next.getParcelableExtra("key_user");
        assertEquals("jan.wouters@example.com", user.getEmail());
        assertEquals("Jan", user.getFirstName());
    }

    @Test
    public void aRefusedRefreshSendsTheUserBackToLogin() {
        ApplicationInfosPreferences.getInstance().setTutoApp(true);
        signIn(server.accounts.addMember("eva.jacobs@example.com", "Eva", "Jacobs", true));
        Configuration.getInstance(RuntimeEnvironment.getApplication(), R.raw.auth_config).acceptConfiguration(); // signed in on this login before
        server.auth.expireAccessTokens();
        // Both tokens are refused, so the splash cannot refresh the session and should sign out
        // rather than go home.
        server.auth.revokeRefreshTokens();

        Intent next = afterSplash();

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AuthStateManager.getInstance(RuntimeEnvironment.getApplication()).getCurrent().isAuthorized());
        // the login screen offers sign-in again once its sign-in request is built
        LoginActivity login = launch(LoginActivity.class, next).get();
        // Half a second lets the login screen build its sign-in request before its text is
        // checked.
        runFor("the sign-in request", 500);
        assertTrue(texts(login.getWindow().getDecorView()).contains("Sign in"));
    }

    @Test
    public void aSignedInMemberSeesAnErrorWhenTheServerFailsOnItsAccount() {
        String member = server.accounts.addMember("lore.peeters@example.com", "Lore", "Peeters", true);
        signIn(member);
        server.accounts.accounts.remove(member); // the server lost this member: its account request fails with 500
        // The identity is removed as well, so the server holds neither the account nor the sign-in
        // record.
        server.auth.users.remove(member);
        Application app = RuntimeEnvironment.getApplication();

        SplashActivity splash = launch(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();

        waitFor("an error dialog on the splash", () -> {
            // Each poll moves the looper on 100 ms so the splash's delayed work comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof SweetErrorDialogFragment) {
                    return true;
                }
            }
            return false;
        });
        // When the dialog is shown, no next screen was started, so the error stops the routing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Starts the app from its launcher icon and returns the screen the splash opens (it shows for at least 2 s). */
    public static Intent afterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // setup takes the activity through create, start and resume, as a real launch would.
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // A one-item array lets the lambda hand the started intent back out of the wait.
        Intent[] next = new Intent[1];
        waitFor("the screen after the splash", () -> {
            // With the splash shown for at least 2 s, the start can only appear after about 20
            // polls of 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        return next[0];
    }
}
