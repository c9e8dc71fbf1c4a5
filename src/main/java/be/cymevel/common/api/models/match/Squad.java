/*
 * Groups a team's players into four lists (starters, substitutes, injured and suspended) and moves
 * them through Parcels as four typed lists in that fixed order. equals and hashCode work on the
 * contents of the lists, so they rely on Player.equals and Player.hashCode for each element.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Squad implements Parcelable {
    /**
     * Any of the four lists may be null; the empty constructor leaves all of them null.
     */
    ArrayList<Player> PlayerSquadStarters;
    ArrayList<Player> PlayerSquadSubstitute;
    ArrayList<Player> PlayerSquadInjured;
    ArrayList<Player> PlayerSquadSuspended;

    public Squad() {
    }

    public ArrayList<Player> getPlayerSquadStarters() {
        return PlayerSquadStarters;
    }

    public void setPlayerSquadStarters(ArrayList<Player> playerSquadStarters) {
        PlayerSquadStarters = playerSquadStarters;
    }

    public ArrayList<Player> getPlayerSquadSubstitute() {
        return PlayerSquadSubstitute;
    }

    public void setPlayerSquadSubstitute(ArrayList<Player> playerSquadSubstitute) {
        PlayerSquadSubstitute = playerSquadSubstitute;
    }

    public ArrayList<Player> getPlayerSquadInjured() {
        return PlayerSquadInjured;
    }

    public void setPlayerSquadInjured(ArrayList<Player> playerSquadInjured) {
        PlayerSquadInjured = playerSquadInjured;
    }

    public ArrayList<Player> getPlayerSquadSuspended() {
        return PlayerSquadSuspended;
    }

    public void setPlayerSquadSuspended(ArrayList<Player> playerSquadSuspended) {
        PlayerSquadSuspended = playerSquadSuspended;
    }

    @Override
    public boolean equals(Object o) {
        // Each list is compared null-safely with ArrayList.equals, which needs the same players in
        // the same order, so a reordered starting line-up makes two squads unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Squad squad = (Squad) o;

        if (PlayerSquadStarters != null ? !PlayerSquadStarters.equals(squad.PlayerSquadStarters) : squad.PlayerSquadStarters != null)
            return false;
        if (PlayerSquadSubstitute != null ? !PlayerSquadSubstitute.equals(squad.PlayerSquadSubstitute) : squad.PlayerSquadSubstitute != null)
            return false;
        if (PlayerSquadInjured != null ? !PlayerSquadInjured.equals(squad.PlayerSquadInjured) : squad.PlayerSquadInjured != null)
            return false;
        return PlayerSquadSuspended != null ? PlayerSquadSuspended.equals(squad.PlayerSquadSuspended) : squad.PlayerSquadSuspended == null;

    }

    @Override
    public int hashCode() {
        // A null list contributes 0 but an empty list contributes 1, so the two cases hash apart.
        // All four null gives 0, while all four empty gives 1, then 32, 993 and finally 30784.
        int result = PlayerSquadStarters != null ? PlayerSquadStarters.hashCode() : 0;
        result = 31 * result + (PlayerSquadSubstitute != null ? PlayerSquadSubstitute.hashCode() : 0);
        result = 31 * result + (PlayerSquadInjured != null ? PlayerSquadInjured.hashCode() : 0);
        result = 31 * result + (PlayerSquadSuspended != null ? PlayerSquadSuspended.hashCode() : 0);
        return result;
    }

    /**
     * Reads the four lists in the order writeToParcel writes them, each rebuilt with
     * Player.CREATOR; a list written as null comes back null, not empty.
     */
    protected Squad(Parcel in) {
        PlayerSquadStarters = in.createTypedArrayList(Player.CREATOR);
        PlayerSquadSubstitute = in.createTypedArrayList(Player.CREATOR);
        PlayerSquadInjured = in.createTypedArrayList(Player.CREATOR);
        PlayerSquadSuspended = in.createTypedArrayList(Player.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the list size and then each Player's own writeToParcel output, so
        // Player's field order decides the layout of these bytes.
        dest.writeTypedList(PlayerSquadStarters);
        dest.writeTypedList(PlayerSquadSubstitute);
        dest.writeTypedList(PlayerSquadInjured);
        dest.writeTypedList(PlayerSquadSuspended);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Squad> CREATOR = new Creator<Squad>() {
        @Override
        public Squad createFromParcel(Parcel in) {
            return new Squad(in);
        }

        @Override
        public Squad[] newArray(int size) {
            return new Squad[size];
        }
    };
}
