/*
 * Carries one player's first name, last name, picture and vote share between Android components as
 * a Parcelable. The parcel constructor and writeToParcel must stay in the same field order, since
 * the stream holds no field names.
 */
package be.cymevel.common.api.models.rating;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A player with his share of the man-of-the-match votes (0..1).
 */
public class PlayerOfTheMatch implements Parcelable {

    private String FirstName;
    private String LastName;
    private String Picture;
    private double Percent;

    public PlayerOfTheMatch() {
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPicture() {
        return Picture;
    }

    public double getPercent() {
        return Percent;
    }

    /**
     * Reads three strings and then a double, in exactly the order writeToParcel writes them.
     * Reordering only one side would put the picture into the last name, or read the double from
     * the wrong bytes.
     */
    protected PlayerOfTheMatch(Parcel in) {
        FirstName = in.readString();
        LastName = in.readString();
        Picture = in.readString();
        Percent = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(Picture);
        dest.writeDouble(Percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlayerOfTheMatch> CREATOR = new Creator<PlayerOfTheMatch>() {
        @Override
        public PlayerOfTheMatch createFromParcel(Parcel in) {
            return new PlayerOfTheMatch(in);
        }

        @Override
        public PlayerOfTheMatch[] newArray(int size) {
            return new PlayerOfTheMatch[size];
        }
    };
}
