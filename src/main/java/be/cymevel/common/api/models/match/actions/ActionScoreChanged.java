package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;

/**
 * Base of the actions that change the score (goal, penalty).
 */
public abstract class ActionScoreChanged extends Action {

    public ActionScoreChanged() {
    }

    protected ActionScoreChanged(Parcel in) {
        super(in);
    }
}
