/*
 * Lists the business URL getters that BusinessServiceConfiguration implements; the notification
 * URLs and the kicker root are not part of it.
 */
package be.cymevel.appbusiness.api;

import java.util.Date;

public interface IBusinessServiceConfiguration {

    /**
     * The implementation marks this deprecated and returns the account URL.
     */
    public String getApiProfileB2B();

    public String getApiProfileDescription();

    /**
     * A null date means no updateAfter filter.
     */
    public String getApiMembers(Date date);
    /**
     * A null id gives the bare Pinned path.
     */
    public String getApiPinned(String id);
    public String getApiAuthorization();
    public String getApiMessages();
    public String getApiClubCard();
    public String getApiClubCardCredit();
    public String getApiChatStatus();
    /**
     * With an id this returns the room's messages URL; getApiRoom returns the room.
     */
    public String getApiChatRooms(String id);
    public String getApiChatRooms();
    public String getApiRoom(String id);
    public String getApiMember(String id);
    public String getApiMessagesUnread();
    public String getApiChatRoomsUnread(String id);
    public String getApiJoinKicker(String id);
    public String getApiEvents();
    public String getApiEventsEnrollLast();

    public String getApiGlobalRankingKicker();
    public String getApiLastEventRankingKicker();
    public String getApiMyScoreKicker();

    public String getApiGroups();

    public String getApiStartMatch(String id);
    public String getApiEndMatch(String id);

    public String getApiCheers(String id);
}
