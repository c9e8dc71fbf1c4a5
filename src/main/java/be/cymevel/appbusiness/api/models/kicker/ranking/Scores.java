/*
 * Holds a ranking's won, lost and points counts as plain ints, with value-based equals and
 * hashCode and a Parcelable form for passing between Android components. Rank and SimpleRank each
 * embed one of these and write it as a nested Parcelable. clone makes a field-by-field copy, which
 * is complete here because all three fields are primitives.
 */
package be.cymevel.appbusiness.api.models.kicker.ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class Scores implements Parcelable, Cloneable {

    int Won;
    int Lost;
    int Points;

    public Scores() {
    }

    public int getWon() {
        return Won;
    }

    public void setWon(int won) {
        Won = won;
    }

    public int getLost() {
        return Lost;
    }

    public void setLost(int lost) {
        Lost = lost;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Scores)) return false;

        Scores score = (Scores) obj;

        if (Won != score.Won) return false;
        if (Lost != score.Lost) return false;
        return Points == score.Points;

    }

    @Override
    public int hashCode() {
        // Example: Won 2, Lost 1, Points 6 gives 2, then 31 * 2 + 1 = 63, then 31 * 63 + 6 = 1959.
        int result = Won;
        result = 31 * result + Lost;
        result = 31 * result + Points;
        return result;
    }

    @Override
    public String toString() {
        return "Scores{" +
                "Won=" + Won +
                ", Lost=" + Lost +
                ", Points=" + Points +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    protected Scores(Parcel in) {
        // Read in the write order Won, Lost, Points; the ints carry no names, so reordering here
        // or in writeToParcel would swap values silently.
        Won = in.readInt();
        Lost = in.readInt();
        Points = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Won);
        dest.writeInt(Lost);
        dest.writeInt(Points);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Scores> CREATOR = new Creator<Scores>() {
        @Override
        public Scores createFromParcel(Parcel in) {
            return new Scores(in);
        }

        @Override
        public Scores[] newArray(int size) {
            return new Scores[size];
        }
    };
}
