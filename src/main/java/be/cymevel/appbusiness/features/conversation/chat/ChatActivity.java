/*
 * Runs the chat screen for one conversation, picked by whichever of room, roomId or member is
 * non-null; these fields are filled from the extras that ChatActivity$$ExtraInjector reads.
 * onCreate starts activation and sets the title. When only roomId is known, it sends a room lookup
 * whose answer sets the title in onRequestSuccess. getFragment passes all three values to
 * ChatFragment. The callback the activity receives through setCallback is the only path by which
 * new-message notifications for the open room reach the fragment, and canShowNotification hides
 * those same notifications.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.services.chat.DeleteRoomMessagesUnreadServiceFragment;
import be.cymevel.appbusiness.api.services.chat.GetRoomByIdServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.services.ActivationService;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService.NewMessageNotification;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService.NotificationType;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService.TypedNotification;
import be.cymevel.common.ui.abstracts.IBackable;

import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;

public class ChatActivity extends BaseBusinessActivity implements IBackable, ChatFragment.ChatAction, ActivationService.ActivationServiceCallback {

    /**
     * Same key string the extra injector uses for room, but here it is used only for the
     * saved-state bundle.
     */
    private final static String KEY_ROOM = "key_room";

    @Nullable
    Room room;
    @Nullable
    Member member;
    @Nullable
    String roomId;

    private ActivationService activationService;

    /**
     * Id returned by executeRequest for the room lookup; onRequestSuccess compares against it to
     * pick out that response. It stays null when room was given or roomId was absent.
     */
    private String mGetRoomByIdRequestId;

    private Snackbar mNoConnectionSnackbar;

    /**
     * Stays null until setCallback is called; until then onNotificationReceive drops new-message
     * notifications.
     */
    private ChatCallback mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activationService = new ActivationService();
        // Activation results come back through onActivityResult, which hands them to
        // activationService; a failed or cancelled activation ends up in
        // onActiviationFailedOrCanceled and finishes the screen.
        activationService.RequestActiviation(this);
        activationService.setCallback(this);

        BusinessApplication.getInstance().membersUpdateService().refresh(null);

        // Precedence is room, then roomId, then member. A member-only chat gets its title at once,
        // while a roomId-only chat waits for the lookup.
        if (room != null) {
            setTitle(room.getRoomName());
        }
        else if (roomId != null) {
            // No title is set yet; it is applied in onRequestSuccess once the matching response
            // arrives.
            mGetRoomByIdRequestId = executeRequest(GetRoomByIdServiceFragment.newInstance(roomId));
        }
        else if (member != null) {
            // Title is last name first: a member with last name Dupont and first name Anne gives
            // "Dupont Anne".
            setTitle(member.getLastName() + " " + member.getFirstName());
        }
    }

    @Override
    protected Fragment getFragment() {
        return new ChatFragmentBuilder().room(room).member(member).roomId(roomId).build();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With neither room nor roomId, as in a member-only chat, id stays empty and the
        // unread-deletion request is still sent with it.
        String id = "";
        if (room != null) {
            id = room.getId();
        }
        else if (roomId != null) {
            id = roomId;
        }

        // Runs on every resume, not only on creation.
        executeRequest(DeleteRoomMessagesUnreadServiceFragment.newInstance(id));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only room is written; member and roomId are not saved here.
        outState.putParcelable(KEY_ROOM, room);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Replaces room with the saved value, which is null when none was stored.
            room = savedInstanceState.getParcelable(KEY_ROOM);
        }
    }

    @Override
    public void onDisconnectedFromNetwork(ConnectivityChanged event) {
        super.onDisconnectedFromNetwork(event);
        // The reference is kept so onConnectedToNetwork can dismiss this snackbar early.
        mNoConnectionSnackbar = Snackbar.make(findViewById(R.id.fragment_content_frame), getString(R.string.chat_no_connection), Snackbar.LENGTH_LONG);
        mNoConnectionSnackbar.show();
    }

    @Override
    public void onConnectedToNetwork(ConnectivityChanged event) {
        super.onConnectedToNetwork(event);
        // The null check covers a reconnect event that arrives before any disconnect has created
        // the snackbar.
        if (mNoConnectionSnackbar != null && mNoConnectionSnackbar.isShown()) {
            mNoConnectionSnackbar.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a push notification, back opens the conversation
        // activity instead of popping the task.
        if (isOpenByPushNotification()) {
            ApplicationController.startConversationActivity(this);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestSuccess(String requestId, Object result, boolean isCache) {
        super.onRequestSuccess(requestId, result, isCache);
        // Every request result passes through here, including the unread-deletion call, so only
        // the response whose id matches the room lookup sets the title. The local room shadows the
        // field and is used only for the title; the field is left unchanged.
        if (requestId != null && requestId.equals(mGetRoomByIdRequestId)) {
            Room room = (Room) result;
            setTitle(room.getRoomName());
        }
    }

    @Override
    public boolean canShowNotification(TypedNotification typedNotification) {

        // A new-message notification for the open room returns false, so it is not shown. Example:
        // open room "r1" and notification room "r1" gives false; notification room "r2" gives
        // true. room is checked before roomId.
        if (NotificationType.NewMessage == typedNotification.getType()) {
            if (room != null) {
                return !((NewMessageNotification) typedNotification).getRoomId().equals(room.getId());
            }
            else if (roomId != null) {
                return !((NewMessageNotification) typedNotification).getRoomId().equals(roomId);
            }
        }

        // Other notification types, and chats with neither room nor roomId, use the base rule.
        return super.canShowNotification(typedNotification);
    }

    @Override
    public void onNotificationReceive(TypedNotification typedNotification) {
        // The fragment is told about a new message only when a callback is registered and the
        // notification's room matches the open one, with room taking precedence over roomId.
        if (NotificationType.NewMessage == typedNotification.getType()) {
            if (mCallback != null) {
                if (room != null) {
                    if (((NewMessageNotification) typedNotification).getRoomId().equals(room.getId())) {
                        mCallback.onNewMessageNotifReceive();
                    }
                }
                else if (roomId != null) {
                    if (((NewMessageNotification) typedNotification).getRoomId().equals(roomId)) {
                        mCallback.onNewMessageNotifReceive();
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when activationService handles the result; nothing follows in either case.
        if (activationService.onActivityResult(requestCode, resultCode, data)) {
            // consumme
            return;
        }
    }

    @Override
    public void onActivationSuccessfull() {

    }

    @Override
    public void onActiviationFailedOrCanceled() {
        // A failed or cancelled activation closes the chat.
        finish();
    }

    @Override
    public void setCallback(ChatCallback callback) {
        mCallback = callback;
    }
}
