/*
 * Specializes the score-changed action for ActionGoal, adding penalty, own-goal and score-update
 * accessors that read and write the wrapped goal directly. From its parent it takes the
 * score-changed layout and the reordering of score and player name by team. The icon is chosen
 * here from the penalty flag, and the Parcel form is exactly the parent's.
 */
package be.cymevel.appbusiness.api.models.match.actions;

import android.os.Parcel;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.match.actions.ActionGoal;

public class BusinessActionGoal extends BusinessActionScoreChanged<ActionGoal> {

    public BusinessActionGoal(ActionGoal action) {
        super(action);
    }

    /******************* GETTERS/SETTERS ****************************/
    public boolean isPenalty() {
        return getAction().isPenalty();
    }

    public void setIsPenalty(boolean penalty) {
        getAction().setIsPenalty(penalty);
    }

    public boolean isOwnGoal() {
        return getAction().isOwnGoal();
    }

    public void setIsOwnGoal(boolean ownGoal) {
        getAction().setIsOwnGoal(ownGoal);
    }

    public int getLocalScoreUpdate() {
        // Both score-update values are passed through unchanged; this class keeps no copy of them.
        return getAction().getLocalScoreUpdate();
    }

    public void setLocalScoreUpdate(int localScoreUpdate) {
        getAction().setLocalScoreUpdate(localScoreUpdate);
    }

    public int getVisitorScoreUpdate() {
        return getAction().getVisitorScoreUpdate();
    }

    public void setVisitorScoreUpdate(int visitorScoreUpdate) {
        getAction().setVisitorScoreUpdate(visitorScoreUpdate);
    }

    /******************* END GETTERS/SETTERS ****************************/
    /******************* BEGIN CUSTOM METHODS ****************************/
    @Override
    public int getIconId() {
        // A goal flagged as a penalty shows the penalty icon; every other goal, own goals
        // included, shows the plain goal icon.
        return isPenalty() ? R.drawable.penalty_icon : R.drawable.goal_icon;
    }

    /******************* END CUSTOM METHODS ****************************/
    /********************************** BEGIN PARCELABLE METHODS *********************************************/
    protected BusinessActionGoal(Parcel in) {
        // There are no fields of its own, so reading is left wholly to BusinessAction, which
        // restores the wrapped ActionGoal from its written class.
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

    public static final Creator<BusinessActionGoal> CREATOR = new Creator<BusinessActionGoal>() {
        @Override
        public BusinessActionGoal createFromParcel(Parcel in) {
            return new BusinessActionGoal(in);
        }

        @Override
        public BusinessActionGoal[] newArray(int size) {
            return new BusinessActionGoal[size];
        }
    };
    /********************************** END PARCELABLE METHDODS *********************************************/
}
