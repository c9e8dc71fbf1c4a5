/*
 * Carries a ListPlayer across an Android Parcel by wrapping it. writeToParcel emits a presence
 * flag and, when the model is present, each of the four player lists as a length prefix followed
 * by its Player entries. The Parcel constructor reads the same layout back into a fresh
 * ListPlayer, CREATOR rebuilds the wrapper from a Parcel, and getParcel hands the model back.
 * Reader and writer must keep the same list order, because the stream carries no field names.
 */
package be.cymevel.common.api.models.listplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class ListPlayer$$Parcelable implements Parcelable , ParcelWrapper<ListPlayer> {

    /**
     * The wrapped model, which may be null; a null model is encoded as a -1 flag rather than as an
     * empty object.
     */
    private ListPlayer listPlayer;

    public ListPlayer$$Parcelable(Parcel in) {
        // The leading int is -1 for a null model and 1 otherwise, mirroring writeToParcel.
        this.listPlayer = in.readInt() == -1 ? null : readListPlayer(in);
    }

    public ListPlayer$$Parcelable(ListPlayer listPlayer) {
        this.listPlayer = listPlayer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(this.listPlayer == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(1);
            writeListPlayer(this.listPlayer, dest, flags);
        }
    }

    /**
     * Rebuilds the model list by list, in the order writeListPlayer wrote them, starting with
     * Keepers. For each list, a count of -1 leaves the field null while 0 gives an empty list, so
     * null and empty survive the round trip as different values. Example: the stream 2, p1, p2,
     * -1, 0, -1 yields two keepers, a null second list, an empty third list and a null Midst.
     */
    private ListPlayer readListPlayer(Parcel in) {
        ListPlayer listPlayer = new ListPlayer();

        int sizeKeepers = in.readInt();
        ArrayList<Player> keepers = null;
        if(sizeKeepers >= 0) {
            keepers = new ArrayList<>();
            for(int i=0; i < sizeKeepers; i++) {
                // Each entry is read with this class's loader so that the Player class can be
                // resolved; Player's CREATOR then rebuilds the object.
                keepers.add(in.<Player>readParcelable(ListPlayer$$Parcelable.class.getClassLoader()));                
            }
        }
        listPlayer.Keepers = keepers;

        int sizeAttacker = in.readInt();
        ArrayList<Player> Attacker = null;
        if(sizeAttacker >= 0) {
            Attacker = new ArrayList<>();
            for(int i=0; i < sizeAttacker; i++) {
                Attacker.add(in.<Player>readParcelable(ListPlayer$$Parcelable.class.getClassLoader()));                
            }
        }
        listPlayer.Attacker = Attacker;

        int sizeDefender = in.readInt();
        ArrayList<Player> Defender = null;
        if(sizeDefender >= 0) {
            Defender = new ArrayList<>();
            for(int i=0; i < sizeDefender; i++) {
                Defender.add(in.<Player>readParcelable(ListPlayer$$Parcelable.class.getClassLoader()));                
            }
        }
        listPlayer.Defender = Defender;

        int sizeMidst = in.readInt();
        ArrayList<Player> midst = null;
        if(sizeMidst >= 0) {
            midst = new ArrayList<>();
            for(int i=0; i < sizeMidst; i++) {
                midst.add(in.<Player>readParcelable(ListPlayer$$Parcelable.class.getClassLoader()));                
            }
        }
        listPlayer.Midst = midst;

        return listPlayer;
    }

    /**
     * Writes each list as its size followed by every Player via writeParcelable, or as just -1
     * when the list is null. The field order here fixes the order readListPlayer must follow.
     */
    private void writeListPlayer(ListPlayer listPlayer, Parcel dest, int flags) {
        if(listPlayer.Keepers == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(listPlayer.Keepers.size());
            for(Player p : listPlayer.Keepers) {
                dest.writeParcelable(p, flags);
            }
        }

        if(listPlayer.Attacker == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(listPlayer.Attacker.size());
            for(Player p : listPlayer.Attacker) {
                dest.writeParcelable(p, flags);
            }
        }

        if(listPlayer.Defender == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(listPlayer.Defender.size());
            for(Player p : listPlayer.Defender) {
                dest.writeParcelable(p, flags);
            }
        }

        if(listPlayer.Midst == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(listPlayer.Midst.size());
            for(Player p : listPlayer.Midst) {
                dest.writeParcelable(p, flags);
            }
        }
    }

    /**
     * Android finds this public static field by its name when it unparcels the wrapper.
     */
    public static final Creator$$0 CREATOR = new Creator$$0();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ListPlayer getParcel() {
        return listPlayer;
    }

    public static final class Creator$$0 implements Creator<ListPlayer$$Parcelable> {

        @Override public ListPlayer$$Parcelable createFromParcel(Parcel source) {
            return new ListPlayer$$Parcelable(source);
        }

        @Override public ListPlayer$$Parcelable[] newArray(int size) {
            return new ListPlayer$$Parcelable[size];
        }
    }
}
