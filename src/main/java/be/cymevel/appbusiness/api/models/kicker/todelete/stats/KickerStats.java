/*
 * Carries one member's identifier with win, loss, point and rank counts, flattened into a single
 * Parcelable object. KickerStatsProfile holds one of these for the requested member and a list of
 * them for the ranking. That list is written with writeTypedList, so each entry is rebuilt through
 * the CREATOR here.
 */
package be.cymevel.appbusiness.api.models.kicker.todelete.stats;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @see KickerStatsProfile
 */
public class KickerStats implements Parcelable {

    private String MemberId;
    private int Wins;
    private int Loses;
    private int Points;
    private int Rank;

    public KickerStats() {
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public int getWins() {
        return Wins;
    }

    public void setWins(int wins) {
        Wins = wins;
    }

    public int getLoses() {
        return Loses;
    }

    public void setLoses(int loses) {
        Loses = loses;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    protected KickerStats(Parcel in) {
        // Reads the string first and then the four ints in the same order writeToParcel writes
        // them: Wins, Loses, Points, Rank.
        MemberId = in.readString();
        Wins = in.readInt();
        Loses = in.readInt();
        Points = in.readInt();
        Rank = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts a null MemberId, which readString returns as null.
        dest.writeString(MemberId);
        dest.writeInt(Wins);
        dest.writeInt(Loses);
        dest.writeInt(Points);
        dest.writeInt(Rank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KickerStats> CREATOR = new Creator<KickerStats>() {
        @Override
        public KickerStats createFromParcel(Parcel in) {
            return new KickerStats(in);
        }

        @Override
        public KickerStats[] newArray(int size) {
            return new KickerStats[size];
        }
    };
}
