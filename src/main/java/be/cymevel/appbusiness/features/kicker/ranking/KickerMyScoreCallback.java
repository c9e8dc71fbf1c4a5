/*
 * The host reports the personal score request here: a SimpleRank on success, or an error without
 * details.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

public interface KickerMyScoreCallback extends IFragmentActionCallback{

    void onSuccesMyScoreRequest(SimpleRank simpleRank);

    void onErrorMyScoreRequest();
}
