/*
 * Pairs a chat user with the date they last saw a room, and is parcelled inside Room's
 * subscription list. The user is written as a nested Parcelable and the date as a Serializable,
 * and the parcel constructor reads them back in that same order.
 */
package be.cymevel.appbusiness.api.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ChatRoomSubsrciption implements Parcelable {

    private ChatUser User;

    public ChatUser getUser() {
        return User;
    }

    public void setUser(ChatUser user) {
        User = user;
    }

    private Date LastSeen;

    public Date getLastSeen() {
        return LastSeen;
    }

    public void setLastSeen(Date lastSeen) {
        LastSeen = lastSeen;
    }

    protected ChatRoomSubsrciption(Parcel in) {
        // Passing ChatUser's class loader lets the nested Parcelable be resolved when
        // unparcelling.
        User = in.readParcelable(ChatUser.class.getClassLoader());
        // Date is not Parcelable, so it goes through Java serialization; a null date stays null.
        LastSeen = (java.util.Date) in.readSerializable();
    }

    public static final Creator<ChatRoomSubsrciption> CREATOR = new Creator<ChatRoomSubsrciption>() {
        @Override
        public ChatRoomSubsrciption createFromParcel(Parcel in) {
            return new ChatRoomSubsrciption(in);
        }

        @Override
        public ChatRoomSubsrciption[] newArray(int size) {
            return new ChatRoomSubsrciption[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(User, flags);
        dest.writeSerializable(LastSeen);
    }
}
