/*
 * Represents one chat message: its id, sender, body, target room, send date and sent flag. Room
 * holds one as its last message and parcels it nested. writeToParcel and the parcel constructor
 * walk the fields in the same fixed order, which differs from the declaration order, so a new
 * field must be added at the same position in both.
 */
package be.cymevel.appbusiness.api.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Message implements Parcelable {
    public Message(String body) {
        Body = body;
    }

    public Message() {
    }

    private String Id;
    private Date SentDate;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Date getSentDate() {
        return SentDate;
    }

    public void setSentDate(Date sentDate) {
        SentDate = sentDate;
    }

    private ChatUser FromUser;

    public ChatUser getFromUser() {
        return FromUser;
    }

    public void setFromUser(ChatUser fromUser) {
        FromUser = fromUser;
    }

    private String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    private String ToRoomId;

    public String getToRoomId() {
        return ToRoomId;
    }

    public void setToRoomId(String toRoomId) {
        ToRoomId = toRoomId;
    }

    /**
     * Defaults to false for messages built with either public constructor.
     */
    private boolean Sended;

    public boolean isSended() {
        return Sended;
    }

    public void setSended(boolean sended) {
        Sended = sended;
    }

    protected Message(Parcel in) {
        Id = in.readString();
        FromUser = in.readParcelable(ChatUser.class.getClassLoader());
        Body = in.readString();
        ToRoomId = in.readString();
        // The flag travels as a single byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        Sended = in.readByte() != 0;
        // Read last because writeToParcel writes it last, after the flag byte.
        SentDate = (java.util.Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeParcelable(FromUser, flags);
        dest.writeString(Body);
        dest.writeString(ToRoomId);
        dest.writeByte((byte) (Sended ? 1 : 0));
        dest.writeSerializable(SentDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
