/*
 * Keeps the business app's per-device state in key-value preferences through the
 * StandardPreferences helpers. The signed-in user and the chat status are stored as Gson JSON, and
 * the competitions as JSON too. Plain ints, booleans and longs hold the team id, the last log id,
 * the notification counter, the stadium answers, the last members request time, the last started
 * version code and the tutorial flags. A single instance is created lazily from the application's
 * base context and shared through getInstance. Getters fall back to defaults such as -1, 0, 1,
 * false or null when a key was never written, so callers must tell these apart from real values.
 */
package be.cymevel.appbusiness.preferences;

import android.content.Context;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.members.UserChatStatusModel;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.common.api.models.competitions.Competitions;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.logs.UserLogs;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Préférences de l'application Standard Business
 */
public class ApplicationInfosPreferences extends StandardPreferences {

    /**
     * Gson configured by BusinessGsonParser; it encodes and decodes the current user and encodes
     * the chat status.
     */
    private Gson mGson;
    private static ApplicationInfosPreferences sInstance = null;

    /**
     * Creates the shared instance on the first call, using the application's base context, and
     * returns that same object on every later call.
     */
    public static ApplicationInfosPreferences getInstance() {
        if(sInstance == null) {
            sInstance = new ApplicationInfosPreferences(BusinessApplication.getInstance().getBaseContext());
        }
        return sInstance;
    }

    private ApplicationInfosPreferences(Context context) {
        super(context);
        GsonBuilder gsonBuilder = new GsonBuilder();
        mGson = BusinessGsonParser.gsonBuilderConfig(gsonBuilder).create();
    }

    /**
     * Holds the whole current user as one JSON string; in this class it is only encoded and
     * decoded through saveUser and getUser.
     */
    public final StringPrefValue CurrentUser = new StringPrefValue(KEY.KEY_CURRENT_USER);

    public void saveUser(UserB2B user) {
        String json = mGson.toJson(user);
        CurrentUser.setValue(json);
    }

    public UserB2B getUser() {
        String user = CurrentUser.getValue();
        // Gson returns null for null JSON, and changeCurrentUserPicture and IsUserVerified treat a
        // null result as no stored user.
        return mGson.fromJson(user, UserB2B.class);
    }

    public void changeCurrentUserPicture(String uri) {
        // Reads the user, edits the picture and rewrites the whole JSON through saveUser, because
        // the picture is not stored under a key of its own.
        UserB2B user = getUser();
        // No stored user: nothing to update.
        if (user != null) {
            user.setPicture(uri);
            saveUser(user);
        }
    }

    /**
     * Indicates if the stored user is verified.
     *
     * @return false when no user is stored, otherwise the user's verified state.
     */
    public boolean IsUserVerified(){
        UserB2B user = getUser();
        return user == null ? false : user.isVerified();
    }

    public void saveCompetitions(Competitions competitions){
       // Competitions are stored as JSON under their own key, and getCompetitions returns null
       // until this has been called once.
       putString(KEY.KEY_COMPETITIONS, new Gson().toJson(competitions, Competitions.class));
    }

    public Competitions getCompetitions(){
        String value = getString(KEY.KEY_COMPETITIONS, null);
        if(value != null){
            return new Gson().fromJson(value, Competitions.class);
        }
        return null;
    }

    public void saveProjectTeamId(int teamId) {
        putInt(KEY.KEY_PROJECT_TEAM_ID, teamId);
    }

    public int getProjectTeamId() {
        // Returns -1 when no team id has been saved.
        return getInt(KEY.KEY_PROJECT_TEAM_ID, -1);
    }

    public void saveLastLogId(UserLogs log){
        // Stores only the id of the first entry in the log list; for example, logs with ids 57, 56
        // and 55 store 57. A null object or an empty list leaves the previous value untouched.
        if(log != null && log.getUserLogs().size() > 0){
            putInt(KEY.KEY_USER_LOGS_LAST_ID, ((Log) log.getUserLogs().get(0)).getId());
        }
    }

    public int getLastLogId(){
        return getInt(KEY.KEY_USER_LOGS_LAST_ID, -1);
    }

    public void saveNbNotifications(int nbNotifications) {
        putInt(KEY.KEY_NB_NOTIFICATIONS, nbNotifications);
    }

    public int getNbNotifications() {
        return getInt(KEY.KEY_NB_NOTIFICATIONS, 0);
    }

    /**
     * Raises the counter by one and sets the new-notification flag; for example, a count of 3
     * becomes 4, and hasNewNotifications then returns true.
     */
    public void incrementNbNotifications() {
        saveNbNotifications(getNbNotifications() + 1);
        setHasNewNotification(true);
    }

    /**
     * Resets the counter to 0 and lowers the flag, and it is the only call in this class that
     * makes hasNewNotifications return false.
     */
    public void clearNotifications() {
        saveNbNotifications(0);
        setHasNewNotification(false);
    }

    public boolean hasNewNotifications() {
        // Defaults to true, so before any increment or clear the app reports new notifications.
        return getBoolean(KEY.KEY_HAS_NEW_NOTIFICATIONS, true);
    }

    private void setHasNewNotification(boolean newData) {
        putBoolean(KEY.KEY_HAS_NEW_NOTIFICATIONS, newData);
    }

