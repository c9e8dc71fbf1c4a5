/*
 * Base model for one timed event in a match, holding an id, a type string and a date. Subclasses
 * add goal or cheer data and pass their own fields to the Parcel after the base ones. Instances
 * sort by date and are equal only when all three fields match. A clone gets its own copy of the
 * date.
 */
package be.cymevel.appbusiness.api.models.kicker.match.detail.actions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MatchDetailAction implements Parcelable, Comparable<MatchDetailAction>, Cloneable {

    @SuppressWarnings("unused")
    public MatchDetailAction() {
    }

    /**
     * The constant names are the type strings that subclasses report, so renaming one changes what
     * getType() returns, for example "Goal".
     */
    public enum Type {
        Goal, Start, End, MessageCheer;
    }

    private int Id;
    /**
     * Maps the JSON key "Type" onto this lowercase field, while the other fields take their JSON
     * keys from their own names.
     */
    @SerializedName("Type")
    private String type;
    private Date Date;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public Date getDate() {
        return Date;
    }
    public void setDate(Date date) {
        Date = date;
    }

    //java.lang.Comparable
    public int compareTo(MatchDetailAction action) {
        // Orders actions by time; both actions need a non-null date because getDate() is used
        // directly.
        return getDate().compareTo(action.getDate());
    }
    //end

    //java.lang.Object
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MatchDetailAction)) return false;

        MatchDetailAction action = (MatchDetailAction) o;

        if (Id != action.Id) return false;
        // Compares the stored type field, not getType(), so a subclass's fixed type plays no part
        // in equality.
        if (type != null ? !type.equals(action.type) : action.type != null) return false;
        return Date != null ? Date.equals(action.Date) : action.Date == null;

    }

    @Override
    public int hashCode() {
        int result = Id;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (Date != null ? Date.hashCode() : 0);
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        MatchDetailAction action = (MatchDetailAction) super.clone();
        // Date is mutable, so the clone gets its own copy instead of sharing the original's
        // instance.
        if (Date != null) {
            action.Date = (java.util.Date) Date.clone();
        }
        return action;
    }

    @Override
    public String toString() {
        return "MatchDetailAction{" +
                "Id=" + Id +
                ", Type='" + type + '\'' +
                ", Date=" + Date +
                '}';
    }
    //end

    //android.os.Parcelable
    protected MatchDetailAction(Parcel in) {
        // Reads in the order writeToParcel writes, which is Id, type, then Date; subclasses read
        // their extra fields after calling this.
        Id = in.readInt();
        type = in.readString();
        Date = (java.util.Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(type);
        dest.writeSerializable(Date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchDetailAction> CREATOR = new Creator<MatchDetailAction>() {
        @Override
        public MatchDetailAction createFromParcel(Parcel in) {
            return new MatchDetailAction(in);
        }

        @Override
        public MatchDetailAction[] newArray(int size) {
            return new MatchDetailAction[size];
        }
    };
    //end

}
