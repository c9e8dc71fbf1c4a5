/*
 * Makes the profile fields Parcelable so the model can travel in intent extras. writeToParcel
 * writes the nine inherited fields in a fixed order, and the Parcel constructor reads them back in
 * that order through the setters. Enums go by constant name, and null is carried as a null string.
 */
package be.cymevel.appbusiness.api.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.Date;

/**
 * Body of POST B2B/Account; also the prefilled model sent back with a 404 on GET B2B/Account.
 */
public class UserB2BRegisterBindingModel extends UserB2BProfileBindingModel implements Parcelable {

    public UserB2BRegisterBindingModel() {
    }

    protected UserB2BRegisterBindingModel(Parcel in) {
        setEmail(in.readString());
        setFirstName(in.readString());
        setLastName(in.readString());
        // writeSerializable carries the whole Date, and a null birthday comes back as null.
        setBirthday((Date) in.readSerializable());
        String genderName = in.readString();
        // valueOf throws IllegalArgumentException if the written name matches no Gender constant
        // in the reading app.
        setGender(genderName != null ? Gender.valueOf(genderName) : null);
        String optInName = in.readString();
        setOptIn(optInName != null ? UserB2COptin.valueOf(optInName) : null);
        setJobTitle(in.readString());
        setCompany(in.readString());
        setDescription(in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor field by field; a new profile field has to go
        // into both at the same position.
        dest.writeString(getEmail());
        dest.writeString(getFirstName());
        dest.writeString(getLastName());
        dest.writeSerializable(getBirthday());
        dest.writeString(getGender() != null ? getGender().name() : null);
        dest.writeString(getOptIn() != null ? getOptIn().name() : null);
        dest.writeString(getJobTitle());
        dest.writeString(getCompany());
        dest.writeString(getDescription());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserB2BRegisterBindingModel> CREATOR = new Creator<UserB2BRegisterBindingModel>() {
        @Override
        public UserB2BRegisterBindingModel createFromParcel(Parcel in) {
            return new UserB2BRegisterBindingModel(in);
        }

        @Override
        public UserB2BRegisterBindingModel[] newArray(int size) {
            return new UserB2BRegisterBindingModel[size];
        }
    };
}
