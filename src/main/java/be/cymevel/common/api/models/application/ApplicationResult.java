/*
 * Holds three boolean flags, update available, forced update and beta, as an Android Parcelable
 * with value equality. Each flag is written as one byte, 1 for true and 0 for false, in the order
 * UpdateAvailable, ForceUpdate, IsBeta. The Parcel constructor reads the flags back in that same
 * order, so a change to either side must be mirrored in the other.
 */
package be.cymevel.common.api.models.application;

import android.os.Parcel;
import android.os.Parcelable;

public class ApplicationResult implements Parcelable {

    boolean UpdateAvailable;
    boolean ForceUpdate;
    boolean IsBeta;

    public ApplicationResult() {
    }

    protected ApplicationResult(Parcel in) {
        // Any nonzero byte reads back as true; only 0 gives false.
        UpdateAvailable = in.readByte() != 0;
        ForceUpdate = in.readByte() != 0;
        IsBeta = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This byte order must match the reads in the Parcel constructor.
        dest.writeByte((byte) (UpdateAvailable ? 1 : 0));
        dest.writeByte((byte) (ForceUpdate ? 1 : 0));
        dest.writeByte((byte) (IsBeta ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApplicationResult> CREATOR = new Creator<ApplicationResult>() {
        @Override
        public ApplicationResult createFromParcel(Parcel in) {
            return new ApplicationResult(in);
        }

        @Override
        public ApplicationResult[] newArray(int size) {
            return new ApplicationResult[size];
        }
    };

    public boolean isUpdateAvailable() {
        return UpdateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        UpdateAvailable = updateAvailable;
    }

    public boolean isForceUpdate() {
        return ForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        ForceUpdate = forceUpdate;
    }

    public boolean isBeta() {
        return IsBeta;
    }

    public void setIsBeta(boolean isBeta) {
        IsBeta = isBeta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApplicationResult that = (ApplicationResult) o;

        if (UpdateAvailable != that.UpdateAvailable) return false;
        if (ForceUpdate != that.ForceUpdate) return false;
        return IsBeta == that.IsBeta;
    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 at a different power of 31, so each of the eight combinations gets
        // a distinct hash. Example: true, false, true gives (1 * 31 + 0) * 31 + 1 = 962.
        int result = (UpdateAvailable ? 1 : 0);
        result = 31 * result + (ForceUpdate ? 1 : 0);
        result = 31 * result + (IsBeta ? 1 : 0);
        return result;
    }
}
