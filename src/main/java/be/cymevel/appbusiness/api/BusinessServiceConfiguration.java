/*
 * Builds the endpoint URLs for the business side of the API by joining fixed path segments onto
 * the base from StandardServiceConfiguration's getApiUrl and getApiAccount, some with the
 * inherited mPrefix in between. BusinessStandardService reads these strings when it builds each
 * Volley request. Several getters build on others, such as the kicker group, so changing a root
 * path moves every URL derived from it. Segments are concatenated as given, with no separator or
 * encoding added, except the members date filter.
 */
package be.cymevel.appbusiness.api;

import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;

import be.cymevel.common.api.StandardServiceConfiguration;

import java.util.Date;

/**
 * Define the service configuration for this app
 * ApiUrl is the url base
 */

public class BusinessServiceConfiguration extends StandardServiceConfiguration implements IBusinessServiceConfiguration{

    public BusinessServiceConfiguration(String apiUrl, String authScheme, String prefix) {
        super(apiUrl, authScheme, prefix);
    }

    public BusinessServiceConfiguration(String apiUrl, String authScheme) {
        // The two-argument form fixes the prefix to "/B2B", so prefixed URLs become base + "/B2B"
        // + path.
        this(apiUrl, authScheme, "/B2B");
    }

    public String getApiNotificationRegisterUrl(String pnsId) {
        // pnsId is appended to the query string as given, without URL encoding.
        return getApiUrl() + mPrefix + "/notifications/register?pnsId=" + pnsId;
    }

    @Override
    public String getApiNotificationUpdateUrl(String id) {
        return getApiUrl() + mPrefix + "/notifications/register/" + id;
    }

    /**
     * Yields the same path as the update URL; the two differ only in the request each is handed
     * to.
     */
    public String getApiNotificationDeleteUrl(String id){
        return getApiUrl() + mPrefix + "/notifications/register/" + id;
    }

    public String getApiClubCard() {
        return getApiUrl() + "ClubCard";
    }

    @Override
    public String getApiClubCardCredit() {
        return getApiUrl() + "ClubCard/Credits";
    }

    @Deprecated
    public String getApiProfileB2B() {
        // Kept as an alias that returns exactly getApiAccount().
        return getApiAccount();
    }


    public String getApiMembers(Date date) {
        String url;
        url = getApiUrl() + mPrefix + "/Members";

        // A null date returns the plain members URL; otherwise an updateAfter filter is added. The
        // date is rendered by Android's DateFormat in the device's time zone, and
        // appendQueryParameter percent-encodes it, so the space becomes %20 and each colon %3A.
        if (date != null) {
            String date_format = "yyyy-MM-dd HH:mm:ss";
            String updateAfter =  DateFormat.format(date_format, date).toString();
            Uri uri = Uri.parse(url);
            uri = uri.buildUpon().appendQueryParameter("updateAfter", updateAfter).build();
            Log.d("","");
            return  uri.toString();
        }

        return url;
    }



    public String getApiPinned(String id){
        // A null id gives getApiAccount() + "/Pinned"; id "42" gives getApiAccount() +
        // "/Pinned/42".
        return getApiAccount() +"/Pinned" + (id != null ?"/" + id : "");
    }

    public String getApiChatStatus() {
        return getApiAccount() + "/ChatStatus";
    }

    public String getApiAuthorization() {
        return getApiUrl() + mPrefix + "/Authorization/Authorize";
    }

    public String getApiChatRooms(){
        // Chat URLs go straight onto the base with no mPrefix, unlike members, authorization and
        // notifications.
        return getApiUrl() + "Chat/Rooms";
    }
    public String getApiChatRooms(String roomId){
        // This overload points at a room's messages, not the room itself; getApiRoom gives the
        // room.
        return getApiUrl() + "Chat/Rooms/" + roomId +"/Messages";
    }

    public String getApiChatRoomsUnread(String roomId) {
        return getApiUrl() + "Chat/Rooms/" +roomId + "/Messages/Unread";
    }

    public String getApiMessages() {
        return getApiUrl()+ "Chat/Messages";
    }

    public String getApiMessagesUnread() {
        return getApiUrl()+ "Chat/Messages/Unread";
    }

    public String getApiRoom(String roomId) {
        return getApiUrl() + "Chat/Rooms/"+ roomId;
    }

    public String getApiMember(String memberId) {
        return getApiUrl() + mPrefix +"/Members/" + memberId;
    }

    public String getApiProfileDescription() {
        return getApiAccount() + "/Description";
    }

    public String getApiRegister() {
        return getApiAccount() + "/Register";
    }

    // KICKER
    public String getApiKicker() {
        return getApiUrl() + "Kickers";
    }

    public String getApiKickerRanking() {
        return getApiKicker() +"/Rankings";
    }

    public String getApiJoinKicker(String id) {
        return getApiKicker() + "/join/" + id;
    }

    public String getApiEvents() {
        // Ends with a slash, so getApiEventsEnrollLast appends "Last/Enroll" without one, giving
        // base + "Kickers/Events/Last/Enroll".
        return getApiKicker() + "/Events/";
    }

    public String getApiEventsEnrollLast() {
        return getApiEvents() +"Last/Enroll";
    }


    public String getApiGlobalRankingKicker() {
        return getApiKickerRanking() + "/Global";
    }

    public String getApiLastEventRankingKicker() {
        return getApiKickerRanking() + "/ForEvent/Last";
    }

    public String getApiMyScoreKicker() {
        return getApiKickerRanking() +"/Global/Mine";
    }

    public String getApiGroups() {
        return getApiKicker() + "/Groups";
    }

    public String getApiStartMatch(String kickerId) {
        // The kicker id sits between Kickers and Match, so start, end and cheers all address one
        // kicker's match.
        return getApiKicker() + "/" + kickerId + "/Match/Start";
    }

    public String getApiEndMatch(String kickerId) {
        return getApiKicker() + "/" + kickerId + "/Match/End";
    }

    public String getApiCheers(String kickerId) {
        return  getApiKicker() + "/" + kickerId + "/Match/Cheers/Messages";
    }

}
