/*
 * Builds the URLs of the service's endpoints by appending fixed path segments to a base made from
 * the domain, API name and prefix given to the constructor. The constructor normalizes those parts
 * once, so getApiUrl ends in a slash and each path is appended without a leading slash of its own.
 * getApiUrlWithPrefix adds the prefix segment, and the home, survey and account URLs are built on
 * it. Some URLs extend others: albums and album items extend the collection URL, and register and
 * user info reuse the account URL.
 */
package be.cymevel.common.api;

import be.cymevel.common.BaseApplication;

public class StandardServiceConfiguration implements IStandardServiceConfiguration {

    //region Attributes

    protected String mDomain;
    protected String mApiName;

    /**
     * Used exactly as given, with no slash handling; getApiUrlWithPrefix adds one slash after it,
     * so an empty prefix or one ending in a slash produces a doubled slash.
     */
    protected String mPrefix;

    //endregion Attributes

    //region Constructors

    /**
     * Constructor
     *
     * @param domain
     * @param apiName
     * @param prefix
     */
    public StandardServiceConfiguration(String domain, String apiName, String prefix) {
        // Ensures mDomain ends with a slash, so that both mDomain + mApiName and the token path
        // join cleanly; a null domain throws NullPointerException here.
        mDomain = domain + (domain.endsWith("/") ? "" : "/");
        // replaceFirst takes "/" as a regular expression matching a literal slash, so only the
        // first leading slash is dropped: "/api" becomes "api", but "//api" becomes "/api".
        mApiName = apiName.startsWith("/") ? apiName.replaceFirst("/", "") : apiName;
        // Example: domain "host" and apiName "/api" give mDomain "host/" and mApiName "api/", so
        // getApiUrl returns "host/api/".
        mApiName += (mApiName.endsWith("/") ? "" : "/");
        mPrefix = prefix;
    }

    //endregion Constructors

    //region Implements

    public String getApiUrl() {
        return mDomain + mApiName;
    }

    @Override
    public String getApiTime() {
        return getApiUrl() + "server/time";
    }

    public String getApiUrlWithPrefix() {
        // Example: with base "host/api/" and prefix "v2" this returns "host/api/v2/".
        return getApiUrl() + mPrefix + "/";
    }

    @Override
    public String getApiCalendar(String competitionId) {
        return getApiUrl() + "calendars/month?competitionId=" + competitionId;
    }

    @Override
    public String getApiMatch(int matchId) {
        return getApiUrl() + "matches?idMatch=" + matchId;
    }

    @Override
    public String getApiTeam(int idTeam) {
        return getApiUrl() + "teams?idTeam=" + idTeam;
    }

    @Override
    public String getApiTeamByType(int idTeam) {
        return getApiUrl() + "teams/byType?idTeam=" + idTeam;
    }

    @Override
    public String getApiProjectTeam() {
        return getApiUrl() + "teams/ProjectTeamId";
    }

    @Override
    public String getDomain() {
        return mDomain;
    }

    @Override
    public String getTokenUrl() {
        // Built from mDomain alone, so the token URL ignores both the API name and the prefix.
        return mDomain + "api/Account/Token";
    }

    @Override
    public String getApiRanking(String competitionId) {
        return getApiUrl() + "rankings?competitionId=" + competitionId;
    }

    @Override
    public String getApiRankingWithRound(int idRound) {
        return getApiUrl() + "rankings?idRound=" + idRound;
    }

    @Override
    public String getApiUserRanking(boolean isMonthly) {
        // Appends "/month" only when isMonthly is true; otherwise the path ends at userRanking.
        return getApiUrl() + "userRanking" + (isMonthly ? "/month" : "");
    }

    @Override
    public String getApiSendPrognostics(int matchId) {
        return getApiUrl() + "Prognostics/" + matchId;
    }

    public String getApiHome() {
        // Has no trailing slash, so the home sub-URLs below each start with their own slash.
        return getApiUrlWithPrefix() + "home";
    }

    @Override
    public String getApiHomeNews() {
        return getApiHome() + "/news";
    }

    @Override
    public String getApiHomeBanner() {
        return getApiHome() + "/banner";
    }

