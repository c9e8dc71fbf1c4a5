/*
 * Holds one side of a match: an optional name, a string id, and an attacker and a defender Player,
 * and can be parcelled and cloned. Equality and hashing depend only on the two players, so teams
 * with the same attacker and defender match whatever their name or id. The Parcel constructor and
 * writeToParcel exchange the fields in one fixed order: Name, Id, Attacker, Defender.
 */
package be.cymevel.appbusiness.api.models.kicker;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.api.models.kicker.match.list.Player;

import java.util.ArrayList;

public class KickerTeam implements Parcelable, Cloneable
{
    private String      Name;
    private String      Id;
    private Player      Attacker;
    private Player      Defender;

    /**
     * Both player slots start as empty Player objects, so a new team has a player count of 2; Name
     * and Id stay null.
     */
    public KickerTeam() {  Attacker = new Player(); Defender = new Player(); }
    /**
     * Counts the non-null player slots, giving 0 to 2.
     */
    public int getPlayerCount() { int count = 0; if (Attacker != null) ++count; if (Defender != null) ++count; return count; }
    /**
     * Returns a new list, attacker first, that holds the team's own Player objects.
     */
    public ArrayList<Player> getPlayers() {  ArrayList<Player> output = new ArrayList<>(); if (Attacker != null) output.add(Attacker); if (Defender != null) output.add(Defender); return output; }
    public String getName() { return Name; }
    public void setName(String name) { Name = name;  }
    public Player getAttacker() { return Attacker;   }
    public void setAttacker(Player attacker) { Attacker = attacker;  }
    public Player getDefender() { return Defender;   }
    public void setDefender(Player defender) { Defender = defender;  }
    public String getId() { return Id;   }
    public void setId(String id) { Id = id; }

    /**
     * Compares defender with defender and attacker with attacker, each through the other team's
     * Player.equals, with two nulls counting as equal. Swapped roles give a different team, and
     * Name and Id are ignored, so a local and a visitor team with the same players compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj instanceof  KickerTeam)
        {
            KickerTeam other = (KickerTeam) obj;
            boolean de = true, at = true;
            if (other.getDefender() != null) { de = other.getDefender().equals(Defender);}
            else if (Defender != null) de = false;
            if (other.getAttacker() != null) { at = other.getAttacker().equals(Attacker);}
            else if (Attacker != null) at = false;
            return de && at;
        }
        return false;
    }

    /**
     * Uses the same two fields as equals: 31 times the attacker hash plus the defender hash, with
     * null counting as 0, so hashes 2 and 5 give 67.
     */
    @Override
    public int hashCode()
    {
        int result = (Attacker != null ? Attacker.hashCode() : 0);
        result = 31 * result + (Defender != null ? Defender.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KickerTeam{" +
                "Id='" + Id + '\'' +
                ", Name='" + Name + '\'' +
                ", Attacker=" + Attacker +
                ", Defender=" + Defender +
                '}';
    }

    /**
     * Name and Id stay shared, as Strings cannot change, and each non-null player is replaced by
     * its clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        KickerTeam clone = (KickerTeam)super.clone();
        if (Attacker != null)  clone.Attacker = (Player)Attacker.clone();
        if (Defender != null)  clone.Defender = (Player)Defender.clone();
        return clone;
    }

    //region PARCELABLE

    protected KickerTeam(Parcel in) {
        // Reads in writeToParcel's order, and a player written as null comes back null.
        Name = in.readString();
        Id = in.readString();
        Attacker = in.readParcelable(Player.class.getClassLoader());
        Defender = in.readParcelable(Player.class.getClassLoader());
    }


    public static final Creator<KickerTeam> CREATOR = new Creator<KickerTeam>() {
        @Override
        public KickerTeam createFromParcel(Parcel in) {
            return new KickerTeam(in);
        }
        @Override
        public KickerTeam[] newArray(int size) { return new KickerTeam[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(Id);
        dest.writeParcelable(Attacker, flags);
        dest.writeParcelable(Defender, flags);
    }
    //endregion

}
