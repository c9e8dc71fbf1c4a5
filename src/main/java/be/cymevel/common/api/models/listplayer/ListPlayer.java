/*
 * Holds a squad split into four position lists and offers a combined view of them. getAllPlayers
 * concatenates the lists into a new list in one of two orders, and findPlayerById scans that
 * concatenation. The fields are package-private so that the parcel wrapper in this package can
 * read and assign them directly.
 */
package be.cymevel.common.api.models.listplayer;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * Players API Model
 */
@Parcel
public class ListPlayer {

    ArrayList<Player> Keepers;
    ArrayList<Player> Defender;
    ArrayList<Player> Midst;
    ArrayList<Player> Attacker;

    public ArrayList<Player> getKeepers() {
        return Keepers;
    }

    public void setKeepers(ArrayList<Player> keepers) {
        this.Keepers = keepers;
    }

    public ArrayList<Player> getDefender() {
        return Defender;
    }

    public void setDefender(ArrayList<Player> defender) {
        this.Defender = defender;
    }

    public ArrayList<Player> getMidst() {
        return Midst;
    }

    public void setMidst(ArrayList<Player> midst) {
        this.Midst = midst;
    }

    public ArrayList<Player> getAttacker() {
        return Attacker;
    }

    public void setAttacker(ArrayList<Player> attacker) {
        this.Attacker = attacker;
    }

    /**
     * @param attackersFirst if true, starting by attackers players then defenders etc
     * @return a non null arraylist of all players
     */
    public ArrayList<Player> getAllPlayers(boolean attackersFirst) {
        // A fresh list is built on each call, so callers may change it without altering the four
        // stored lists, though the Player objects themselves are shared.
        ArrayList<Player> allPlayers = new ArrayList<>();
        if (attackersFirst) {
            allPlayers.addAll(Attacker);
            allPlayers.addAll(Midst);
            allPlayers.addAll(Defender);
            allPlayers.addAll(Keepers);
        } else {
            allPlayers.addAll(Keepers);
            allPlayers.addAll(Defender);
            allPlayers.addAll(Midst);
            allPlayers.addAll(Attacker);
        }
        return allPlayers;
    }

    public Player findPlayerById(int playerId) {
        // Searches linearly in keepers-first order. If two players share an id, the one earlier in
        // that order is returned, and null means no match was found.
        ArrayList<Player> allPlayers = getAllPlayers(false);
        for (Player player : allPlayers) {
            if (player.getPlayerId() == playerId) {
                return player;
            }
        }
        return null;
    }
}