    @Override
    public String getApiHomeBannerData() {
        return getApiHome() + "/Banner/UserData";
    }

    @Override
    public String getApiSendRating(int matchId) {
        return getApiUrl() + "Ratings/" + matchId;
    }

    @Override
    public String getApiGetRating(int matchId) {
        return getApiUrl() + "Ratings/" + matchId;
    }

    @Override
    public String getApiGetRatingStatistic(int matchId) {
        return getApiUrl() + "Ratings/" + matchId + "/Statistics";
    }

    @Override
    public String getApiGetPrognostic(int matchId) {
        return getApiUrl() + "Prognostics/" + matchId;
    }

    @Override
    public String getApiGetPrognosticById(int prognosticId) {
        return getApiUrl() + "Prognostics/Id/" + prognosticId;
    }

    @Override
    public String getApiCompetitions(int teamId) {
        return getApiUrl() + "competitions?teamId=" + teamId;
    }

    @Override
    @Deprecated
    public String getApiPictures() {
        return getApiUrl() + "Pictures/Standard";
    }

    @Override
    public String getApiCollectionAlbum() {
        return getApiUrl() + "Pictures/Collections";
    }

    @Override
    public String getApiAlbums(int collectionId) {
        return getApiCollectionAlbum() + "/" + collectionId + "/Albums";
    }

    @Override
    public String getApiPictures(int collectionId, int albumId) {
        // Extends getApiAlbums, so collectionId 3 and albumId 7 give the base plus
        // "Pictures/Collections/3/Albums/7/items".
        return getApiAlbums(collectionId) + "/" + albumId + "/items";
    }

    @Override
    public String getApiNews(int newsId) {
        return getApiUrl() + "news/" + newsId;
    }

    @Override
    public String getApiNewSurvey() {
        return getApiUrlWithPrefix() + "Survey/Questions/Unanswered/Random";
    }

    @Override
    public String getApiSurveyAnswer(int questionId) {
        return getApiUrlWithPrefix() + "Survey/Questions/" + questionId + "/Vote";
    }

    @Override
    public String getApiNotificationRegisterUrl(String deviceTokenId) {
        // The device token is inserted as given, with no URL encoding; registration passes it as
        // the pnsId query parameter, while update and delete put it in the path.
        return getApiUrl() + "notifications/register?pnsId=" + deviceTokenId;
    }

    @Override
    public String getApiNotificationUpdateUrl(String deviceTokenId) {
        return getApiUrl() + "notifications/register/" + deviceTokenId;
    }

    @Override
    public String getApiNotificationDeleteUrl(String deviceTokenId) {
        return getApiUrl() + "notifications/register/" + deviceTokenId;
    }

    @Override
    public String getApiRegister() {
        // Register and user info both resolve to the account URL under the prefixed base.
        return getApiAccount();
    }

    @Override
    public String getApiUserInfo() {
        return getApiAccount();
    }

    @Override
    public String getApiUserLogs() {
        return getApiUrl() + "account/logs/loyalty";
    }

    //endregion Implements

    //region IOauthServiceConfiguration Implements

    @Override
    public String getLanguageCode() {
        // Read through BaseApplication on every call rather than stored, so the application
        // instance and its language configuration must exist before the first call, and a later
        // language change shows up at once.
        return BaseApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    public String getApiApplication() {
        return getApiUrl() + "application";
    }

    @Override
    public String getApiTweets(String screenName,int count) {
        // Absolute URL on an external host that does not depend on mDomain; screenName and count
        // are appended without encoding.
        return "https://api.twitter.com/1.1/statuses/user_timeline.json?screen_name="+screenName+"&count="+count;
    }

    @Override
    public String getWifiApi() {
        return getApiUrl() + "account/logs/loyalty/wifistadium";
    }

    @Override
    public String getApiAccount() {
        return getApiUrlWithPrefix() + "Account";
    }

    @Override
    public String getApiAuthApplicationTwitter() {
        return "https://api.twitter.com/oauth2/token";
    }

    @Override
    public String getApiTwitterRateLimite() {
        return "https://api.twitter.com/1.1/application/rate_limit_status.json";
    }

    //endregion Implements

}
