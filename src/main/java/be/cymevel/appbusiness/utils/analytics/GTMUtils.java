package be.cymevel.appbusiness.utils.analytics;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import be.cymevel.appbusiness.BusinessApplication;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;

public class GTMUtils {

    private static final String TAG = "GTMUtils";

    private static class SCREEN_NAME {
        public static final String HOME = "Home";
        public static final String CLUB_BUSINESS = "Club Business";
        public static final String MESSAGES = "Messages";
        public static final String CLUB_CARD = "ClubCard";
        public static final String STADIUM = "Map";
    }

    private static GTMUtils sInstance;
    private static FirebaseAnalytics firebaseAnalytics;

    public static GTMUtils getInstance() {
        if (sInstance == null) {
            sInstance = new GTMUtils(BusinessApplication.getInstance().getApplicationContext());
        }
        return sInstance;
    }


    private GTMUtils(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
     }

    private void pushEvent(String eventCode) {
        pushEvent(eventCode, null, null);
    }

    private void pushEvent(String eventCode, String screenName) {
        pushEvent(eventCode, null, screenName);
    }

    private void pushEvent(String eventCode, Map<String, String> dynamic) {
        pushEvent(eventCode, dynamic, null);
    }

    private void pushEvent(String eventCode, @Nullable Map<String, String> dynamic, String screenName) {
        // Bundle for additional data
        Bundle analyticsEvent = new Bundle();
        analyticsEvent.putString("screenName", screenName);
        if (screenName != null && dynamic != null) {
            for (Map.Entry<String, String> entry : dynamic.entrySet()) {
                analyticsEvent.putString(entry.getKey(), entry.getValue());
            }
        }

        // Send Firebase Analytics event
        firebaseAnalytics.logEvent(eventCode, analyticsEvent);
    }

    private void pushOpenScreenEvent(String screenName) {
        pushOpenScreenEvent(screenName, null);
    }

    private void pushOpenScreenEvent(String screenName, Map<String, String> dynamic) {
        pushEvent("screenView", dynamic, screenName);
    }

    public void pushOnHomeOpen() {
        pushOpenScreenEvent(SCREEN_NAME.HOME);
    }

    public void pushOnClubBusinessOpen() {
        pushOpenScreenEvent(SCREEN_NAME.CLUB_BUSINESS);
    }

    public void pushOnMessagesOpen() {
        pushOpenScreenEvent(SCREEN_NAME.MESSAGES);
    }

    public void pushOnClubCardOpen() {
        pushOpenScreenEvent(SCREEN_NAME.CLUB_CARD);
    }

    public void pushOnStadiumOpen() {
        pushOpenScreenEvent(SCREEN_NAME.STADIUM);
    }

    public void pushOnAddSuggestedMember() {
        pushEvent("AddSuggestedMember", SCREEN_NAME.HOME);
    }

    /*
        EVENT CODE : messageSent
        EVENT DESCRIPTION : un message a été envoyé sur Messages
        EVENT LABEL : "Messages"
     */
    public void pushOnMessageSent(){
        pushEvent("messageSent", SCREEN_NAME.MESSAGES);
    }

    /*
        EVENT CODE : messageSuggestedMember
        EVENT DESCRIPTION : un message a été envoyé à un membre suggéré
        EVENT LABEL : "Home"
     */
    public void pushOnMessageSuggestedMember(){
        pushEvent("messageSuggestedMember", SCREEN_NAME.HOME);
    }

    /*
        EVENT CODE : pinnedMember
        EVENT DESCRIPTION : un nouveau membre a été pinné par l'utilisateur
        EVENT LABEL : "Club Business"
     */
    public void pushOnPinnedMember(){
        pushEvent("pinnedMember", SCREEN_NAME.CLUB_BUSINESS);
    }

    /*
        EVENT CODE : unPinnedMember
        EVENT DESCRIPTION : un membre a été dépinné par l'utilisateur
        EVENT LABEL : "Club Business"
     */
    public void pushOnUnpinnedMember(){
        pushEvent("unPinnedMember", SCREEN_NAME.CLUB_BUSINESS);
    }

    /*
        EVENT CODE : statuAtStadium
        EVENT DESCRIPTION : l'utilisateur a le statut "au stade"
        EVENT LABEL : "Home"
     */
    public void pushOnStatusAtStadium(){
        pushEvent("statuAtStadium", SCREEN_NAME.HOME);
    }



    // ======== GENERIC METHODS ========

    private SimpleDateFormat getDefaultSimpleDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.FRENCH);
    }

}
