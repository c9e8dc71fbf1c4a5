/*
 * Narrows ActionItem to goal actions, leaving the binding holder type to the local and visitor
 * subclasses.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.os.Parcel;

import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionGoal;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;

/**
 * Base of the local and visitor goal rows of the match detail.
 */
public abstract class GoalActionItem<TItemBindingHolder extends ItemBindingHolder> extends ActionItem<MatchDetailActionGoal, TItemBindingHolder> {

    public GoalActionItem(MatchDetailActionGoal actionGoal) {
        super(actionGoal);
    }

    /**
     * Gives ActionItem the runtime class behind its type parameter, which erasure would otherwise
     * hide.
     */
    @Override
    Class<MatchDetailActionGoal> getTActionClass() {
        return MatchDetailActionGoal.class;
    }

    /**
     * All Parcel reading is left to ActionItem, as this class adds no fields of its own.
     */
    protected GoalActionItem(Parcel in) {
        super(in);
    }
}
