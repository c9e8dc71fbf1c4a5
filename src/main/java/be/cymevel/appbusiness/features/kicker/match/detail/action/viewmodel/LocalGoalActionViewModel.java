/*
 * Goal row for the local side, filled from a raw goal.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel;

import android.graphics.drawable.Drawable;

import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionGoal;

import java.util.Date;

public class LocalGoalActionViewModel extends GoalActionViewModel {

    public LocalGoalActionViewModel(Date date) {
        super(date);
    }

    public LocalGoalActionViewModel(String extraText, Date startTimeDate, Drawable drawable) {
        super(extraText, startTimeDate, drawable);
    }

    /**
     * Copies the goal's date, which together with the start date given at construction drives the
     * elapsed-time text, and shows the supporter name as the extra text.
     */
    public void setMatchDetailActionGoal(MatchDetailActionGoal goal, String supporterName) {
        setDate(goal.getDate());
        setExtraText(supporterName);
    }
}
