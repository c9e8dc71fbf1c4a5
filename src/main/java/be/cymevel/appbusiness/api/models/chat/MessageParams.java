/*
 * Extends the body-only request params with a target user id. Its parcel layout is the parent's
 * body string followed by the user id. writeToParcel calls the parent first and the parcel
 * constructor calls super(in) first, so both handle the body before the id.
 */
package be.cymevel.appbusiness.api.models.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageParams extends ChatRoomMessageParams {
    public MessageParams() {
    }

    private String ToUserId;

    public String getToUserId() {
        return ToUserId;
    }

    public void setToUserId(String toUserId) {
        ToUserId = toUserId;
    }

    protected MessageParams(Parcel in) {
        super(in);
        ToUserId = in.readString();
    }

    /**
     * This CREATOR hides the parent's, so unparcelling through it yields a MessageParams and keeps
     * the user id.
     */
    public static final Parcelable.Creator<MessageParams> CREATOR = new Parcelable.Creator<MessageParams>() {
        @Override
        public MessageParams createFromParcel(Parcel in) {
            return new MessageParams(in);
        }

        @Override
        public MessageParams[] newArray(int size) {
            return new MessageParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(ToUserId);
    }
}
