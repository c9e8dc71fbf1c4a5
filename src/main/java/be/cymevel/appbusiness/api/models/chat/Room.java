/*
 * Models a chat room: its id, its latest message and its subscriptions, each pairing a user with a
 * last-seen date. The helper methods compare subscription user ids with the signed-in user's id
 * from ApplicationInfosPreferences. They use it to pick out the current user, the other members,
 * and a name built from those members. They read that singleton on each comparison, so it must
 * hold a user before they run.
 */
package be.cymevel.appbusiness.api.models.chat;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import java.util.ArrayList;
import java.util.List;

public class Room implements Parcelable {

    public Room() {

    }
    public Room(String id) {
        Id = id;
    }

    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    private Message LastMessage;

    public Message getLastMessage() {
        return LastMessage;
    }

    public void setLastMessage(Message lastMessage) {
        LastMessage = lastMessage;
    }

    private ArrayList<ChatRoomSubsrciption> Subscriptions;

    public ArrayList<ChatRoomSubsrciption> getSubscriptions() {
        return Subscriptions;
    }

    public void setSubscriptions(ArrayList<ChatRoomSubsrciption> subscriptions) {
        Subscriptions = subscriptions;
    }

    /**
     * Returns an empty list when there are no subscriptions. With exactly one subscription, that
     * user is returned even if it is the current user. Otherwise every user whose id differs from
     * the current one is kept, so subscriptions for Ann and the current user give [Ann].
     */
    public ArrayList<ChatUser> getNotCurrentUsers() {
        ArrayList<ChatUser> users = new ArrayList<>();

        if (Subscriptions == null)
            return users;

        if (Subscriptions.size() == 1) {
            users.add(Subscriptions.get(0).getUser());
            return users;
        }

        for (ChatRoomSubsrciption elm : Subscriptions) {
            if (!elm.getUser().getId().equals(ApplicationInfosPreferences.getInstance().getUser().getId())) {
                users.add(elm.getUser());
            }
        }

        return users;
    }

    /**
     * Returns null when there are no subscriptions or none matches the current user's id.
     */
    public ChatUser getCurrentUser() {

        if (Subscriptions != null) {
            for (ChatRoomSubsrciption elm : Subscriptions) {
                if (elm.getUser().getId().equals(ApplicationInfosPreferences.getInstance().getUser().getId())) {
                    return elm.getUser();
                }
            }
        }

        return null;
    }

    /**
     * Joins the display names of the other members with "; ", so Ann and Bob give "Ann; Bob", and
     * no other members give an empty string.
     */
    public String getRoomName() {
        List<String> names = new ArrayList<>();

        if (getNotCurrentUsers() != null) {
            for (ChatUser u : getNotCurrentUsers()) {
                names.add(u.getDisplayName());
            }
        }

        return TextUtils.join("; ", names);
    }

    protected Room(Parcel in) {
        Id = in.readString();
        LastMessage = in.readParcelable(Message.class.getClassLoader());
        // The subscription list is rebuilt with the subscription CREATOR to match writeTypedList
        // below; a null list is restored as null.
        Subscriptions = in.createTypedArrayList(ChatRoomSubsrciption.CREATOR);
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeParcelable(LastMessage, flags);
        dest.writeTypedList(Subscriptions);
    }
}
