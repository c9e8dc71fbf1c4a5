/*
 * Wraps a shared Action of type T and presents it as an Action itself, forwarding type, minute,
 * team, player and minute-view queries to the wrapped object. It adds the icon and layout choices
 * used by the live event view: getIconId and getActionLayout return 0 here and are replaced by
 * subclasses, while the minute bubble side follows the team. When parcelled, the inherited Action
 * part comes first, then the wrapped object's class, then the wrapped object.
 */
package be.cymevel.appbusiness.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.AbstractPlayer;
import be.cymevel.common.api.models.match.Player;
import be.cymevel.common.api.models.match.actions.Action;

public class BusinessAction<T extends Action> extends Action {

    /**
     * Every forwarding method dereferences this, so it must hold a non-null action before any
     * getter or setter is used.
     */
    private T mAction;

    public BusinessAction(T action) {
        super();
        this.mAction = action;
    }

    /*********** BEGIN GETTERS/SETTERS **************/
    public T getAction() {
        return mAction;
    }

    public void setAction(T action) {
        mAction = action;
    }

    @Override
    public int getActionType() {
        return mAction.getActionType();
    }

    @Override
    public void setActionType(int type) {
        mAction.setActionType(type);
    }

    @Override
    public int getMinute() {
        return mAction.getMinute();
    }

    @Override
    public void setMinute(int minute) {
        mAction.setMinute(minute);
    }

    @Override
    public boolean isLocalTeam() {
        return mAction.isLocalTeam();
    }

    @Override
    public void setIsLocalTeam(boolean isLocalTeam) {
        mAction.setIsLocalTeam(isLocalTeam);
    }

    @Override
    public AbstractPlayer getPlayer() {
        return mAction.getPlayer();
    }

    @Override
    public void setPlayer(Player player) {
        mAction.setPlayer(player);
    }

    @Override
    public boolean hasToShowMinuteView() {
        return mAction.hasToShowMinuteView();
    }
    /*********** END GETTERS/SETTERS **************/
    /************** BEGIN PARCELABLE METHODS ***************************/
    protected BusinessAction(Parcel in) {
        // Restores the inherited Action state first, matching writeToParcel, which writes the
        // superclass part before the wrapped action.
        super(in);
        // The wrapped action's class is written first so its class loader can be used to read it back
        this.mAction = in.readParcelable(((Class<T>) in.readSerializable()).getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A Class object is Serializable, so it can be stored this way and cast back in the Parcel
        // constructor.
        dest.writeSerializable(mAction.getClass());
        dest.writeParcelable(mAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BusinessAction> CREATOR = new Parcelable.Creator<BusinessAction>() {
        @Override
        public BusinessAction createFromParcel(Parcel in) {
            // The diamond infers T from the raw target type; the wrapped action's real class comes
            // from the Parcel, not from T.
            return new BusinessAction<>(in);
        }

        @Override
        public BusinessAction[] newArray(int size) {
            return new BusinessAction[size];
        }
    };
    /************** END PARCELABLE METHODS ***************************/
    /******************* BEGIN CUSTOM METHODS ****************************/

    @DrawableRes
    public int getIconId() {
        return 0;
    }

    @LayoutRes
    public int getActionLayout() {
        return 0;
    }

    @LayoutRes
    public int getMinuteViewLayout() {
        // Local-team actions get the right-side bubble layout and all others the left-side one.
        return isLocalTeam() ? R.layout.live_bulle_right_size : R.layout.live_bulle_left_size;
    }

    /******************* END CUSTOM METHODS ****************************/
}
