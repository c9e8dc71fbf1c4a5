/*
 * Specializes BusinessAction for ActionSubstitute, giving it the switch-player icon and layout and
 * exposing the substitute player stored in the wrapped action. The inherited getPlayer and
 * setPlayer reach the same wrapped object, so both players travel with it when parcelled.
 */
package be.cymevel.appbusiness.api.models.match.actions;

import android.os.Parcel;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.api.models.match.actions.ActionSubstitute;

public class BusinessActionSubstitute extends BusinessAction<ActionSubstitute> {

    public BusinessActionSubstitute(ActionSubstitute actionSubstitute) {
        super(actionSubstitute);
    }

    @Override
    public int getIconId() {
        return R.drawable.switch_player_icon_;
    }

    @Override
    public int getActionLayout() {
        return R.layout.live_event_switch_player;
    }

    /**
     * Reads from the wrapped ActionSubstitute on each call; nothing is cached, so a later change
     * to that object is seen here.
     */
    public Player getSubstitutePlayer() {
        return getAction().getSubstitutePlayer();
    }

    public void setSubstitutePlayer(Player substitutePlayer) {
        getAction().setSubstitutePlayer(substitutePlayer);
    }

    /********************************** BEGIN PARCELABLE METHODS *********************************************/
    protected BusinessActionSubstitute(Parcel in) {
        // Relies wholly on BusinessAction's Parcel layout, as this class writes no extra fields.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusinessActionSubstitute> CREATOR = new Creator<BusinessActionSubstitute>() {
        @Override
        public BusinessActionSubstitute createFromParcel(Parcel in) {
            return new BusinessActionSubstitute(in);
        }

        @Override
        public BusinessActionSubstitute[] newArray(int size) {
            return new BusinessActionSubstitute[size];
        }
    };
    /********************************** END PARCELABLE METHDODS *********************************************/
}
