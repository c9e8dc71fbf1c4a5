/*
 * Specializes the score-changed action for ActionPenalty, exposing the penalty's order and success
 * flag from the wrapped object. Unlike the other actions it returns no icon and never shows a
 * minute view, whatever the wrapped action reports, while keeping the parent's score-changed
 * layout.
 */
package be.cymevel.appbusiness.api.models.match.actions;

import android.os.Parcel;

import be.cymevel.common.api.models.match.actions.ActionPenalty;

public class BusinessActionPenalty extends BusinessActionScoreChanged<ActionPenalty> {

    public BusinessActionPenalty(ActionPenalty actionPenalty) {
        super(actionPenalty);
    }

    /** This method isn't useful for penalty so return 0 */
    @Override
    public int getIconId() {
        return 0;
    }

    public int getOrder() {
        return getAction().getOrder();
    }

    public void setOrder(int order) {
        getAction().setOrder(order);
    }

    public boolean isSuccess() {
        return getAction().isSuccess();
    }

    public void setSuccess(boolean success) {
        getAction().setSuccess(success);
    }

    @Override
    public boolean hasToShowMinuteView() {
        return false;
    }
    /********************************** BEGIN PARCELABLE METHODS *********************************************/
    protected BusinessActionPenalty(Parcel in) {
        // Reads only what the parent wrote, since writeToParcel adds nothing here.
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

    public static final Creator<BusinessActionPenalty> CREATOR = new Creator<BusinessActionPenalty>() {
        @Override
        public BusinessActionPenalty createFromParcel(Parcel in) {
            return new BusinessActionPenalty(in);
        }

        @Override
        public BusinessActionPenalty[] newArray(int size) {
            return new BusinessActionPenalty[size];
        }
    };
    /********************************** END PARCELABLE METHDODS *********************************************/
}
