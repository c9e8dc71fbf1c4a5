/*
 * Empty marker interface; IRankingAction extends it to group the ranking action getters.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

public interface IMultipleAction {
}
