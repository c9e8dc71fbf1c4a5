/*
 * Parcelable wrapper around a list of Group, written with writeTypedList and rebuilt with
 * Group.CREATOR; the only declared constructor reads from a Parcel.
 */
package be.cymevel.appbusiness.api.models.kicker.match.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The kicker groups shown by the match list.
 */
public class Groups implements Parcelable {

    /**
     * In expressions inside this class, Groups names this field, not the class.
     */
    private ArrayList<Group> Groups;

    public ArrayList<Group> getGroups() {
        return Groups;
    }

    //android.os.Parcelable
    protected Groups(Parcel in) {
        // A null list written by writeTypedList is read back as null, so getGroups may return
        // null.
        Groups = in.createTypedArrayList(Group.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Groups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Groups> CREATOR = new Creator<Groups>() {
        @Override
        public Groups createFromParcel(Parcel in) {
            return new Groups(in);
        }

        @Override
        public Groups[] newArray(int size) {
            return new Groups[size];
        }
    };
    //end
}
