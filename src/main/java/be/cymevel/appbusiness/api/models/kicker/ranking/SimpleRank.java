/*
 * Stores a numeric rank position together with its Scores, without the member that Rank carries,
 * and makes the pair Parcelable and cloneable. The rank int is written before the nested Scores
 * and read back in that order, and equals and hashCode combine the same two fields.
 */
package be.cymevel.appbusiness.api.models.kicker.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleRank implements Parcelable, Cloneable {

    int rank;
    Scores Scores;

    public SimpleRank() {
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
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
        if (!(obj instanceof SimpleRank)) return false;

        SimpleRank simpleRank = (SimpleRank) obj;

        if (rank != simpleRank.rank) return false;
        // Scores are compared by value through Scores.equals, so two entries at the same rank with
        // equal counts are equal even when they hold different Scores objects.
        return Scores != null ? Scores.equals(simpleRank.Scores) : simpleRank.Scores == null;

    }

    @Override
    public int hashCode() {
        int result = rank;
        // Example: rank 3 with null Scores hashes to 31 * 3 + 0 = 93.
        result = 31 * result + (Scores != null ? Scores.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SimpleRank{" +
                "rank=" + rank +
                ", Scores=" + Scores +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the field values, so the copy refers to the same Scores object as
        // the original and count changes made through one show in the other.
        return super.clone();
    }

    protected SimpleRank(Parcel in) {
        rank = in.readInt();
        Scores = in.readParcelable(Scores.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeParcelable(Scores, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SimpleRank> CREATOR = new Creator<SimpleRank>() {
        @Override
        public SimpleRank createFromParcel(Parcel in) {
            return new SimpleRank(in);
        }

        @Override
        public SimpleRank[] newArray(int size) {
            return new SimpleRank[size];
        }
    };
}
