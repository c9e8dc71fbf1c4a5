/*
 * Pairs a member with their Scores as one ranking entry that can be passed between Android
 * components as a Parcel. The Parcel constructor reads the two fields back in the same order
 * writeToParcel writes them, and CREATOR is what the platform calls to rebuild an entry. equals
 * and hashCode use the same two fields, so equal entries always hash alike.
 */
package be.cymevel.appbusiness.api.models.kicker.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.api.models.members.Member;

public class Rank implements Parcelable {

    Member Player;
    Scores Scores;

    public Rank() {
    }

    public Member getPlayer() {
        return Player;
    }

    public void setPlayer(Member player) {
        Player = player;
    }

    public Scores getScores() {
        return Scores;
    }

    public void setScores(Scores scores) {
        Scores = scores;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Rank)) return false;

        Rank ranking = (Rank) obj;

        // A null Player matches only another null Player; otherwise the comparison is left to
        // Member.equals.
        if (Player != null ? !Player.equals(ranking.Player) : ranking.Player != null)
            return false;
        return Scores != null ? Scores.equals(ranking.Scores) : ranking.Scores == null;

    }

    @Override
    public int hashCode() {
        int result = Player != null ? Player.hashCode() : 0;
        // Example: with a null Player and Scores hashing to 1959, the result is 31 * 0 + 1959 =
        // 1959.
        result = 31 * result + (Scores != null ? Scores.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Ranking{" +
                "Player=" + Player +
                ", Scores=" + Scores +
                '}';
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();

    }

    protected Rank(Parcel in) {
        // Must stay in the same order as writeToParcel, Player first and then Scores; swapping
        // only one side would read one object's bytes as the other.
        Player = in.readParcelable(Member.class.getClassLoader());
        Scores = in.readParcelable(Scores.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Player, flags);
        dest.writeParcelable(Scores, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel in) {
            return new Rank(in);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };
}
