/*
 * Drives the chat screens end to end against the test server: a member opens a room by picking a
 * contact and sending a first message, the other member finds it unread in the conversation list
 * and reads it, a push refreshes the open chat, a reply is posted from the notification's answer
 * screen, and a member who is not verified is sent to activation. Each test adds its members on
 * server.accounts, signs one in, launches activities and follows the intents they start through
 * nextStarted. The list helpers read either the adapter's items or the laid-out rows, so texts
 * only sees rows that are attached.
 */
package be.cymevel.appbusiness.features.conversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.contacts.ContactsActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatPaginedAdapter;
import be.cymevel.appbusiness.features.conversation.chat.ChatPaginedAdapter.ChatItem;
import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;
import be.cymevel.appbusiness.viewmodel.members.MemberItemViewModel;
import clubserver.ChatRoutes.ChatRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConversationTest extends ClubTest {

    @Test
    public void aFirstMessageOpensTheRoomAndTheOtherMemberReadsIt() {
        // The last argument is true here and false in the activation test, which is the only test
        // that expects activation.
        String ann = server.accounts.addMember("ann@chat.test", "Ann", "Chat", true);
        String bob = server.accounts.addMember("bob@chat.test", "Bob", "Chat", true);
        signIn(ann);
        // Run before the picker step, which reads Bob back from the application's local user
        // service.
        syncMembers();

        // conversations → "new message" → contact picker → chat with the picked member
        ConversationActivity conversations = launch(ConversationActivity.class, new Intent()).get();
        shadowOf(conversations).clickMenuItem(R.id.action_post_message);
        Intent pick = nextStarted("the contact picker");
        assertEquals(ContactsActivity.class.getName(), pick.getComponent().getClassName());
        Member picked = BusinessRealmUtils.RealmUserToMember(BusinessApplication.getInstance().realmUserService().singleOrDefault(bob));
        // Plays the picker's answer: RC_MEMBER goes in the result-code slot and Bob goes under
        // "key_member", and the next started intent must then be the chat.
        shadowOf(conversations).receiveResult(pick, MemberItemViewModel.RC_MEMBER, new Intent().putExtra("key_member", picked));
        ActivityController<ChatActivity> annsChat = launch(ChatActivity.class, nextStarted("the chat"));
        ChatActivity chat = annsChat.get();
        // A chat opened from a picked member shows the last name first, so Bob with last name Chat
        // gives "Chat Bob", while Bob's own chat from the room list shows "Ann Chat".
        assertEquals("Chat Bob", chat.getTitle().toString());

        RecyclerView sent = chat.findViewById(R.id.chat_recycler_view);
        // The form is found by position: the second child of the recycler's grandparent, holding
        // the text field at index 0 and the send button at index 1, so a layout change breaks
        // these indexes.
        ViewGroup form = (ViewGroup) ((ViewGroup) sent.getParent().getParent()).getChildAt(1);
        TextView text = (TextView) form.getChildAt(0);
        form.getChildAt(1).performClick();
        assertEquals("an empty message is not sent", 0, sent.getAdapter().getItemCount());

        text.setText("Hello Bob");
        form.getChildAt(1).performClick();
        // The server has no room until the first message, so roomOf is checked for null first;
        // shows matches by server message Id, which proves the history was reloaded rather than
        // only echoed.
        waitFor("the new room's history", () -> server.chat.roomOf(ann, bob) != null
                && shows(sent, server.chat.roomOf(ann, bob).messages.get(0).get("Id").getAsString()));
        assertEquals("Hello Bob", server.chat.roomOf(ann, bob).messages.get(0).get("Body").getAsString());
        // The field is cleared once the message is sent.
        assertEquals("", text.getText().toString());
        assertTrue(texts(sent).contains("Hello Bob"));
        // The recipient counts the message as unread and the sender does not.
        assertEquals(1, server.chat.unread(bob));
        assertEquals(0, server.chat.unread(ann));

        // Bob sees the room with one unread message, opens it and reads it
        annsChat.pause().stop().destroy();
        signIn(bob);
        ConversationActivity bobsList = launch(ConversationActivity.class, new Intent()).get();
        RecyclerView rooms = bobsList.findViewById(R.id.messages_recycler_view);
        // Child 1 of the second line is the unread mark; the wait needs exactly one room row and
        // the mark visible.
        waitFor("Bob's room and its unread mark", () -> rooms.getChildCount() == 1 && line(rooms, 1).getChildAt(1).getVisibility() == View.VISIBLE);
        assertEquals("Ann Chat", ((TextView) line(rooms, 0).getChildAt(0)).getText().toString());
        assertEquals("Hello Bob", ((TextView) line(rooms, 1).getChildAt(0)).getText().toString());
        assertEquals("1", ((TextView) line(rooms, 1).getChildAt(1)).getText().toString());
        rooms.getChildAt(0).performClick();
        ChatActivity bobsChat = launch(ChatActivity.class, nextStarted("Bob's chat")).get();
        assertEquals("Ann Chat", bobsChat.getTitle().toString());
        RecyclerView history = bobsChat.findViewById(R.id.chat_recycler_view);
        // Opening the room must both show the message and bring Bob's unread count on the server
        // to 0.
        waitFor("Ann's message, read", () -> texts(history).contains("Hello Bob") && server.chat.unread(bob) == 0);

        // a push for this room refreshes the open chat at once
        server.chat.send(ann, bob, "Are you coming?");
        Bundle push = new Bundle();
        // The payload is a JSON string under "message", with RoomId taken from the server so that
        // it names the room now open in Bob's chat.
        push.putString("message", "{\"Type\":30,\"RoomId\":\"" + server.chat.roomOf(ann, bob).id
                + "\",\"Notification\":{\"Content\":{\"ContentTitle\":{\"Text\":\"Ann Chat\"}},\"NotificationCategory\":\"msg\"}}");
        // The bundle is handed straight to the listener service's onMessageReceived with "club" as
        // the sender.
        Robolectric.setupService(BusinessStandardGcmListenerService.class).onMessageReceived("club", push);
        // The unread count stays 0 because the new message arrives in the chat that is open.
        waitFor("the new message in the open chat", () -> texts(history).contains("Are you coming?") && server.chat.unread(bob) == 0);
    }

    @Test
    public void aQuickReplyFromTheNotificationIsPostedToTheRoom() {
        String cam = server.accounts.addMember("cam@chat.test", "Cam", "Reply", true);
        String dan = server.accounts.addMember("dan@chat.test", "Dan", "Reply", true);
        // The room exists on the server before Dan signs in, so the answer screen works on an
        // existing room id.
        server.chat.send(cam, dan, "Lunch?");
        ChatRoom room = room(cam, dan);
        signIn(dan);
        syncMembers();

        // The notification's pending intent is built for the room, and its saved intent, read
        // through the Robolectric shadow, launches the answer screen directly.
        Intent answerIntent = shadowOf(ApplicationController.getChatAnswerPendingIntent(RuntimeEnvironment.getApplication(), room.id, 7)).getSavedIntent();
        ChatAnswerActivity answer = launch(ChatAnswerActivity.class, answerIntent).get();
        TextView text = firstEditText(answer.findViewById(android.R.id.content));
        // The send button sits next to the text field, and the open-app button is the second child
        // of the field's grandparent.
        View send = ((ViewGroup) text.getParent()).getChildAt(1);
        View openApp = ((ViewGroup) text.getParent().getParent()).getChildAt(1);

        send.performClick();
        // With no text, send leaves the answer screen open.
        assertFalse("an empty reply is not sent", answer.isFinishing());

        openApp.performClick();
        Intent open = nextStarted("the chat from the notification");
        assertEquals(room.id, open.getStringExtra("key_room_id"));
        ChatActivity chat = launch(ChatActivity.class, open).get();
        // The title and history are checked only once they have loaded, since both come from the
        // room id alone.
        waitFor("the room's title and history", () -> "Cam Reply".equals(chat.getTitle().toString())
                && texts(chat.findViewById(R.id.chat_recycler_view)).contains("Lunch?"));

        text.setText("Yes, at noon");
        send.performClick();
        // A non-empty reply finishes the answer screen.
        assertTrue(answer.isFinishing());
        // Two messages: "Lunch?" from Cam and the reply, which must come from Dan and count as
        // unread for Cam.
        waitFor("the reply in the room", () -> room(cam, dan).messages.size() == 2);
        assertEquals("Yes, at noon", room(cam, dan).messages.get(1).get("Body").getAsString());
        assertEquals(dan, room(cam, dan).messages.get(1).getAsJsonObject("FromUser").get("Id").getAsString());
        assertEquals(1, server.chat.unread(cam));
    }

    @Test
    public void anUnverifiedMemberIsSentToActivationFirst() {
        String eve = server.accounts.addMember("eve@chat.test", "Eve", "New", false);
        signIn(eve);
        // Fay is passed as a Member holding only her id, under the same "key_member" extra the
        // picker returns.
        Member other = new Member();
        other.setId(server.accounts.addMember("fay@chat.test", "Fay", "Old", true));

        ChatActivity chat = launch(ChatActivity.class, new Intent().putExtra("key_member", other)).get();
        Intent activation = nextStarted("the activation");
        assertEquals(ActivationQRCodeActivity.class.getName(), activation.getComponent().getClassName());
        // Cancelling activation must finish the chat.
        shadowOf(chat).receiveResult(activation, Activity.RESULT_CANCELED, null);
        assertTrue("no chat without activation", chat.isFinishing());
    }

    private static ChatRoom room(String a, String b) {
        return server.chat.roomOf(a, b);
    }

    /** Whether the list holds the server's message (the history was reloaded). */
    private static boolean shows(RecyclerView list, String messageId) {
        // Separator items are skipped before their message id is read; returns false when no item
        // matches.
        for (ChatItem item : ((ChatPaginedAdapter) list.getAdapter()).getItems()) {
            if (!item.isSeparator && messageId.equals(item.message.getId())) {
                return true;
            }
        }
        return false;
    }

    /** The message texts that the list shows. */
    private static Set<String> texts(RecyclerView list) {
        Set<String> texts = new HashSet<>();
        // Only attached children are read, and rows without a chat_message view add nothing; the
        // set merges duplicate texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView message = list.getChildAt(i).findViewById(R.id.chat_message);
            if (message != null) {
                texts.add(message.getText().toString());
            }
        }
        return texts;
    }

    /** Line 0 (name, time) or 1 (last message, unread mark) of the first conversation row. */
    private static ViewGroup line(RecyclerView rooms, int index) {
        // Only the first conversation row is read, so callers make sure the list holds exactly
        // one.
        return (ViewGroup) ((ViewGroup) rooms.getChildAt(0).findViewById(R.id.content_layout)).getChildAt(index);
    }

    /**
     * Depth-first search in child order; returns null when the tree holds no EditText.
     */
    private static TextView firstEditText(View view) {
        if (view instanceof EditText) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
