/*
 * Adds a list of detail actions to KickerMatch. clone gives the copy its own list, and parceling
 * writes the superclass fields first and the list after them, reading them back in the same order.
 */
package be.cymevel.appbusiness.api.models.kicker.match.detail;

import android.os.Parcel;

import be.cymevel.appbusiness.api.models.kicker.KickerMatch;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;

import java.util.ArrayList;

/**
 * The current match of a kicker: a KickerMatch with its detail actions (goals, cheers...).
 */
public class Match extends KickerMatch {

    private ArrayList<MatchDetailAction> Actions;

    public Match() {
    }

    public ArrayList<MatchDetailAction> getActions() {
        return Actions;
    }

    public void setActions(ArrayList<MatchDetailAction> actions) {
        Actions = actions;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Match clone = (Match) super.clone();
        // Shallow: the copy can add or remove actions without touching this list, but both lists
        // hold the same action objects.
        if (Actions != null) clone.Actions = new ArrayList<>(Actions);
        return clone;
    }

    //region PARCELABLE
    @SuppressWarnings("unchecked")
    protected Match(Parcel in) {
        super(in);
        // A null list written by writeList comes back as null here; the class loader lets parceled
        // elements be rebuilt.
        Actions = in.readArrayList(MatchDetailAction.class.getClassLoader());
    }

    public static final Creator<Match> CREATOR = new Creator<Match>() {
        @Override
        public Match createFromParcel(Parcel in) { return new Match(in); }
        @Override
        public Match[] newArray(int size) { return new Match[size]; }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(Actions);
    }
    //endregion
}
