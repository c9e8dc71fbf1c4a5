/*
 * Holds a player's numeric id and nickname as an Android Parcelable value object. The Parcel
 * constructor and writeToParcel must keep the same field order, id then nickname. equals and
 * hashCode use both fields, so two players with the same id but different nicknames are not equal.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AbstractPlayer implements Parcelable {

    private int PlayerId;
    private String Nickname;

    public AbstractPlayer() {
    }

    /**
     * Reads the int and then the string in the order writeToParcel wrote them; swapping the reads
     * would misread the stream.
     */
    protected AbstractPlayer(Parcel in) {
        PlayerId = in.readInt();
        Nickname = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(PlayerId);
        dest.writeString(Nickname);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<AbstractPlayer> CREATOR = new Creator<AbstractPlayer>() {
        @Override
        public AbstractPlayer createFromParcel(Parcel in) {
            return new AbstractPlayer(in);
        }

        @Override
        public AbstractPlayer[] newArray(int size) {
            return new AbstractPlayer[size];
        }
    };

    public int getPlayerId() {
        return PlayerId;
    }

    public void setPlayerId(int playerId) {
        PlayerId = playerId;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractPlayer that = (AbstractPlayer) o;

        if (PlayerId != that.PlayerId) return false;
        // A null nickname matches only another null nickname.
        return !(Nickname != null ? !Nickname.equals(that.Nickname) : that.Nickname != null);
    }

    @Override
    public int hashCode() {
        int result = PlayerId;
        // Example: id 7 with a null nickname gives 31 * 7 + 0 = 217.
        result = 31 * result + (Nickname != null ? Nickname.hashCode() : 0);
        return result;
    }
}
