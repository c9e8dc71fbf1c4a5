/*
 * Carries three strings, the app version, the OS version and the platform, as an Android
 * Parcelable with value equality. In the parcel they go in the order Plateform, VersionOS,
 * VersionApp, which differs from the order the fields are declared in. The Parcel constructor and
 * writeToParcel must keep that order matched. equals and hashCode treat every field null-safely.
 */
package be.cymevel.common.api.models.application;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationPostParams implements Parcelable {

    String VersionApp;
    String VersionOS;

    String Plateform;

    public ApplicationPostParams() {
    }

    /**
     * Follows the write order, not the declaration order. Because all three values are strings,
     * changing the order on only one side would swap values without any error.
     */
    protected ApplicationPostParams(Parcel in) {
        Plateform = in.readString();
        VersionOS = in.readString();
        VersionApp = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Plateform);
        dest.writeString(VersionOS);
        dest.writeString(VersionApp);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApplicationPostParams> CREATOR = new Creator<ApplicationPostParams>() {
        @Override
        public ApplicationPostParams createFromParcel(Parcel in) {
            return new ApplicationPostParams(in);
        }

        @Override
        public ApplicationPostParams[] newArray(int size) {
            return new ApplicationPostParams[size];
        }
    };

    public String getVersionApp() {
        return VersionApp;
    }

    public void setVersionApp(String versionApp) {
        VersionApp = versionApp;
    }

    public String getVersionOS() {
        return VersionOS;
    }

    public void setVersionOS(String versionOS) {
        VersionOS = versionOS;
    }

    public String getPlateform() {
        return Plateform;
    }

    public void setPlateform(String plateform) {
        Plateform = plateform;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApplicationPostParams that = (ApplicationPostParams) o;

        // For each field, two nulls match, but null against a non-null value does not.
        if (Plateform != null ? !Plateform.equals(that.Plateform) : that.Plateform != null)
            return false;
        if (VersionOS != null ? !VersionOS.equals(that.VersionOS) : that.VersionOS != null)
            return false;
        return !(VersionApp != null ? !VersionApp.equals(that.VersionApp) : that.VersionApp != null);
    }

    @Override
    public int hashCode() {
        // Example: with all three fields null the hash is 0. With only VersionApp set to "a"
        // (string hash 97) it is 31 * 0 + 97 = 97.
        int result = Plateform != null ? Plateform.hashCode() : 0;
        result = 31 * result + (VersionOS != null ? VersionOS.hashCode() : 0);
        result = 31 * result + (VersionApp != null ? VersionApp.hashCode() : 0);
        return result;
    }
}
