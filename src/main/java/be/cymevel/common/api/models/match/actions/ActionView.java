package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;

public class ActionView
        extends Action implements Parcelable {


    public static final Creator<ActionView> CREATOR = new Creator<ActionView>() {
        @Override
        public ActionView createFromParcel(Parcel in) {
            return new ActionView(in);
        }

        @Override
        public ActionView[] newArray(int size) {
            return new ActionView[size];
        }
    };

    public ActionView() {
    }

    /**
     * Api details action layouts.
     *
     * @return layout resource if is local team different than layout resource if is visitor team.
     */
    @LayoutRes
    public int getMinuteViewLayout() {

        if (isLocalTeam()) {

            return getRightSizeMinuteLayout();

        } else {

            return getLeftSizeMinuteLayout();
        }
    }

    /**
     * Returns action layout resource.
     *
     * @return action layout resource.
     */
    @LayoutRes
    protected int getActionLayout() {

        return 0;
    }

    /**
     * Get icon id.
     *
     * @return icon id.
     */
    @DrawableRes
    public int getIconId() {

        return 0;
    }

    /**
     * Return left side minute layout resource.
     *
     * @return layout resource.
     */
    @LayoutRes
    protected int getLeftSizeMinuteLayout() {

        return 0;
    }

    /**
     * Return right side minute layout resource.
     *
     * @return layout resource.
     */
    @LayoutRes
    protected int getRightSizeMinuteLayout() {

        return 0;
    }

    protected ActionView(Parcel in) {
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


}
