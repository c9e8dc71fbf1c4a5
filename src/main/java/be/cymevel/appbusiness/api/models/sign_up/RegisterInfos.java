package be.cymevel.appbusiness.api.models.sign_up;

import android.os.Parcel;
import android.os.Parcelable;

public class RegisterInfos implements Parcelable {

    /**
     * The user name.
     */
    private String UserName;

    /**
     * The email.
     */
    private String Email;

    /**
     * Instantiates a new register infos.
     */
    public RegisterInfos() {
    }

    /**
     * Instantiates a new register infos.
     *
     * @param UserName the user name
     * @param Email    the email
     */
    public RegisterInfos(String UserName, String Email) {
        this.UserName = UserName;
        this.Email = Email;
    }

    /**
     * Gets user name.
     *
     * @return the user name
     */
    public String getUserName() {
        return UserName;
    }

    /**
     * Sets user name.
     *
     * @param userName the user name
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Gets email.
     *
     * @return the email
     */
    public String getEmail() {
        return Email;
    }

    /**
     * Sets email.
     *
     * @param email the email
     */
    public void setEmail(String email) {
        Email = email;
    }

    // Parcelable methods ==========================================================================


    /**
     * This constructor is used to create the class from a parcel of data
     *
     * @param in the parcel to read from
     */
    protected RegisterInfos(Parcel in) {
        UserName = in.readString();
        Email = in.readString();
    }

    /**
     * This creator is used to unmarshall the parcel
     */
    public static final Creator<RegisterInfos> CREATOR = new Creator<RegisterInfos>() {
        @Override
        public RegisterInfos createFromParcel(Parcel source) {
            return new RegisterInfos(source);
        }

        @Override
        public RegisterInfos[] newArray(int size) {
            return new RegisterInfos[size];
        }
    };

    /**
     * Getter to parcel informations
     *
     * @return 0, no special contents
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This function is for packing a parcel of data
     *
     * @param dest  the parcel to write to
     * @param flags the write flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(UserName);
        dest.writeString(Email);
    }
}
