/*
 * Wraps a list of members together with the date of the last update, and carries both through a
 * Parcel. writeToParcel writes the list first and the date second, and the Parcel constructor
 * reads them back in that order.
 */
package be.cymevel.appbusiness.api.models.members;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class MembersResult implements Parcelable {

    public MembersResult(){}

    private ArrayList<Member> Members;
    private Date LastUpdateDate;

    public ArrayList<Member> getMembers() {
        return Members;
    }
    public void setMembers(ArrayList<Member> Members) {
        this.Members = Members;
    }

    public Date getLastUpdateDate() {
        return LastUpdateDate;
    }
    public void setLastUpdateDate(Date date) {
        LastUpdateDate = date;
    }

    protected MembersResult(Parcel in) {
        // Counterpart of writeTypedList in writeToParcel
        Members = in.createTypedArrayList(Member.CREATOR);
        // A null date is written and read back as null by the Serializable calls.
        LastUpdateDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each entry is written by its own writeToParcel. On reading, every entry is rebuilt by
        // Member.CREATOR.
        dest.writeTypedList(Members);
        dest.writeSerializable(LastUpdateDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MembersResult> CREATOR = new Creator<MembersResult>() {
        @Override
        public MembersResult createFromParcel(Parcel in) {
            return new MembersResult(in);
        }

        @Override
        public MembersResult[] newArray(int size) {
            return new MembersResult[size];
        }
    };
}
