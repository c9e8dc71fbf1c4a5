/*
 * Identifies a chat participant by id and display name. Room compares this id with the signed-in
 * user's id to split a room's members into the current user and everyone else. Both strings are
 * parcelled with the id first and the display name second.
 */
package be.cymevel.appbusiness.api.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatUser implements Parcelable {
    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    private String DisplayName;

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        this.DisplayName = displayName;
    }

    public ChatUser() {}

    /**
     * The read order must match writeToParcel, with the id first and the display name second, or
     * the two values swap.
     */
    protected ChatUser(Parcel in) {
        Id = in.readString();
        DisplayName = in.readString();
    }

    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel in) {
            return new ChatUser(in);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(DisplayName);
    }

}
