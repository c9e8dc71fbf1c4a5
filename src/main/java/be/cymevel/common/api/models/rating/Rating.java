/*
 * Holds one match id and the user's rating for it, as a Parcelable value that can be compared and
 * hashed. equals and hashCode both use the id and the rating's bits, so equal objects always share
 * a hash.
 */
package be.cymevel.common.api.models.rating;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's rating of a match (GET/POST Ratings).
 */
public class Rating implements Parcelable {

    private int MatchId;
    private double Rating;

    public Rating() {
    }

    /**
     * @return the rating, between 0 and 1
     */
    public double getRating() {
        return Rating;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Rating that = (Rating) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with the bit-based hashCode below.
        return MatchId == that.MatchId && Double.compare(that.Rating, Rating) == 0;
    }

    @Override
    public int hashCode() {
        int result = MatchId;
        long temp = Double.doubleToLongBits(Rating);
        return 31 * result + (int) (temp ^ (temp >>> 32));
    }

    /**
     * Reads the int and then the double, matching the order in writeToParcel.
     */
    protected Rating(Parcel in) {
        MatchId = in.readInt();
        Rating = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MatchId);
        dest.writeDouble(Rating);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };
}
