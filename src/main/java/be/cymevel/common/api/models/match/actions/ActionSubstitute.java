/*
 * Adds the incoming player to a substitution event, parcelled as a second Player after the base
 * fields. Equality and hash code come from Action, which compares only the base fields.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.match.Player;

public class ActionSubstitute
        extends Action implements Parcelable {


    public static final Creator<ActionSubstitute> CREATOR = new Creator<ActionSubstitute>() {
        @Override
        public ActionSubstitute createFromParcel(Parcel in) {
            return new ActionSubstitute(in);
        }

        @Override
        public ActionSubstitute[] newArray(int size) {
            return new ActionSubstitute[size];
        }
    };

    private Player SubstitutePlayer;

    public ActionSubstitute() {
    }

    public Player getSubstitutePlayer() {
        return this.SubstitutePlayer;
    }

    public void setSubstitutePlayer(Player value) {
        this.SubstitutePlayer = value;
    }
    
    /**
     * Reads the substitute after the base data, using Player's class loader as is done for the
     * base player.
     */
    protected ActionSubstitute(Parcel in) {
        super(in);
        this.SubstitutePlayer = in.readParcelable(Player.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.SubstitutePlayer, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
