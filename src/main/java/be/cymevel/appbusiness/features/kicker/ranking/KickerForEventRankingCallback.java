/*
 * The host reports the event ranking request here: the Rank list on success, or an error without
 * details.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

import java.util.List;

public interface KickerForEventRankingCallback extends IFragmentActionCallback {

    void onSuccesRankingRequest(List<Rank> ranking);

    void onErrorRankingRequest();
}
