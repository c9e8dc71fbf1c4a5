/*
 * Backs one conversation row per room. The constructor converts the room's first other user
 * through Realm to set the online indicator, shows the unread badge at zero, and requests the
 * room's unread count. When that request succeeds, onRequestSuccess matches its tag and
 * setNbNewMessages updates badge text, size, visibility and name colour, notifying each bound
 * property. Name, last message and time are read from the room on each call, and a tap opens
 * ChatActivity with the room.
 */
package be.cymevel.appbusiness.viewmodel.conversation;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.ChatUser;
import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.services.chat.GetRoomMessagesUnreadServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import be.cymevel.appbusiness.BR;

/**
 * Conversation row: other member, last message and its time, online indicator and the room's unread count.
 */
public class ConversationItemViewModel extends BaseRequestViewModel {

    private Context context;
    private Room room;
    /**
     * Tag of the unread-count request; results with any other tag are ignored.
     */
    private String unreadRequestId;

    /**
     * These bindable fields are written only by setNbNewMessages, except
     * onlineIndicatorVisibility, which is set once in the constructor.
     */
    @Bindable
    int nameColor;
    @Bindable
    String nbNewMessageText;
    @Bindable
    int newMessageIndicatorTextSize;
    @Bindable
    int newMessageIndicatorVisibility;
    @Bindable
    int onlineIndicatorVisibility;

    public ConversationItemViewModel(Context context, Room room) {
        this.context = context;
        this.room = room;

        ArrayList<ChatUser> users = room.getNotCurrentUsers();
        // Only the first other user is considered, and a room with none shows no indicator.
        Member member = users.isEmpty() ? null : BusinessRealmUtils.ChatUserToMember(users.get(0));
        // a member not yet synchronised in Realm has no chat status
        onlineIndicatorVisibility = member != null && member.getUserChatStatus() != null && member.isOnlineOrAtStadium() ? View.VISIBLE : View.GONE;

        // Until the server answers, the badge is hidden and the name is black.
        setNbNewMessages(0);
        unreadRequestId = executeRequest(GetRoomMessagesUnreadServiceFragment.newInstance(room.getId()));
    }

    public String getTime() {
        Message message = room.getLastMessage();
        if (message == null || message.getSentDate() == null) {
            return "";
        }
        // A message from today shows the time only; older ones show the date in the device's short
        // date format.
        return DateUtils.isToday(message.getSentDate().getTime())
                ? DateFormat.getTimeFormat(context).format(message.getSentDate())
                : DateFormat.getDateFormat(context).format(message.getSentDate());
    }

    public String getFullName() {
        return room.getRoomName();
    }

    public String getLastMessage() {
        // A room without messages gives an empty string.
        return room.getLastMessage() != null ? room.getLastMessage().getBody() : "";
    }

    public View.OnClickListener onClickConversation() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                // The key is a literal here, so it must agree with the one ChatActivity reads.
                intent.putExtra("key_room", room);
                context.startActivity(intent);
            }
        };
    }

    public int getNameColor() {
        return nameColor;
    }

    public String getNbNewMessageText() {
        return nbNewMessageText;
    }

    public int getNewMessageIndicatorTextSize() {
        return newMessageIndicatorTextSize;
    }

    public int getNewMessageIndicatorVisibility() {
        return newMessageIndicatorVisibility;
    }

    public int getOnlineIndicatorVisibility() {
        return onlineIndicatorVisibility;
    }

    private void setNbNewMessages(int nb) {
        // Caps the text: 150 gives "99+" and 7 gives "7".
        nbNewMessageText = nb > 99 ? "99+" : String.valueOf(nb);
        notifyPropertyChanged(BR.nbNewMessageText);
        // text size in pixels (android:textSize binding), smaller for two digits and more
        newMessageIndicatorTextSize = (int) ((nb > 9 ? 10 : 12) * context.getResources().getDisplayMetrics().scaledDensity);
        notifyPropertyChanged(BR.newMessageIndicatorTextSize);
        newMessageIndicatorVisibility = nb > 0 ? View.VISIBLE : View.GONE;
        notifyPropertyChanged(BR.newMessageIndicatorVisibility);
        // The club colour marks rooms with unread messages.
        nameColor = ContextCompat.getColor(context, nb > 0 ? R.color.club_primary_color : android.R.color.black);
        notifyPropertyChanged(BR.nameColor);
    }

    @Override
    protected BaseBusinessActivity getActivity() {
        // The cast assumes the row was built with a BaseBusinessActivity context, which runs the
        // request.
        return (BaseBusinessActivity) context;
    }

    @Override
    protected void onRequestSuccess(String tag, Object result, boolean isRunning) {
        if (tag != null && tag.equals(unreadRequestId)) {
            // The cast assumes the unread request delivers its count as an Integer.
            setNbNewMessages((Integer) result);
        }
    }

    /**
     * A failed count leaves the badge at zero, as set in the constructor.
     */
    @Override
    protected void onRequestError(String tag, VolleyError error, boolean isRunning) {
    }
}
