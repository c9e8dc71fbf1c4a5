/*
 * Models one player's profile and season statistics and moves it through Android Parcels by hand.
 * writeToParcel lets the AbstractPlayer part write first and then appends this class's fields, and
 * the Parcel constructor consumes them in the identical sequence, so any field that is added or
 * reordered must change both methods together. equals and hashCode are built from the same set of
 * fields declared in this class, which keeps equal players at equal hash codes.
 */
package be.cymevel.common.api.models.listplayer;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractPlayer;

import java.util.Date;

/**
 * Player API Model
 */
public class Player extends AbstractPlayer implements Parcelable {

    private String FirstName;
    private String Name;
    private int Weight;
    private int Height;
    private int MatchPlayed;
    private int MatchStarted;
    private int Goal;
    private int Assist;
    private int YellowCard;
    private int RedCard;
    private String Photo;
    private Date BirthDay;
    private int ShirtNumber;
    private String Nationality;
    private String Position;

    /**
     * No-argument constructor for code that fills the fields through the setters.
     */
    public Player() {
    }

    protected Player(Parcel in) {
        // The superclass must consume its part of the stream first, matching the super call at the
        // start of writeToParcel.
        super(in);
        this.FirstName = in.readString();
        this.Name = in.readString();
        this.Weight = in.readInt();
        this.Height = in.readInt();
        this.MatchPlayed = in.readInt();
        this.MatchStarted = in.readInt();
        this.Goal = in.readInt();
        this.Assist = in.readInt();
        this.YellowCard = in.readInt();
        this.RedCard = in.readInt();
        this.Photo = in.readString();
        this.ShirtNumber = in.readInt();
        this.Nationality = in.readString();
        this.Position = in.readString();
        // BirthDay is read last even though it is declared earlier, because writeToParcel writes
        // it last. The cast relies on that slot holding the serialized Date, or null if a null
        // Date was written.
        this.BirthDay = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here on, the order of writes is the layout the Parcel constructor expects. Photo
        // sits between RedCard and ShirtNumber, and BirthDay goes through Java serialization at
        // the very end.
        super.writeToParcel(dest, flags);
        dest.writeString(this.FirstName);
        dest.writeString(this.Name);
        dest.writeInt(this.Weight);
        dest.writeInt(this.Height);
        dest.writeInt(this.MatchPlayed);
        dest.writeInt(this.MatchStarted);
        dest.writeInt(this.Goal);
        dest.writeInt(this.Assist);
        dest.writeInt(this.YellowCard);
        dest.writeInt(this.RedCard);
        dest.writeString(this.Photo);
        dest.writeInt(this.ShirtNumber);
        dest.writeString(this.Nationality);
        dest.writeString(this.Position);
        dest.writeSerializable(this.BirthDay);
    }

    /**
     * Android looks up this field by name to rebuild Player objects, and ListPlayer$$Parcelable
     * depends on it when it reads each list entry.
     */
    public static final Parcelable.Creator<Player> CREATOR = new Parcelable.Creator<Player>() {
        @Override public Player createFromParcel(Parcel source) {
            return new Player(source);
        }

        @Override public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        Weight = weight;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getMatchPlayed() {
        return MatchPlayed;
    }

    public void setMatchPlayed(int matchPlayed) {
        MatchPlayed = matchPlayed;
    }

    public int getGoal() {
        return Goal;
    }

    public void setGoal(int goal) {
        Goal = goal;
    }

    public int getAssist() {
        return Assist;
    }

    public void setAssist(int assist) {
        Assist = assist;
    }

    public int getYellowCard() {
        return YellowCard;
    }

    public void setYellowCard(int yellowCard) {
        YellowCard = yellowCard;
    }

    public int getRedCard() {
        return RedCard;
    }

    public void setRedCard(int redCard) {
        RedCard = redCard;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public Date getBirthDay() {
        return BirthDay;
    }

    public void setBirthDay(Date birthDay) {
        this.BirthDay = birthDay;
    }

    public int getMatchStarted() {
        return MatchStarted;
    }

    public void setMatchStarted(int matchStarted) {
        this.MatchStarted = matchStarted;
    }

    public int getShirtNumber() {
        return ShirtNumber;
    }

    public void setShirtNumber(int shirtNumber) {
        ShirtNumber = shirtNumber;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getPosition() {
        return Position;
    }

    public void setPosition(String position) {
        Position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing classes instead of using instanceof means an instance of a subclass never
        // equals a plain Player, even when the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Player player = (Player) o;

        // Primitive fields are compared first because they are cheap and fail fast. Only the
        // fields declared in Player take part in the comparison.
        if (Weight != player.Weight) {
            return false;
        }
        if (Height != player.Height) {
            return false;
        }
        if (MatchPlayed != player.MatchPlayed) {
            return false;
        }
        if (MatchStarted != player.MatchStarted) {
            return false;
        }
        if (Goal != player.Goal) {
            return false;
        }
        if (Assist != player.Assist) {
            return false;
        }
        if (YellowCard != player.YellowCard) {
            return false;
        }
        if (RedCard != player.RedCard) {
            return false;
        }
        if (ShirtNumber != player.ShirtNumber) {
            return false;
        }
        // Each object field is compared null-safely: two nulls count as equal, while a null
        // against a value does not.
        if (FirstName != null ? !FirstName.equals(player.FirstName) : player.FirstName != null) {
            return false;
        }
        if (Name != null ? !Name.equals(player.Name) : player.Name != null) {
            return false;
        }
        if (Photo != null ? !Photo.equals(player.Photo) : player.Photo != null) {
            return false;
        }
        if (BirthDay != null ? !BirthDay.equals(player.BirthDay) : player.BirthDay != null) {
            return false;
        }
        if (Nationality != null ? !Nationality.equals(player.Nationality) : player.Nationality
            != null) {
            return false;
        }
        return Position != null ? Position.equals(player.Position) : player.Position == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals checks using a multiplier of 31, with each null field
        // counting as 0. Example: a null FirstName and Name leave the result at 0, Weight 70 makes
        // it 70, and Height 180 then makes it 31 * 70 + 180 = 2350. Int overflow in later steps
        // simply wraps around.
        int result = FirstName != null ? FirstName.hashCode() : 0;
        result = 31 * result + (Name != null ? Name.hashCode() : 0);
        result = 31 * result + Weight;
        result = 31 * result + Height;
        result = 31 * result + MatchPlayed;
        result = 31 * result + MatchStarted;
        result = 31 * result + Goal;
        result = 31 * result + Assist;
        result = 31 * result + YellowCard;
        result = 31 * result + RedCard;
        result = 31 * result + (Photo != null ? Photo.hashCode() : 0);
        result = 31 * result + (BirthDay != null ? BirthDay.hashCode() : 0);
        result = 31 * result + ShirtNumber;
        result = 31 * result + (Nationality != null ? Nationality.hashCode() : 0);
        result = 31 * result + (Position != null ? Position.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
