/*
 * Builds explicit intents for the app's screens and either starts them at once or wraps them in
 * PendingIntents for notifications. Each method puts the target's data under extra keys, some
 * literal strings and some constants of the target classes. Some of them set NEW_TASK with
 * CLEAR_TASK so the target replaces the whole back stack. Shorter overloads delegate to fuller
 * ones with fixed defaults, and one private helper builds the chat intent so the direct start and
 * the PendingIntent carry identical extras.
 */
package be.cymevel.appbusiness;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.b2c.NoB2CActivity;
import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity;
import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.appbusiness.features.login.LogoutActivity;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileActivity;
import be.cymevel.appbusiness.features.members.MembersActivity;
import be.cymevel.appbusiness.features.news.NewsActivity;
import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity;
import be.cymevel.appbusiness.features.settings.SettingsActivity;
import be.cymevel.appbusiness.features.tutorial.BaseTutorialActivity;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.preferences.BusinessNotificationRegistration;
import be.cymevel.common.api.models.home.News;

import java.util.ArrayList;

/**
 * Central intent factory: every screen change of the app goes through here.
 */
public class ApplicationController {

    /**
     * Extra key for the flag that a screen was opened from a notification; the chat and news
     * intents both use it, so the receiving activities must read this exact string.
     */
    private static final String KEY_FROM_NOTIF = "key_from_notif";

    // region Navigation
    public static void startActivityNewTask(Activity activity, Class<?> activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // NEW_TASK with CLEAR_TASK finishes every activity of the task before the target starts,
        // so the target becomes the root and Back leaves it instead of returning to the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startSettingsActivity(Activity activity, Bundle options) {
        // ActivityCompat applies the options bundle, for example a transition, only where the
        // platform supports it; options may be null.
        ActivityCompat.startActivity(activity, SettingsActivity.newIntent(activity), options);
    }

    public static void startHomeActivity(Context context) {
        // Taking a Context lets this run outside an activity; NEW_TASK is what lets a non-activity
        // Context start an activity, and CLEAR_TASK makes Home the only screen left.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startNoB2CActivity(Activity activity, boolean appUpToDate) {
        Intent intent = new Intent(activity, NoB2CActivity.class);
        // Literal key that NoB2CActivity has to read under the same string.
        intent.putExtra("key_app_up_to_date", appUpToDate);
        activity.startActivity(intent);
    }

    public static void startNewsActivity(Activity activity, News news) {
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.putExtra(NewsActivity.KEY_NEWS, news);
        activity.startActivity(intent);
    }

    public static void startBaseTutorialActivity(Activity activity, ArrayList<TutorialItem> tutorialItems) {
        startBaseTutorialActivity(activity, tutorialItems, false);
    }

    public static void startBaseTutorialActivity(Activity activity, ArrayList<TutorialItem> tutorialItems, boolean goToLogin) {
        Intent intent = new Intent(activity, BaseTutorialActivity.class);
        // putParcelableArrayListExtra requires the items to be Parcelable; the list is written in
        // its given order.
        intent.putParcelableArrayListExtra(BaseTutorialActivity.KEY_TUTORIAL_ITEMS, tutorialItems);
        intent.putExtra(BaseTutorialActivity.KEY_GO_TO_LOGIN, goToLogin);
        activity.startActivity(intent);
    }

