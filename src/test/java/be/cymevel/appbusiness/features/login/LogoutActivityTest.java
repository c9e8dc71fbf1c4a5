/*
 * Checks LogoutActivity after a full browser sign-in. It must clear the local session at once and
 * open the end-session page with the member's id token hint. The browser's redirect back to the
 * logout URI must then start a login screen in a new, cleared task. With no browser installed, the
 * member must still be signed out locally and sent to login.
 */
package be.cymevel.appbusiness.features.login;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.appauth.AuthStateManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LogoutActivityTest extends ClubTest {

    @Test
    public void loggingOutEndsTheSessionAndReturnsToLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String member = server.accounts.addMember("bart.smets@example.com", "Bart", "Smets", true);
        LoginActivityTest.signInThroughBrowser(member);

        // as settings starts it (ApplicationController.startLogout)
        ActivityController<LogoutActivity> logout = launch(LogoutActivity.class, new Intent(app, LogoutActivity.class));
        Intent page = nextStarted("the end-session page");
        assertEquals("/connect/endsession", page.getData().getPath());
        // The test server issues id tokens as "id." plus the user id, so this shows that the
        // stored id token is sent as the hint.
        assertEquals("id." + member, page.getData().getQueryParameter("id_token_hint"));
        // The local sign-out has already happened while the end-session page is still open in the
        // browser.
        assertFalse(AuthStateManager.getInstance(app).getCurrent().isAuthorized());
        assertNull(ApplicationInfosPreferences.getInstance().getUser());

        Uri back = Browser.visit(page);
        // The end-session page must redirect to the app's logout URI, which is then handed back to
        // the paused screen.
        assertEquals("be.cymevel.appbusiness:/oauth2logout", back.toString());
        logout.pause().stop();
        // The redirect is delivered as a new intent to the paused logout screen, which is then
        // resumed, as after a return from the browser.
        logout.newIntent(new Intent(Intent.ACTION_VIEW, back)).restart().resume();

        Intent login = nextStarted("the login screen");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags()); // back leaves the app
    }

    @Test
    public void withNoBrowserTheMemberIsStillSignedOutHere() {
        Application app = RuntimeEnvironment.getApplication();
        // Browser.install() is not called here, so no activity can handle the end-session page.
        signIn(server.accounts.addMember("no.browser@example.com", "Nele", "Nobrowser", true));

        launch(LogoutActivity.class, new Intent(app, LogoutActivity.class));
        assertEquals(LoginActivity.class.getName(), nextStarted("the login screen").getComponent().getClassName());
        assertFalse(AuthStateManager.getInstance(app).getCurrent().isAuthorized());
        assertNull(ApplicationInfosPreferences.getInstance().getUser());
    }
}
