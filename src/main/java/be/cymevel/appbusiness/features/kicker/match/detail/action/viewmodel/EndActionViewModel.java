/*
 * Row view model filled from a raw action by copying only its date, so its text stays unset.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel;

import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;

public class EndActionViewModel extends ActionViewModel {

    public EndActionViewModel() {
        super();
    }

    public void setMatchDetailAction(MatchDetailAction raw) {
        setDate(raw.getDate());
    }
}
