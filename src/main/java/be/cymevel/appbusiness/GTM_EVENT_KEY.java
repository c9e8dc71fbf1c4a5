/*
 * Holds event key strings as interface constants, implicitly public static final; each value must
 * be matched exactly as written, including case.
 */
package be.cymevel.appbusiness;

public interface GTM_EVENT_KEY {
    String UNPINNED_MEMBER = "unPinnedMember";
    String PINNED_MEMBER = "pinnedMember";
    String MESSAGE_SUGGESTED_MEMBER = "messageSuggestedMember";
    String ADD_SUGGESTED_MEMBER = "AddSuggestedMember";
    String OPEN_SCREEN = "screenView";
    String MESSAGE_SENT = "messageSent";
    String STATUS_AT_STADIUM = "statuAtStadium";
}
