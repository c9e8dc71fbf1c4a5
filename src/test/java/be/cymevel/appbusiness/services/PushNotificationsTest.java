/*
 * Feeds push payloads straight into the GCM listener service and checks which notifications are
 * posted, where they lead, and when none is posted. push builds the intent as the receiver would
 * and runs the service once, typed builds the JSON message from a type code, extra fields and a
 * title, and posted finds a notification by its title among those the notification manager holds,
 * or returns null. The last test starts the registration intent service directly and runs the
 * queued starts until the server's registration carries settings.
 */
package be.cymevel.appbusiness.services;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity;
import be.cymevel.appbusiness.features.news.NewsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PushNotificationsTest extends ClubTest {

    /** Hands a push to the listener service as the GCM receiver does: the message in the intent's extras. */
    private static void push(String key, String typedNotification) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessStandardGcmListenerService.class);
        intent.putExtra("from", "YOUR_GCM_SENDER_ID");
        intent.putExtra(key, typedNotification);
        // A new service is built for each push, started once with flags 0 and start id 1.
        Robolectric.buildService(BusinessStandardGcmListenerService.class, intent).create().startCommand(0, 1);
    }

    private static String typed(int type, String fields, String title) {
        // For example typed(1, "\"NewsId\":7", "A new partner") gives
        // {"Type":1,"NewsId":7,"Notification":{...}}, with the title under ContentTitle.Text, the
        // text "Open the app", the category msg and AutoCancel true.
        return "{\"Type\":" + type + "," + fields + ",\"Notification\":{\"Content\":{\"ContentTitle\":{\"Text\":\"" + title
                + "\"},\"ContentText\":{\"Text\":\"Open the app\"}},\"NotificationCategory\":\"msg\",\"AutoCancel\":true}}";
    }

    private static Notification posted(String title) {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // String.valueOf keeps a notification without a title from throwing; it reads as
            // "null" and does not match the titles used here.
            if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                return notification;
            }
        }
        return null;
    }

    @Test
    public void newsAndMessagePushesPostNotificationsThatOpenTheirScreens() throws Exception {
        // Type 1 carries a NewsId and opens the news, and type 30 carries a RoomId and opens the
        // chat; the type 40 push below is only checked for having been posted.
        push("message", typed(1, "\"NewsId\":7", "A new partner"));
        push("message", typed(30, "\"RoomId\":\"room-9\"", "Ann wrote to you"));
        push("Message", typed(40, "\"MemberId\":\"m-3\"", "Bob pinned you")); // older key spelling, newer type

        // Sending the content intent records the activity start that nextStarted then returns.
        posted("A new partner").contentIntent.send();
        Intent news = nextStarted("the news");
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(7, news.getIntExtra(NewsActivity.KEY_NEWS_ID, 0));

        Notification message = posted("Ann wrote to you");
        message.contentIntent.send();
        Intent chat = nextStarted("the chat");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("room-9", chat.getStringExtra("key_room_id"));
        assertEquals("Reply", message.actions[0].title.toString());
        // The Reply action's saved intent opens the answer screen for the same room as the
        // message.
        Intent answer = shadowOf(message.actions[0].actionIntent).getSavedIntent();
        assertEquals(ChatAnswerActivity.class.getName(), answer.getComponent().getClassName());
        assertEquals("room-9", answer.getStringExtra("key_room_id"));

        assertNotNull(posted("Bob pinned you"));
    }

    @Test
    public void anOpenChatTakesThePushesOfItsOwnRoomWithoutANotification() {
        String cleo = server.accounts.addMember("cleo@push.test", "Cleo", "Push", true);
        String dora = server.accounts.addMember("dora@push.test", "Dora", "Push", true);
        server.chat.send(dora, cleo, "Hi Cleo");
        String roomId = server.chat.roomOf(dora, cleo).id;
        signIn(cleo);
        // With the chat for this room open, a push for the same room should post nothing, while a
        // push for another room still should.
        launch(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("key_room_id", roomId));

        push("message", typed(30, "\"RoomId\":\"" + roomId + "\"", "In this room"));
        push("message", typed(30, "\"RoomId\":\"another-room\"", "In another room"));

        assertNull(posted("In this room"));
        assertNotNull(posted("In another room"));
    }

    @Test
    public void aSettingsUpdateWithoutAStoredCopyCarriesThePushToken() {
        // a device that kept its push token and registration id, but no copy of its settings
        String userId = server.accounts.addMember("push.token@club.example", "Tom", "Token", true);
        signIn(userId);
        String registrationId = server.notifications.register(userId, "token-without-copy");
        Application app = RuntimeEnvironment.getApplication();
        // The stored token and registration id match what the server holds, but no copy of the
        // settings is stored, which is the case this test covers.
        app.getSharedPreferences("registration_intent_service_shared_pref_name", Context.MODE_PRIVATE).edit()
                .putString("key_pns_id", "token-without-copy").putString("key_registration_id", registrationId).apply();

        // The update is only recorded as a started service, so the wait below runs it through
        // StartedServices on each poll.
        BusinessStandardRegistrationIntentService.startActionUpdateNotificationRegistration(app,
                BusinessStandardRegistrationIntentService.class, ApplicationController.getDefaultNotificationRegistration());

        // The registration object is fetched once; the poll expects Settings to appear on this
        // same object.
        JsonObject registration = server.notifications.registrations.get(registrationId);
        waitFor("the settings on the server", () -> {
            StartedServices.runRegistrations();
            return registration.has("Settings");
        });
        // Both the new settings and the registration itself carry the stored token as their PnsId.
        assertEquals("token-without-copy", registration.getAsJsonObject("Settings").get("PnsId").getAsString());
        assertEquals("token-without-copy", registration.get("PnsId").getAsString());
    }
}
