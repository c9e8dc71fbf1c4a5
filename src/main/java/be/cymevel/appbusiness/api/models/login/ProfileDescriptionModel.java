/*
 * Wraps a single description string so it can be built empty or from a value and sent between
 * Android components as a Parcelable.
 */
package be.cymevel.appbusiness.api.models.login;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileDescriptionModel implements Parcelable {

    private String Description;

    public ProfileDescriptionModel() {
    }

    public ProfileDescriptionModel(String description) {
        Description = description;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    protected ProfileDescriptionModel(Parcel in) {
        // Mirrors writeToParcel, which writes only this string; a null description is written and
        // read back as null.
        Description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileDescriptionModel> CREATOR = new Creator<ProfileDescriptionModel>() {
        @Override
        public ProfileDescriptionModel createFromParcel(Parcel in) {
            return new ProfileDescriptionModel(in);
        }

        @Override
        public ProfileDescriptionModel[] newArray(int size) {
            return new ProfileDescriptionModel[size];
        }
    };

}
