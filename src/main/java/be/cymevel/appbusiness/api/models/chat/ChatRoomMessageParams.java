/*
 * Carries a message body as a Parcelable request object. MessageParams extends it and appends its
 * own field after this one, so this one-string parcel layout must stay first and unchanged or the
 * subclass reads the wrong data.
 */
package be.cymevel.appbusiness.api.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatRoomMessageParams implements Parcelable {
    public ChatRoomMessageParams() {
    }

    public ChatRoomMessageParams(String body) {
        Body = body;
    }

    private String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    /**
     * Protected so the subclass constructor can call it through super(in) before reading its own
     * field.
     */
    protected ChatRoomMessageParams(Parcel in) {
        Body = in.readString();
    }

    public static final Creator<ChatRoomMessageParams> CREATOR = new Creator<ChatRoomMessageParams>() {
        @Override
        public ChatRoomMessageParams createFromParcel(Parcel in) {
            return new ChatRoomMessageParams(in);
        }

        @Override
        public ChatRoomMessageParams[] newArray(int size) {
            return new ChatRoomMessageParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Body);
    }
}
