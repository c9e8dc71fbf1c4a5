/*
 * Wraps a list of log entries so the whole list can travel in one Parcel and be compared by
 * content.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserLogs implements Parcelable {
    private ArrayList<Log> UserLogs;

    public UserLogs() {
    }

    protected UserLogs(Parcel in) {
        // Each entry is rebuilt through Log.CREATOR, so elements come back as base Log objects; a
        // null list written by writeTypedList is read back as null rather than empty.
        UserLogs = in.createTypedArrayList(Log.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(UserLogs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserLogs> CREATOR = new Creator<UserLogs>() {
        @Override
        public UserLogs createFromParcel(Parcel in) {
            return new UserLogs(in);
        }

        @Override
        public UserLogs[] newArray(int size) {
            return new UserLogs[size];
        }
    };

    public ArrayList<Log> getUserLogs() {
        return UserLogs;
    }

    public void setUserLogs(ArrayList<Log> userLogs) {
        UserLogs = userLogs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserLogs userLogs = (UserLogs) o;

        // Delegates to ArrayList.equals, which compares entries in order with Log.equals, so two
        // wrappers match when their logs carry the same ids in the same order; two null lists also
        // match.
        return UserLogs != null ? UserLogs.equals(userLogs.UserLogs) : userLogs.UserLogs == null;

    }

    @Override
    public int hashCode() {
        return UserLogs != null ? UserLogs.hashCode() : 0;
    }
}
