/*
 * Turns app actions into Volley requests for the business API: each builder asks
 * getServiceConfiguration for a URL, wraps any payload in its binding model, and pairs it with the
 * caller's success and error listeners. All builders that return a request only construct it, so
 * the caller must add it to a queue before anything is sent; getProfileBusiness and
 * updateProfileBusiness instead queue it themselves through the VolleyManager singleton with a
 * single-attempt retry policy. The base OAuthService receives the context, configuration, auth
 * state manager and Volley manager, and this class supplies its user agent, shared-preference name
 * and debug flag.
 */
package be.cymevel.appbusiness.api;

import android.content.Context;
import android.os.Build;

import be.melnenix.oauthlibrary.service.OAuthService;
import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BProfileBindingModel;
import be.cymevel.appbusiness.api.models.authorization.AuthorizationParams;
import be.cymevel.appbusiness.api.models.chat.ChatRoomMessageParams;
import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.models.chat.MessageParams;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.club_card.ClubCard;
import be.cymevel.appbusiness.api.models.kicker.match.detail.CheersParams;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;
import be.cymevel.appbusiness.api.models.login.ProfileDescriptionModel;
import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.api.models.members.MembersResult;
import be.cymevel.appbusiness.api.models.members.UserChatStatusModel;
import be.cymevel.appbusiness.api.requests.DeleteChatRoomMessagesUnreadRequest;
import be.cymevel.appbusiness.api.requests.DeleteMessagesUnreadRequest;
import be.cymevel.appbusiness.api.requests.DeletePinnedRequest;
import be.cymevel.appbusiness.api.requests.GetChatRoomMessagesUnreadRequest;
import be.cymevel.appbusiness.api.requests.GetClubCardCreditRequest;
import be.cymevel.appbusiness.api.requests.GetClubCardRequest;
import be.cymevel.appbusiness.api.requests.GetMemberByIdRequest;
import be.cymevel.appbusiness.api.requests.GetMembersRequest;
import be.cymevel.appbusiness.api.requests.GetMessagesUnreadRequest;
import be.cymevel.appbusiness.api.requests.GetProfileBusinessRequest;
import be.cymevel.appbusiness.api.requests.GetRoomByIdRequest;
import be.cymevel.appbusiness.api.requests.GetUserChatStatusRequest;
import be.cymevel.appbusiness.api.requests.PostAuthorizationRequest;
import be.cymevel.appbusiness.api.requests.PostMessagesRequest;
import be.cymevel.appbusiness.api.requests.PostPinnedRequest;
import be.cymevel.appbusiness.api.requests.PostRoomsMessagesRequest;
import be.cymevel.appbusiness.api.requests.PostUserChatStatusRequest;
import be.cymevel.appbusiness.api.requests.PutProfileBusinessRequest;
import be.cymevel.appbusiness.api.requests.PutProfileDescriptionRequest;
import be.cymevel.appbusiness.api.requests.kicker.DeleteJoinKickerRequest;
import be.cymevel.appbusiness.api.requests.kicker.GetGlobalRankingRequest;
import be.cymevel.appbusiness.api.requests.kicker.GetGroupsRequest;
import be.cymevel.appbusiness.api.requests.kicker.GetLastEventRankingRequest;
import be.cymevel.appbusiness.api.requests.kicker.GetMyScoreRequest;
import be.cymevel.appbusiness.api.requests.kicker.PostCheersRequest;
import be.cymevel.appbusiness.api.requests.kicker.PostEventsEnrollLastRequest;
import be.cymevel.appbusiness.api.requests.kicker.PostJoinKickerRequest;
import be.cymevel.appbusiness.api.requests.kicker.PostStartMatchRequest;
import be.cymevel.appbusiness.api.requests.pagined.GetRoomMessagesRequest;
import be.cymevel.appbusiness.api.requests.pagined.GetRoomsRequest;
import be.cymevel.appbusiness.preferences.BusinessNotificationRegistration;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.api.models.ProjectTeamId;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.home.PreviewNews;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.notification.NotificationRegister;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.api.models.twitter.TwitterToken;
import be.cymevel.common.api.requests.GetRatingStatisticsRequest;
import be.cymevel.common.api.requests.HomeBannerRequest;
import be.cymevel.common.api.requests.HomeNewsRequest;
import be.cymevel.common.api.requests.MatchRequest;
import be.cymevel.common.api.requests.NewsByIdRequest;
import be.cymevel.common.api.requests.NotificationDeleteRegistrationRequest;
import be.cymevel.common.api.requests.NotificationRegisterRequest;
import be.cymevel.common.api.requests.ProjectTeamRequest;
import be.cymevel.common.api.requests.StandardNotificationUpdateInfoRequest;
import be.cymevel.common.api.requests.TwitterAuthenticateRequest;
import be.cymevel.common.api.requests.TwitterGetTweetsRequest;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.models.account.UserChatStatus;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BusinessStandardService extends OAuthService {

    public BusinessStandardService(Context context, StandardServiceConfiguration serviceConfiguration, AuthStateManager authStateManager, VolleyManager volleyManager) {
        // The builders below read the configuration through the cast in getServiceConfiguration,
        // so it is expected to be a BusinessServiceConfiguration.
        super(context, serviceConfiguration, authStateManager, volleyManager);
    }

    /**
     * Get the Custom configuration
     * @return {BusinessServiceConfiguration}
     */
    @Override
    public BusinessServiceConfiguration getServiceConfiguration(){
        // Narrows the inherited configuration by cast; if it holds a plain
        // StandardServiceConfiguration this throws ClassCastException on the first builder call,
        // not at construction.
        return (BusinessServiceConfiguration) mServiceConfiguration;
    }

    /**
     * Make API request and return a News pagined object
     * @param callback
     * @param errorCallback
     * @param page page requested
     * @return HomeNewsRequest
     */
    public HomeNewsRequest getHomeNews(Response.Listener<PaginedObject<News>> callback, Response.ErrorListener errorCallback, int page){
        // The URL carries no page; the page number is handed to the request itself.
        return new HomeNewsRequest(getServiceConfiguration().getApiHomeNews(), callback, errorCallback, page);
    }

    /**
     * Make API request and return a HomeBanner object
     * @param callback
     * @param errorCallback
     * @return HomeBannerRequest
     */
    public HomeBannerRequest getHomeBanner(Response.Listener<HomeBanner> callback, Response.ErrorListener errorCallback){
        return  new HomeBannerRequest(getServiceConfiguration().getApiHomeBanner(), callback, errorCallback);
    }

    /**
     * Make API request and return a RatingStatistic object
     * @param callback
     * @param errorCallback
     * @param id
     * @return GetRatingStatisticsRequest
     */
    public GetRatingStatisticsRequest getRatingStatistics(Response.Listener<RatingStatistic> callback, Response.ErrorListener errorCallback, int id){
        return  new GetRatingStatisticsRequest(getServiceConfiguration().getApiGetRatingStatistic(id), callback, errorCallback);
    }

    /**
     * Make API request to get a detailed Match object
     * @param callback
     * @param errorCallback
     * @param matchId Requested match's id
     * @return MatchRequest
     */
    public MatchRequest getMatch(Response.Listener<Match> callback, Response.ErrorListener errorCallback, int matchId){
        return new MatchRequest(getServiceConfiguration().getApiMatch(matchId), callback, errorCallback);
    }

    /**
     * Make API request to get a news by its id
     * @param callback
     * @param errorCallback
     * @param newsId Requested news
     * @return NewsByIdRequest
     */
    public NewsByIdRequest getNewsByIdRequest(Response.Listener<PreviewNews> callback, Response.ErrorListener errorCallback, int newsId){
        return  new NewsByIdRequest(getServiceConfiguration().getApiNews(newsId), callback, errorCallback);
    }

    /**
     * Authenticate the application in order to fetch tweets
     * @param callback
     * @param errorCallback
     * @return TwitterAuthenticateRequest
     */
    public TwitterAuthenticateRequest applicationoAuthTwitter(Response.Listener<TwitterToken> callback,  Response.ErrorListener errorCallback){
        return new TwitterAuthenticateRequest(getServiceConfiguration().getApiAuthApplicationTwitter(), callback, errorCallback);
    }

    /**
     * Fetch tweets
     * @param callback
     * @param errorCallback
     * @param accessToken
     * @param slug
     * @param count
     * @return TwitterGetTweetsRequest
     */
    public TwitterGetTweetsRequest getTweets( Response.Listener<List<Tweet>> callback,  Response.ErrorListener errorCallback,String accessToken, String slug, int count){
        // slug and count go into the URL built by the inherited getApiTweets, while the access
        // token is passed to the request separately rather than placed in the URL.
        return new TwitterGetTweetsRequest(getServiceConfiguration().getApiTweets(slug,count),callback, errorCallback, accessToken);
    }

    public ProjectTeamRequest getProjectTeamId(Response.Listener<ProjectTeamId> callback, Response.ErrorListener errorCallback){
        return new ProjectTeamRequest(getServiceConfiguration().getApiProjectTeam(), callback, errorCallback);
    }

    public GetClubCardRequest getClubCardRequest(Response.Listener<ClubCard> callback, Response.ErrorListener errorCallback){
        // Club card and its credits use the unprefixed base path; the credit balance reaches the
        // listener as a Double.
        return  new GetClubCardRequest(getServiceConfiguration().getApiClubCard(), callback,errorCallback);
    }

    public GetClubCardCreditRequest getClubCardCreditRequest(Response.Listener<Double> callback, Response.ErrorListener errorCallback){
        return  new GetClubCardCreditRequest(getServiceConfiguration().getApiClubCardCredit(), callback,errorCallback);
    }

    public GetProfileBusinessRequest getProfileBusinessRequest(Response.Listener<UserB2BInfoBindingModel> callback, Response.ErrorListener errorCallback){
        // Returns the account request unqueued with Volley's default retry policy;
        // getProfileBusiness below hits the same URL but sends it at once.
        return  new GetProfileBusinessRequest(getServiceConfiguration().getApiAccount(), callback, errorCallback);
    }

    public void getProfileBusiness(Response.Listener<UserB2BInfoBindingModel> callback, Response.ErrorListener errorCallback){
        GetProfileBusinessRequest request = new GetProfileBusinessRequest(getServiceConfiguration().getApiAccount(), callback, errorCallback);
        // DefaultRetryPolicy(90000, 0, 0) sets a 90-second timeout, zero retries and no backoff,
        // so one slow or failed attempt goes straight to errorCallback.
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 0));
        // Queued here through the VolleyManager singleton for mContext and nothing is returned, so
        // the caller cannot cancel or requeue it.
        VolleyManager.getInstance(mContext).addToRequestQueue(request);
    }

    public void updateProfileBusiness(Response.Listener<UserB2BInfoBindingModel> callback, Response.ErrorListener errorCallback, UserB2BProfileBindingModel model){
        PutProfileBusinessRequest request = new PutProfileBusinessRequest(getServiceConfiguration().getApiAccount(),model, callback, errorCallback);
        // The PUT carries the profile model to the same account URL the GET uses, with the same
        // single-attempt 90-second policy.
        request.setRetryPolicy(new DefaultRetryPolicy(90000, 0, 0));
        VolleyManager.getInstance(mContext).addToRequestQueue(request);
    }

    public GetMembersRequest getMembersRequest(Response.Listener<MembersResult> callback, Response.ErrorListener errorCallback, Date date){
            // A null date requests the plain members URL; a date adds the encoded updateAfter
            // filter built by getApiMembers.
            return  new GetMembersRequest(getServiceConfiguration().getApiMembers(date),callback, errorCallback);
    }

    public PostPinnedRequest getPostPinnedRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, String id){
        // Post and delete share one URL and differ only in request type; a null id targets the
        // bare Pinned path.
        return new PostPinnedRequest(getServiceConfiguration().getApiPinned(id), callback, errorCallback);
    }

    public DeletePinnedRequest getDeletePinnedRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, String id){
        return new DeletePinnedRequest(getServiceConfiguration().getApiPinned(id), callback, errorCallback);
    }

    public PostUserChatStatusRequest getPostUserChatStatusRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, UserChatStatus model){
        // The UserChatStatus is wrapped in UserChatStatusModel before it reaches the request; the
        // GET below reads the same URL back as a UserChatStatusModel.
        return new PostUserChatStatusRequest(getServiceConfiguration().getApiChatStatus(),new UserChatStatusModel(model), callback, errorCallback);
    }

    public GetUserChatStatusRequest getUserChatStatusRequest(Response.Listener<UserChatStatusModel> callback, Response.ErrorListener errorCallback){
        return new GetUserChatStatusRequest(getServiceConfiguration().getApiChatStatus(), callback, errorCallback);
    }

    public PostAuthorizationRequest getPostAuthorizationRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback,String code){
        // The authorization code is wrapped in AuthorizationParams and sent to the prefixed
        // Authorization/Authorize path.
        return new PostAuthorizationRequest(getServiceConfiguration().getApiAuthorization(),new AuthorizationParams(code), callback,errorCallback);
    }

    public GetRoomsRequest getRoomsRequest(Response.Listener<PaginedObject<Room>> callback, Response.ErrorListener errorCallback, int page){
        // As with news, paging is given to the request, not the URL.
        return new GetRoomsRequest(getServiceConfiguration().getApiChatRooms(), callback, errorCallback, page);
    }

    public GetRoomMessagesRequest getRoomMessagesRequest(Response.Listener<PaginedObject<Message>> callback, Response.ErrorListener errorCallback, int page, String roomId){
        // Reading a room's messages and posting one use the same Chat/Rooms/{roomId}/Messages URL;
        // the request class sets the method.
        return new GetRoomMessagesRequest(getServiceConfiguration().getApiChatRooms(roomId), callback, errorCallback, page);
    }

    public PostRoomsMessagesRequest getPostRoomMessageRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, String roomId, ChatRoomMessageParams params){
        return new PostRoomsMessagesRequest(getServiceConfiguration().getApiChatRooms(roomId), params, callback, errorCallback);
    }

    public GetChatRoomMessagesUnreadRequest getChatRoomMessagesUnreadRequest(Response.Listener<Integer> callback, Response.ErrorListener errorCallback, String roomId){
        // A room's unread count arrives as an Integer; the delete below targets the same Unread
        // URL.
        return new GetChatRoomMessagesUnreadRequest(getServiceConfiguration().getApiChatRoomsUnread(roomId), callback, errorCallback);
    }

    public DeleteChatRoomMessagesUnreadRequest getDeleteChatRoomMessageUnreadRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, String roomId){
        return new DeleteChatRoomMessagesUnreadRequest(getServiceConfiguration().getApiChatRoomsUnread(roomId), callback, errorCallback);
    }

    public PostMessagesRequest getPostMessagesrequest(Response.Listener<Message> callback, Response.ErrorListener errorCallback, MessageParams params){
        // Unlike room posts, whose listener gets a String, a direct message post hands a Message
        // to the listener.
        return new PostMessagesRequest(getServiceConfiguration().getApiMessages(),params,callback,errorCallback);
    }

    public GetMessagesUnreadRequest getMessagesUnreadRequest(Response.Listener<Integer> callback, Response.ErrorListener errorCallback){
        // Global unread count across chat, read from Chat/Messages/Unread; the delete below uses
        // that same URL.
        return new GetMessagesUnreadRequest(getServiceConfiguration().getApiMessagesUnread(), callback, errorCallback);
    }

    public DeleteMessagesUnreadRequest getDeleteMessagesUnreadRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback){
        return new DeleteMessagesUnreadRequest(getServiceConfiguration().getApiMessagesUnread(), callback, errorCallback);
    }

    public NotificationRegisterRequest getNotificationRequest(Response.Listener<NotificationRegister> callback, Response.ErrorListener errorCallback, String pnsId){
        // pnsId ends up as an unencoded query parameter on the prefixed notifications/register
        // URL.
        return new NotificationRegisterRequest(getServiceConfiguration().getApiNotificationRegisterUrl(pnsId), callback, errorCallback);
    }

    public StandardNotificationUpdateInfoRequest getNoitificationUpdateInfoRequest(String id,BusinessNotificationRegistration info, Response.Listener<String> callback, Response.ErrorListener errorCallback) {
        // id becomes a path segment under notifications/register, and the
        // BusinessNotificationRegistration info is handed to the request.
        return new StandardNotificationUpdateInfoRequest(getServiceConfiguration().getApiNotificationUpdateUrl(id), info, callback, errorCallback);
    }

    public NotificationDeleteRegistrationRequest getNotificationDeleteRegistrationRequest(String pnsId, Response.Listener<String> callback, Response.ErrorListener errorCallback){
        // The pnsId argument is placed in the path, giving the same URL the update uses.
        return new NotificationDeleteRegistrationRequest(getServiceConfiguration().getApiNotificationDeleteUrl(pnsId), callback, errorCallback);
    }

    public GetRoomByIdRequest getRoomByIdRequest(Response.Listener<Room> callback, Response.ErrorListener errorCallback, String roomId){
        return new GetRoomByIdRequest(getServiceConfiguration().getApiRoom(roomId), callback, errorCallback);
    }

    public GetMemberByIdRequest getMemberByIdRequest(Response.Listener<MemberDetail> callback, Response.ErrorListener errorCallback, String memberId){
        // Member lookup uses the prefixed Members path, whereas rooms use the unprefixed chat
        // path.
        return new GetMemberByIdRequest(getServiceConfiguration().getApiMember(memberId), callback, errorCallback);
    }

    public PutProfileDescriptionRequest getPutProfileDescriptionRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, ProfileDescriptionModel descriptionModel){
        // The description model goes to getApiAccount() + "/Description".
        return new PutProfileDescriptionRequest(getServiceConfiguration().getApiProfileDescription(), descriptionModel, callback, errorCallback);
    }

    public PostJoinKickerRequest getPostJoinKickerRequest(Response.Listener<Kicker> callback, Response.ErrorListener errorCallback, String kickerId){
        // Joining and leaving share Kickers/join/{kickerId} and differ by request type; joining
        // hands a Kicker to the listener, leaving a String.
        return new PostJoinKickerRequest(getServiceConfiguration().getApiJoinKicker(kickerId), callback, errorCallback);
    }

    public PostEventsEnrollLastRequest getPostEventEnrollLastRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback){
        // Targets Kickers/Events/Last/Enroll, so no id is needed.
        return new PostEventsEnrollLastRequest(getServiceConfiguration().getApiEventsEnrollLast(),callback,errorCallback);
    }

    public DeleteJoinKickerRequest getDeleteJoinKickerRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, String kickerId){
        return new DeleteJoinKickerRequest(getServiceConfiguration().getApiJoinKicker(kickerId), callback, errorCallback);
    }

    public GetGlobalRankingRequest getGetGlobalRankingRequest(Response.Listener<List<Rank>> callback, Response.ErrorListener errorCallback){
        // Global and last-event rankings both arrive as a List of Rank and differ only by URL
        // under Kickers/Rankings.
        return new GetGlobalRankingRequest(getServiceConfiguration().getApiGlobalRankingKicker(), callback, errorCallback);
    }

    public GetLastEventRankingRequest getGetLastEventRankingRequest(Response.Listener<List<Rank>> callback, Response.ErrorListener errorCallback){
        return new GetLastEventRankingRequest(getServiceConfiguration().getApiLastEventRankingKicker(),callback,errorCallback);
    }

    public GetMyScoreRequest getMyScoreRequest(Response.Listener<SimpleRank> callback, Response.ErrorListener errorCallback){
        // The caller's own score comes back as one SimpleRank from Rankings/Global/Mine.
        return new GetMyScoreRequest(getServiceConfiguration().getApiMyScoreKicker(), callback,errorCallback);
    }

    public GetGroupsRequest getGroupsRequest(Response.Listener<ArrayList<Group>> callback, Response.ErrorListener errorCallback){
        // Groups arrive as an ArrayList of Group from Kickers/Groups.
        return new GetGroupsRequest(getServiceConfiguration().getApiGroups(),callback,errorCallback);
    }

    public PostStartMatchRequest getPostStartMatchRequest(Response.Listener<Kicker> callback, Response.ErrorListener errorCallback, String kickerId){
        return new PostStartMatchRequest(getServiceConfiguration().getApiStartMatch(kickerId),callback,errorCallback);
    }

    public PostStartMatchRequest getPostEndMatchRequest(Response.Listener<Kicker> callback, Response.ErrorListener errorCallback, String kickerId){
        // Start and end build the same request type with a Kicker response; only the URL differs,
        // Match/Start versus Match/End for the same kickerId.
        return  new PostStartMatchRequest(getServiceConfiguration().getApiEndMatch(kickerId), callback, errorCallback);
    }


    public PostCheersRequest getPostCheersRequest(Response.Listener<String> callback, Response.ErrorListener errorCallback, String kickerId, String message ){
        // The cheer text is wrapped in CheersParams and, unlike the other builders, passed after
        // the listeners.
        return  new PostCheersRequest(getServiceConfiguration().getApiCheers(kickerId),callback,errorCallback,new CheersParams(message));
    }


    /**
     * Override this Method to return user agent
     * @return
     */
    @Override
    public String getUserAgent() {
        // Joins the package name, fixed text and the device model: package "x.y" on model "M1"
        // yields "x.y/18:2.3.4(M1)".
        return BusinessApplication.getInstance().getPackageName() + "/18:2.3.4(" + Build.MODEL + ")";
    }

    /**
     * Implement this method to return your package share pref name
     * @return
     */
    @Override
    public String getPackageSharedPref(){
        // A fixed name, independent of the running package name.
        return "be.cymevel.appsupporter";
    }

    /**
     * Override this method to return debug mode
     * @return
     */
    @Override
    public boolean isInDebugMode(){
        // Returns false whatever the build type.
        return  false;
    }
}
