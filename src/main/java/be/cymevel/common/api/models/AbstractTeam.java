/*
 * Holds a team's numeric id and name as an Android Parcelable with value equality. The Parcel
 * constructor reads the id and then the name in the order writeToParcel writes them, so the two
 * must change together. equals and hashCode compare both fields, and a null name is handled on
 * both sides.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractTeam implements Parcelable {

    public static final String TAG = "AbstractTeam";

    private int TeamId;
    private String Name;

    public AbstractTeam() {
    }

    public int getTeamId() {
        return TeamId;
    }

    public void setTeamId(int teamId) {
        TeamId = teamId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractTeam that = (AbstractTeam) o;

        if (TeamId != that.TeamId) return false;
        // Two null names are equal, but null against a non-null name is not.
        return !(Name != null ? !Name.equals(that.Name) : that.Name != null);
    }

    @Override
    public int hashCode() {
        int result = TeamId;
        // Example: team id 3 with a null name hashes to 31 * 3 + 0 = 93.
        result = 31 * result + (Name != null ? Name.hashCode() : 0);
        return result;
    }

    /**
     * Used by CREATOR; each read must mirror a write in writeToParcel.
     */
    protected AbstractTeam(Parcel in) {
        TeamId = in.readInt();
        Name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(TeamId);
        dest.writeString(Name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when it rebuilds a team from a Parcel.
     */
    public static final Creator<AbstractTeam> CREATOR = new Creator<AbstractTeam>() {
        @Override
        public AbstractTeam createFromParcel(Parcel in) {
            return new AbstractTeam(in);
        }

        @Override
        public AbstractTeam[] newArray(int size) {
            return new AbstractTeam[size];
        }
    };
}
