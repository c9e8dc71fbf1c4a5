package be.cymevel.common.api;

import be.melnenix.oauthlibrary.service.IOauthServiceConfiguration;

public interface IStandardServiceConfiguration extends IOauthServiceConfiguration {

    /**
     * Return the url of the calendar for a competitionId
     *
     * @param competitionId
     * @return the url
     */
    String getApiCalendar(String competitionId);

    /**
     * Return the url of the match
     *
     * @param idMatch
     * @return the url
     */
    String getApiMatch(int idMatch);

    /**
     * Return the url of the team info
     *
     * @param idTeam
     * @return the url
     */
    String getApiTeam(int idTeam);

    /**
     * Return the url of the team type info
     *
     * @param idTeam
     * @return the url of the team type
     */
    String getApiTeamByType(int idTeam);

    /**
     * Return the url of the project team
     *
     * @return the url
     */
    String getApiProjectTeam();

    /**
     * Return the url of the ranking for a competitionId
     *
     * @param competitionId
     * @return the url
     */
    String getApiRanking(String competitionId);

    /**
     * Return the url of the ranking for a roundId
     *
     * @param idRound
     * @return the url
     */
    String getApiRankingWithRound(int idRound);

    /**
     * Return the url of the user ranking
     *
     * @param isMonthly true for the monthly user ranking
     * @return the url
     */
    String getApiUserRanking(boolean isMonthly);

    /**
     * Return the url to send prediction
     *
     * @param matchId
     * @return the url
     */
    String getApiSendPrognostics(int matchId);

    /**
     * Return the url to send rating
     *
     * @param matchId
     * @return the url
     */
    String getApiSendRating(int matchId);

    /**
     * Return the url to get rating for a matchId
     *
     * @param matchId
     * @return the url
     */
    String getApiGetRating(int matchId);

    /**
     * Return the url to get rating statistics for a matchId
     *
     * @param matchId
     * @return the url
     */
    String getApiGetRatingStatistic(int matchId);

    /**
     * Return the url to get the prediction for a matchId
     *
     * @param matchId
     * @return the url
     */
    String getApiGetPrognostic(int matchId);

    /**
     * Return the url to get the prediction for a prognosticId
     *
     * @param prognosticId
     * @return the url
     */
    String getApiGetPrognosticById(int prognosticId);

    /**
     * Return the url of the news part of the home
     *
     * @return the url of the news part of the home
     */
    String getApiHomeNews();

    /**
     * Return the url of the banner part of the home
     *
     * @return the url of the banner part of the home
     */
    String getApiHomeBanner();


    /**
     * @return the banner user data url
     */
    String getApiHomeBannerData();

    /**
     * Return the url of the register url
     *
     * @return the url of the register url
     */
    String getApiRegister();

    /**
     * Return the url of the user's account e.g. the url to retrieve all information tied to the user
     *
     * @return the url of the user's account
     */
    String getApiUserInfo();

    /**
     * Return the url of the notification to register
     *
     * @param deviceTokenId
     * @return the url of the notification to register
     */
    String getApiNotificationRegisterUrl(String deviceTokenId);

    /**
     * Return the url of the notification to update
     *
     * @param deviceTokenId
     * @return the url of the notification to update
     */
    String getApiNotificationUpdateUrl(String deviceTokenId);

    /**
     * Return the url of the notification to delete
     *
     * @param deviceTokenId
     * @return the url of the notification to delete
     */
    String getApiNotificationDeleteUrl(String deviceTokenId);

    /**
     * Return the url of the competitions from a team id
     *
     * @param teamId
     * @return the url of the competitions from a team id
     */
    String getApiCompetitions(int teamId);

    /**
     * Return the url to get the pictures
     *
     * @return the url to get the pictures
     */
    String getApiPictures();

    /**
     * Return the url to get the pictures collection
     *
     * @return the url to get the pictures collection
     */
    String getApiCollectionAlbum();

    /**
     * Return the url to get the albums from a collection
     *
     * @return the url to albums
     */
    String getApiAlbums(int collectionId);

    /**
     * Return the url to get the pictures
     *
     * @return the url to get the pictures
     */
    String getApiPictures(int collectionId, int albumId);

    /**
     * Return the url of the news for a newsId
     *
     * @param newsId
     * @return the url of the news for a newsId
     */
    String getApiNews(int newsId);

    /**
     * Return the url to get the time
     *
     * @return the url to get the time
     */
    String getApiTime();

    /**
     * @return the survey question's url
     */
    String getApiNewSurvey();

    /**
     * @param questionId id of the question
     * @return the answer url for the specified question id
     */
    String getApiSurveyAnswer(int questionId);

    /**
     * Return the configured language code
     *
     * @return the language code
     */
    @Override
    String getLanguageCode();

    /**
     * @return the url to get the user's loyalty logs
     */
    String getApiUserLogs();

    /**
     * @return the url to get the wifi stadium query endpoint
     */
    String getWifiApi();

    /**
     * @return the account url
     */
    String getApiAccount();

    String getApiTweets(String screenName,int count);

    String getApiAuthApplicationTwitter();

    String getApiTwitterRateLimite();

}
