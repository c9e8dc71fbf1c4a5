/*
 * Bundles a match's average rating with the list of most voted players, and parcels both. The
 * player list is written and read through PlayerOfTheMatch.CREATOR, so each player is rebuilt by
 * that class's own parcel constructor.
 */
package be.cymevel.common.api.models.rating;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating statistics of a match: average rating (0..1) and the most voted players.
 */
public class RatingStatistic implements Parcelable {

    private double Rating;
    private ArrayList<PlayerOfTheMatch> PlayersOfTheMatch;

    public RatingStatistic() {
    }

    public double getRating() {
        return Rating;
    }

    public List<PlayerOfTheMatch> getPlayersOfTheMatch() {
        // Returns the stored list itself, not a copy, so changes made by a caller show up in this
        // object.
        return PlayersOfTheMatch;
    }

    protected RatingStatistic(Parcel in) {
        Rating = in.readDouble();
        // A null list written by writeTypedList is stored as a count of -1, and
        // createTypedArrayList then gives null back rather than an empty list.
        PlayersOfTheMatch = in.createTypedArrayList(PlayerOfTheMatch.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(Rating);
        dest.writeTypedList(PlayersOfTheMatch);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RatingStatistic> CREATOR = new Creator<RatingStatistic>() {
        @Override
        public RatingStatistic createFromParcel(Parcel in) {
            return new RatingStatistic(in);
        }

        @Override
        public RatingStatistic[] newArray(int size) {
            return new RatingStatistic[size];
        }
    };
}
