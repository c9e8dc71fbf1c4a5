/*
 * Row view model that adds nothing to the base date and text.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel;

public class BreakActionViewModel extends ActionViewModel {}
