/*
 * Match-model team that adds a picture string to AbstractTeam. The picture is folded into equality
 * and hashing and is written to the Parcel after the parent's fields.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractTeam;

public class Team extends AbstractTeam {

    private String Picture;

    public Team() {
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    @Override
    public boolean equals(Object o) {
        // The cast assumes super.equals returns true only for objects of this class.
        if (!super.equals(o)) return false;
        Team team = (Team) o;
        // Two null pictures count as equal.
        return Picture != null ? Picture.equals(team.Picture) : team.Picture == null;
    }

    @Override
    public int hashCode() {
        // Combines as 31 times the parent hash plus the picture hash (0 for null), consistent with
        // equals.
        return 31 * super.hashCode() + (Picture != null ? Picture.hashCode() : 0);
    }

    protected Team(Parcel in) {
        super(in);
        // Read after the parent's fields, in the same order writeToParcel writes them.
        Picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(Picture);
    }

    public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };
}
