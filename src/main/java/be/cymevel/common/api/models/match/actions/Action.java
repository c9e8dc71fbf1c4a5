/*
 * Holds one match event (its type code, minute, side and player) and carries it across Android
 * Parcels. Subclasses extend the parcel format by calling this class's parcel constructor and
 * writeToParcel first, then handling their own values after. The type codes below are plain ints,
 * and nothing here checks that ActionType holds one of them.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractPlayer;
import be.cymevel.common.api.models.match.Player;

public class Action implements Parcelable {


    public static final int GOAL = 0;
    public static final int CARD = 1;
    public static final int SUBSTITUTE = 2;
    public static final int PENALTY = 3;
    public static final int EVENT_TIME = 4;

    /**
     * Rebuilds an Action through the protected Parcel constructor; each subclass declares its own
     * CREATOR so that the right type is recreated.
     */
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    private int ActionType;

    private int Minute;

    private boolean IsLocalTeam;

    private Player Player;

    public Action() {
    }

    public int getActionType() {
        return this.ActionType;
    }

    public void setActionType(int value) {
        this.ActionType = value;
    }

    public int getMinute() {
        return this.Minute;
    }

    public void setMinute(int value) {
        this.Minute = value;
    }

    public boolean isLocalTeam() {
        return this.IsLocalTeam;
    }

    public void setIsLocalTeam(boolean value) {
        this.IsLocalTeam = value;
    }

    /**
     * Returns the field widened to AbstractPlayer, while the setter accepts only Player.
     */
    public AbstractPlayer getPlayer() {
        return this.Player;
    }

    public void setPlayer(Player value) {
        this.Player = value;
    }

    /**
     * Tells views whether to show the minute; ActionPenalty overrides this to return false.
     */
    public boolean hasToShowMinuteView() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an Action never equals a subclass
        // instance, even when the base fields match.
        if (o == null || getClass() != o.getClass()) return false;

        Action action = (Action) o;

        if (ActionType != action.ActionType) return false;
        if (Minute != action.Minute) return false;
        if (IsLocalTeam != action.IsLocalTeam) return false;
        return Player != null ? Player.equals(action.Player) : action.Player == null;

    }

    @Override
    public int hashCode() {
        // Mixes the same four fields that equals compares, so equal actions hash alike; for type
        // 1, minute 45, local side and no player: ((1*31+45)*31+1)*31+0 = 73067.
        int result = ActionType;
        result = 31 * result + Minute;
        result = 31 * result + (IsLocalTeam ? 1 : 0);
        result = 31 * result + (Player != null ? Player.hashCode() : 0);
        return result;
    }

    /**
     * Reads in exactly the order writeToParcel writes: two ints, a byte that counts as true when
     * nonzero, then the player. Changing either side alone shifts every later read.
     */
    protected Action(Parcel in) {
        this.ActionType = in.readInt();
        this.Minute = in.readInt();
        this.IsLocalTeam = in.readByte() != 0;
        this.Player = in.readParcelable(Player.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ActionType);
        dest.writeInt(this.Minute);
        dest.writeByte((byte) (IsLocalTeam ? 1 : 0));
        dest.writeParcelable(this.Player, flags);
    }
}