    public boolean isApplicationTeam(int idTeam){
        // Compares with the stored team id, which is -1 while none has been saved, so in that
        // state only an idTeam of -1 matches.
        return getProjectTeamId() == idTeam? true: false;
    }

    /**
     * Writes two keys suffixed with the match id. For example, idMatch 42 stores the answer under
     * key_answer_stadium_for_match42 and stores true under key_has_answer_stadium_for_match42, so
     * a stored false answer can be told apart from no answer.
     */
    public void setMatchStadiumAnswer(int idMatch, boolean answer) {
        putBoolean(KEY.KEY_ANSWER_STADIUM_FOR_MATCH + idMatch, answer);
        setHasAnswerForStadiumMatch(idMatch);
    }

    public boolean getAnswerForStadiumMatch(int idMatch) {
        // Returns false both for a false answer and for a match that was never answered;
        // hasAnswerForStadiumMatch separates the two.
        return getBoolean(KEY.KEY_ANSWER_STADIUM_FOR_MATCH + idMatch, false);
    }

    public boolean hasAnswerForStadiumMatch(int idMatch) {
        return getBoolean(KEY.KEY_HAS_ANSWER_STADIUM_FOR_MATCH + idMatch, false);
    }

    private void setHasAnswerForStadiumMatch(int idMatch) {
        putBoolean(KEY.KEY_HAS_ANSWER_STADIUM_FOR_MATCH + idMatch, true);
    }


    public void clearLastMembersRequestTimeStamp() {
        // -1 marks that no request is recorded; saveLastMembersRequestTimeStamp with a null date
        // writes the same value.
        this.putLong(KEY.KEY_LAST_MEMBERS_REQUEST, -1);
    }

    public void saveLastMembersRequestTimeStamp(Date lastDateRequest) {
        if(lastDateRequest != null)
            this.putLong(KEY.KEY_LAST_MEMBERS_REQUEST, lastDateRequest.getTime());
        else {
            this.putLong(KEY.KEY_LAST_MEMBERS_REQUEST, -1);
        }
    }

    public Date getLastMembersRequestTimeStamp() {
        long timeStamp = this.getLong(KEY.KEY_LAST_MEMBERS_REQUEST, -1);
        // Si valeur par défaut on renvoi une date nulle
        if(timeStamp == -1)
            return null;

        // Rebuilds a Date from the epoch milliseconds written by saveLastMembersRequestTimeStamp.
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(timeStamp);
        return cl.getTime();
    }

    public void saveUserChatStatus(UserChatStatusModel chatStatus) {
        this.putString(KEY.KEY_ONLINE, mGson.toJson(chatStatus, UserChatStatusModel.class));
    }

    public UserChatStatusModel getUserChatStatus() {
        // Returns null while nothing has been stored under the online key.
        String value = getString(KEY.KEY_ONLINE, null);
        if(value != null){
            return new Gson().fromJson(value, UserChatStatusModel.class);
        }
        return null;
    }

    public void saveLastVersionCodeStarted(int lastVersionCode){
        putInt(KEY.KEY_LAST_VERSION_CODE, lastVersionCode);
    }

    public int getLastVersionCodeStarted(){
        // Returns 1 when no version code has been saved yet.
        return getInt(KEY.KEY_LAST_VERSION_CODE,1);
    }

    public void setTutoKicker(boolean available){
        putBoolean(KEY.KEY_TUTO_KICKER,available);
    }

    public boolean getTutoKicker(){
        // Both tutorial flags read false until they are set.
        return getBoolean(KEY.KEY_TUTO_KICKER,false);
    }

    public void setTutoApp(boolean available){
        putBoolean(KEY.KEY_TUTO_APP,available);
    }

    public boolean getTutoApp(){
        return getBoolean(KEY.KEY_TUTO_APP,false);
    }

    /**
     * Preference key names; changing a value makes data already stored under the old name
     * unreachable.
     */
    private static final class KEY {
        public static final String KEY_CURRENT_USER = "key_current_user";

        public static final String KEY_APP_ACTIVATED = "key_app_activated";
        public static final String KEY_COMPETITIONS = "key_competitions";
        public static final String KEY_USER_LOGS_LAST_ID = "key_user_logs_last_id";
        public static final String KEY_NB_NOTIFICATIONS = "key_nb_notifications";
        public static final String KEY_HAS_NEW_NOTIFICATIONS = "key_has_new_notifications";
        public static final String KEY_ANSWER_STADIUM_FOR_MATCH = "key_answer_stadium_for_match";
        public static final String KEY_HAS_ANSWER_STADIUM_FOR_MATCH = "key_has_answer_stadium_for_match";
        public static final String KEY_LAST_MEMBERS_REQUEST = "key_last_members_request";
        public static final String KEY_ONLINE = "key_online";
        public static final String KEY_LAST_VERSION_CODE = "key_last_version_code";
        public static final String KEY_TUTO_KICKER = "key_tuto_kicker";
        public static final String KEY_TUTO_APP = "key_tuto_app";
        public static final String KEY_CLUB_CARD = "key_club_card";
        public static final String KEY_PROJECT_TEAM_ID = "key_project_team_id";


    }
}
