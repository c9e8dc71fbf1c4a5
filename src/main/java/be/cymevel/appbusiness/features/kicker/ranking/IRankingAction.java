/*
 * Each ranking fragment casts its host context to this in onAttach and takes its action from the
 * matching getter.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

public interface IRankingAction extends IMultipleAction{

    KickerGlobalRankingFragment.KickerGlobalRankingAction getGlobalRankingAction();

    KickerForEventRankingFragment.KickerForEventRankingAction getForEventRankingAction();

    KickerMyScoreFragment.KickerMyScoreAction getMyScoreAction();
}
