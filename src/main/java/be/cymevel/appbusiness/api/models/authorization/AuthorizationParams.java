/*
 * Holds a single code string and lets it travel between Android components as a Parcelable. The
 * parcel constructor reads back exactly the one string that writeToParcel writes, so both must
 * change together.
 */
package be.cymevel.appbusiness.api.models.authorization;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthorizationParams implements Parcelable {
    public AuthorizationParams() {
    }

    public AuthorizationParams(String code) {
        Code = code;
    }

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Reads the code written by writeToParcel; a null code comes back as null.
     */
    protected AuthorizationParams(Parcel in) {
        Code = in.readString();
    }

    public static final Creator<AuthorizationParams> CREATOR = new Creator<AuthorizationParams>() {
        @Override
        public AuthorizationParams createFromParcel(Parcel in) {
            return new AuthorizationParams(in);
        }

        @Override
        public AuthorizationParams[] newArray(int size) {
            return new AuthorizationParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Code);
    }
}