    public static void startQRCodeReaderActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ActivationQRCodeActivity.class));
    }
    // endregion

    // region Account
    public static void startLoginActivity(Context context) {
        // Default: no unauthorized flag, and the task is cleared so login becomes the only screen;
        // this works from any Context because NEW_TASK is set.
        startLoginActivity(context, false, true);
    }

    /**
     * Session expired in activity: after the login, LoginActivity reopens it with its extras.
     */
    public static void startLoginActivity(Activity activity, boolean unauthorized) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("key_unauthorized", unauthorized);
        intent.putExtra(BaseBusinessActivity.KEY_STARTED_FOR_RESULT, true);
        intent.putExtra(BaseBusinessActivity.KEY_CLASS_NAME, activity.getClass());
        // getExtras returns null when the caller had no extras; the key is then stored with a null
        // value.
        intent.putExtra(BaseBusinessActivity.KEY_BUNDLE_EXTRAS, activity.getIntent().getExtras());
        // No task flags here, unlike the Context overload, so the expired screen stays on the back
        // stack under login.
        activity.startActivity(intent);
    }

    public static void startLoginActivity(Context context, boolean unauthorized, boolean clearTask) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("key_unauthorized", unauthorized);
        // With clearTask false no NEW_TASK is set, so the context should then be an Activity,
        // since Android normally rejects starting an activity from another kind of Context without
        // that flag.
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    public static void startLoginActivityNoHistory(Activity activity) {
        // Delegates with clearTask true, so login replaces the whole task and the calling activity
        // is finished with it.
        startLoginActivity(activity, false, true);
    }

    public static void startLogout(Activity activity) {
        activity.startActivity(new Intent(activity, LogoutActivity.class));
    }

    public static void startSignUpActivity(Context context) {
        context.startActivity(new Intent(context, SignUpActivity.class));
    }

    public static void startSignUpActivity(Activity activity, UserB2BRegisterBindingModel user) {
        Intent intent = new Intent(activity, SignUpActivity.class);
        intent.putExtra("key_user", user);
        // The prefilled model rides along as a Parcelable, and clearing the task makes sign-up the
        // only screen, so Back cannot return to the screen that sent the model.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void startUpdateProfileActivity(Activity activity, UserB2BRegisterBindingModel user) {
        Intent intent = new Intent(activity, UpdateProfileActivity.class);
        intent.putExtra("key_user", user);
        activity.startActivity(intent);
    }

    public static BusinessNotificationRegistration getDefaultNotificationRegistration() {
        // Reads through the application singleton's preferences on each call; nothing is cached
        // here.
        return BusinessApplication.getInstance().getPreferences().getNotificationRegistration();
    }
    // endregion

    // region Members & chat
    public static void startMembersActivity(Context context) {
        context.startActivity(new Intent(context, MembersActivity.class));
    }

    public static void startMemberProfilActivity(Activity activity, Member member) {
        Intent intent = new Intent(activity, MemberProfilActivity.class);
        intent.putExtra("key_member", member);
        activity.startActivity(intent);
    }

    public static void startMessageActivity(Activity activity) {
        startConversationActivity(activity);
    }

    public static void startConversationActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ConversationActivity.class));
    }

    /**
     * One of two ways into ChatActivity: this one passes a Member under "key_member", while the
     * room-id variants pass "key_room_id" and the notification flag, so ChatActivity gets one set
     * of extras or the other.
     */
    public static void startChatActivity(Activity activity, Member member) {
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("key_member", member);
        activity.startActivity(intent);
    }

    public static void startChatActivity(Context context, String roomId, boolean fromNotification) {
        context.startActivity(chatIntent(context, roomId, fromNotification));
    }

    public static PendingIntent getChatPendingIntent(Context context, String roomId) {
        // The request code is the room id's hash, so every notification for one room resolves to
        // the same PendingIntent and FLAG_UPDATE_CURRENT swaps in the newest extras; roomId must
        // not be null.
        return PendingIntent.getActivity(context, roomId.hashCode(), chatIntent(context, roomId, true), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Shared by startChatActivity and getChatPendingIntent so both carry the room id and
     * notification flag under the same keys; it sets no task flags.
     */
    private static Intent chatIntent(Context context, String roomId, boolean fromNotification) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("key_room_id", roomId);
        intent.putExtra(KEY_FROM_NOTIF, fromNotification);
        return intent;
    }

    public static PendingIntent getChatAnswerPendingIntent(Context context, String roomId, int notificationId) {
        Intent intent = new Intent(context, ChatAnswerActivity.class);
        intent.putExtra("key_room_id", roomId);
        intent.putExtra("key_notification_id", notificationId);
        // notificationId serves as request code and as extra, so each notification gets its own
        // PendingIntent and the answer screen receives that id.
        return PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static PendingIntent getNewsPendingIntent(Context context, int newsId) {
        Intent intent = new Intent(context, NewsActivity.class);
        intent.putExtra(NewsActivity.KEY_NEWS_ID, newsId);
        intent.putExtra(KEY_FROM_NOTIF, true);
        // newsId is the request code, so there is one PendingIntent per news item and re-notifying
        // the same item refreshes its extras; the notification flag is always true here.
        return PendingIntent.getActivity(context, newsId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    // endregion

    // region Kicker
    public static void startKickerMatchQRCodeActivity(Context context) {
        context.startActivity(new Intent(context, KickerMatchQRCodeActivity.class));
    }

    public static void startKickerMatchDetailActivity(Context context, Kicker kicker) {
        startKickerMatchDetailActivity(context, kicker, null);
    }

    public static void startKickerMatchDetailActivity(Context context, Kicker kicker, String joinCode) {
        Intent intent = new Intent(context, KickerMatchDetailActivity.class);
        intent.putExtra("key_kicker_detail", kicker);
        intent.putExtra("key_kicker_join_code", joinCode);
        context.startActivity(intent);
    }

    public static void startKickerMatchDetailActivity(Activity activity, Kicker kicker, String joinCode, boolean finishCurrent) {
        startKickerMatchDetailActivity(activity, kicker, joinCode);
        if (finishCurrent) {
            // finish runs after startActivity has queued the detail screen, so the caller leaves
            // the back stack and Back from the detail skips it.
            activity.finish();
        }
    }
    // endregion
}
