/*
 * Extends AbstractPlayer with a position type, x and y coordinates, a shirt number and a picture
 * string. These five fields go into a Parcel after the inherited ones. equals and hashCode look
 * only at these five fields.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractPlayer;

public class Player extends AbstractPlayer {
    private int PositionType;
    private int PositionX;
    private int PositionY;
    private int ShirtNumber;
    private String Picture;

    public Player() {
    }

    public int getPositionType() {
        return PositionType;
    }

    public void setPositionType(int positionType) {
        PositionType = positionType;
    }

    public int getPositionX() {
        return PositionX;
    }

    public void setPositionX(int positionX) {
        PositionX = positionX;
    }

    public int getPositionY() {
        return PositionY;
    }

    public void setPositionY(int positionY) {
        PositionY = positionY;
    }

    public int getShirtNumber() {
        return ShirtNumber;
    }

    public void setShirtNumber(int shirtNumber) {
        ShirtNumber = shirtNumber;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    @Override
    public boolean equals(Object o) {
        // Only the fields declared here are compared; Picture is compared null-safely, so two null
        // pictures match.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Player player = (Player) o;

        if (PositionType != player.PositionType) return false;
        if (PositionX != player.PositionX) return false;
        if (PositionY != player.PositionY) return false;
        if (ShirtNumber != player.ShirtNumber) return false;
        return Picture != null ? Picture.equals(player.Picture) : player.Picture == null;

    }

    @Override
    public int hashCode() {
        // Worked example: PositionType 1, X 2, Y 3, ShirtNumber 10 and a null Picture give 1, then
        // 33, 1026, 31816 and finally 986296.
        int result = PositionType;
        result = 31 * result + PositionX;
        result = 31 * result + PositionY;
        result = 31 * result + ShirtNumber;
        result = 31 * result + (Picture != null ? Picture.hashCode() : 0);
        return result;
    }

    /**
     * super(in) reads the inherited fields first; the five reads after it follow writeToParcel's
     * order exactly.
     */
    protected Player(Parcel in) {
        super(in);
        PositionType = in.readInt();
        PositionX = in.readInt();
        PositionY = in.readInt();
        ShirtNumber = in.readInt();
        Picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Inherited fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(PositionType);
        dest.writeInt(PositionX);
        dest.writeInt(PositionY);
        dest.writeInt(ShirtNumber);
        dest.writeString(Picture);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets typed lists of players, such as the four in Squad, be rebuilt from a Parcel.
     */
    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };
}
