/*
 * Distinct integer view-type codes, 2 through 7, that the action items return from getItemViewType
 * to tell their row layouts apart.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

public class ActionItemViewType {
    public static final int TYPE_GOAL_LOCAL = 2;
    public static final int TYPE_GOAL_VISITOR = 3;
    public static final int TYPE_CHEERS = 4;
    public static final int TYPE_START = 5;
    public static final int TYPE_END = 6;
    public static final int TYPE_BREAKPOINT = 7;
}
