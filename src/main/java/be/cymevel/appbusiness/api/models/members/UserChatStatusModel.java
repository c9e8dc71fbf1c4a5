/*
 * Wraps a single UserChatStatus, set by the constructor or the setter, and carries it through
 * Android Parcels. The enum is written with writeSerializable and read back with a cast, and a
 * null status stays null.
 */
package be.cymevel.appbusiness.api.models.members;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.models.account.UserChatStatus;

public class UserChatStatusModel implements Parcelable {

    public UserChatStatusModel(){}

    /**
     * Sets the status at creation so a model can be built in one call. The no-argument constructor
     * leaves it null.
     */
    public UserChatStatusModel(UserChatStatus status){
        this.ChatStatus = status;
    }

    private UserChatStatus ChatStatus;

    public UserChatStatus getChatStatus() {
        return ChatStatus;
    }
    public void setChatStatus(UserChatStatus aChatStatus) {
        ChatStatus = aChatStatus;
    }

    protected UserChatStatusModel(Parcel in) {
        // The cast relies on writeToParcel having written this field. Any other object at this
        // position makes it throw ClassCastException.
        ChatStatus = (UserChatStatus) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(ChatStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserChatStatusModel> CREATOR = new Creator<UserChatStatusModel>() {
        @Override
        public UserChatStatusModel createFromParcel(Parcel in) {
            return new UserChatStatusModel(in);
        }

        @Override
        public UserChatStatusModel[] newArray(int size) {
            return new UserChatStatusModel[size];
        }
    };
}
