/*
 * Drives the settings screens against the test server and checks that notification choices reach
 * the push registration the server keeps for this device's token. openSettings signs in a new
 * member, launches SettingsActivity and waits until that token's registration holds a Chat
 * settings group. registration runs any queued registration service starts and then reads one
 * settings group back, so every poll can move the app's requests forward. The activity, userId and
 * token fields are set by openSettings, so it must run before screen, registration or
 * openNotifications are used.
 */
package be.cymevel.appbusiness.features.settings;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.TwoStatePreference;

import com.google.android.gms.iid.InstanceID;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.login.LogoutActivity;
import be.cymevel.appbusiness.preferences.NotificationsSettingsFragment;
import be.cymevel.appbusiness.services.BusinessStandardInstanceListenerIDService;
import be.cymevel.appbusiness.services.StartedServices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsActivityTest extends ClubTest {

    private SettingsActivity activity;
    private String userId;
    private String token;

    /** A signed-in member opens the settings; the first screen registers the device for pushes. */
    private void openSettings(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        userId = server.accounts.addMember(email, "Sam", "Settings", true);
        signIn(userId);
        activity = launch(SettingsActivity.class, SettingsActivity.newIntent(app)).get();
        // The server files the registration under this token, and registration looks it up by this
        // value, so the field has to match what the app registered with.
        token = InstanceID.getInstance(app).getToken("YOUR_GCM_SENDER_ID", "GCM", null);
        waitFor("the push registration with its settings", () -> registration("Chat") != null);
    }

    /** A group of the settings the server holds for this device's token. */
    private JsonObject registration(String group) {
        // Robolectric only records startService calls; running the queued registration starts on
        // each read is what lets the app's requests reach the server, so without it the polls
        // would never see a change.
        StartedServices.runRegistrations();
        JsonObject registration = server.notifications.byPnsId(token);
        // Null means the token has no registration yet, or one without settings, and the waitFor
        // polls treat that as not ready yet.
        return registration == null || !registration.has("Settings") ? null
                : registration.getAsJsonObject("Settings").getAsJsonObject("Configs").getAsJsonObject(group);
    }

    private PreferenceFragmentCompat screen() {
        // The settings screens replace each other in this one container, so the current screen is
        // whatever fragment sits there now.
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
    }

    private PreferenceFragmentCompat openNotifications() {
        screen().findPreference("notifications").performClick();
        // The wait on the fragment type makes the returned screen the notifications one and not
        // the screen that was clicked.
        waitFor("the notification settings", () -> screen() instanceof NotificationsSettingsFragment);
        return screen();
    }

    @Test
    public void aToggledNotificationReachesTheServerRegistration() throws Exception {
        openSettings("settings.toggle@club.example");
        assertEquals(userId, server.notifications.byPnsId(token).get("UserId").getAsString());
        // The starting state is chat pushes on and hot news off, so the click below has to turn
        // hot news from false to true.
        assertTrue(registration("Chat").get("NewMessage").getAsBoolean()); // chat pushes are on from the start
        assertFalse(registration("News").get("HotNews").getAsBoolean());
        assertEquals("2.3.4", screen().findPreference("app_version").getSummary());

        openNotifications().findPreference("KEY_NOTIF_NEWS_HOT").performClick();

        waitFor("hot news on the server", () -> registration("News").get("HotNews").getAsBoolean());
        // The token is also copied into the settings themselves as PnsId, next to the
        // registration's key.
        assertEquals(token, server.notifications.byPnsId(token).getAsJsonObject("Settings").get("PnsId").getAsString());

        // a refreshed push token keeps the choices made, and the next change goes with it
        token = "refreshed-" + token;
        // Stores the new token in the shared preferences entry that the token lookup reads, then
        // starts the instance-ID listener service so that the app registers again.
        RuntimeEnvironment.getApplication().getSharedPreferences("stand_in_instance_id", Context.MODE_PRIVATE).edit()
                .putString("token|YOUR_GCM_SENDER_ID|GCM", token).commit();
        Robolectric.buildService(BusinessStandardInstanceListenerIDService.class).create().startCommand(0, 1);
        // registration("News") stays null until the server holds a registration for the refreshed
        // token, so this waits for the new registration to exist.
        waitFor("the refreshed token on the server", () -> registration("News") != null);
        assertTrue(registration("News").get("HotNews").getAsBoolean());
        screen().findPreference("KEY_NOTIF_NEWS_HOT").performClick();
        // The condition reads the registration under the refreshed token, so an update still sent
        // under the old token would not satisfy it.
        waitFor("hot news off, with the refreshed token", () -> registration("News") != null && !registration("News").get("HotNews").getAsBoolean());
    }

    @Test
    public void turningOffMessagesFromTheNetworkAlsoTurnsOffMessagesFromOthers() throws Exception {
        openSettings("settings.chat@club.example");
        PreferenceFragmentCompat notifications = openNotifications();
        TwoStatePreference others = (TwoStatePreference) notifications.findPreference("KEY_NOTIF_NEW_MESSAGE_FROM_OTHERS");
        assertTrue(others.isChecked());

        notifications.findPreference("KEY_NOTIF_NEW_MESSAGE_FROM_NETWORK").performClick();

        // The wait is on NewMessage only; the assertions that follow expect NewMessageFromOthers
        // to have been turned off in the same update, and the switch on the screen to be
        // unchecked.
        waitFor("chat pushes off on the server", () -> !registration("Chat").get("NewMessage").getAsBoolean());
        assertFalse(registration("Chat").get("NewMessageFromOthers").getAsBoolean());
        assertFalse(others.isChecked());
    }

    @Test
    public void loggingOutDeletesThePushRegistration() throws Exception {
        openSettings("settings.logout@club.example");

        screen().findPreference("logout").performClick();

        Intent next = nextStarted("the log-out screen");
        assertEquals(LogoutActivity.class.getName(), next.getComponent().getClassName());
        // Deleting the registration is also a started service request, so each poll runs the
        // queued starts before it checks that the token's registration is gone.
        waitFor("the registration deleted", () -> {
            StartedServices.runRegistrations();
            return server.notifications.byPnsId(token) == null;
        });
    }
}
