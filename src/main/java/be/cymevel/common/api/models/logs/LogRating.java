/*
 * Extends the base log entry with a RatingId, which goes into a Parcel right after the inherited
 * Type, Points, Id and Date.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

public class LogRating extends Log implements Parcelable {
    private int RatingId;

    public LogRating() {
    }

    /**
     * The base fields are read by super(in) before RatingId, so the read order mirrors
     * writeToParcel; swapping the two steps would misread every value.
     */
    protected LogRating(Parcel in) {
        super(in);
        RatingId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(RatingId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogRating> CREATOR = new Creator<LogRating>() {
        @Override
        public LogRating createFromParcel(Parcel in) {
            return new LogRating(in);
        }

        @Override
        public LogRating[] newArray(int size) {
            return new LogRating[size];
        }
    };

    public int getRatingId() {
        return RatingId;
    }

    public void setRatingId(int ratingId) {
        RatingId = ratingId;
    }
}
