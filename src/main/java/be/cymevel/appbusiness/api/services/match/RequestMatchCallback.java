package be.cymevel.appbusiness.api.services.match;

import be.cymevel.common.api.models.match.Match;

public interface RequestMatchCallback {

    /**
     * @param match The retrieved match.
     */
    void onSuccessMatch(Match match);

    void onErrorMatch();
}
