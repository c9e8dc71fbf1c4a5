/*
 * Serves as the home screen's host and data provider. The home fragment calls request methods with
 * a callback, and the activity keeps that callback together with the id that executeRequest
 * returns. onRequestSuccess and onRequestError then match incoming ids to route each result back
 * to the right callback. Contest and card-credit data come straight from Retrofit APIs, and the
 * business meeting comes from Firestore. When the banner reports a live match, a Timer re-requests
 * the banner every minute until onStop, which also drops every stored callback.
 */
package be.cymevel.appbusiness.features.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.services.chat.GetMessagesUnreadServiceFragment;
import be.cymevel.appbusiness.api.services.chat.RequestGetMessagesUnreadCallback;
import be.cymevel.appbusiness.api.services.home.banner.HomeBannerServiceFragment;
import be.cymevel.appbusiness.api.services.home.banner.RequestHomeBannerCallback;
import be.cymevel.appbusiness.api.services.home.news.HomeNewsServiceFragment;
import be.cymevel.appbusiness.api.services.home.news.RequestHomeNewsCallback;
import be.cymevel.appbusiness.api.services.rating.RequestRatingStatisticCallback;
import be.cymevel.appbusiness.api.services.user_chat_status.PostUserChatStatusServiceFragment;
import be.cymevel.appbusiness.api.socialnetworks.twitter.ITwitterCallback;
import be.cymevel.appbusiness.api.socialnetworks.twitter.TwitterService;
import be.cymevel.appbusiness.databinding.HomeMemberSuggestionBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.cashless.CashlessActivity;
import be.cymevel.appbusiness.features.cashless.CashlessNewActivity;
import be.cymevel.appbusiness.features.contest.ContestActivity;
import be.cymevel.appbusiness.features.home.banner.HomeSmallBannerPagerAdapter;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.models.BusinessMeetingModel;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.retrofit.B2BContestApi;
import be.cymevel.appbusiness.services.ActivationService;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.models.account.UserChatStatus;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.models.cashless.CardCreditsBindingModel;
import be.cymevel.common.utils.ActivityUtils;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the fragment's HomeAction contract and the stadium dialog's answer callback, and
 * hands Dagger's fragment injector to the fragments it hosts.
 */
public class HomeActivity extends BaseBusinessActivity implements HomeFragment.HomeAction, HomeAtStadiumDialogFragment.HomeAtStadiumDialogFragmentCallback, HasSupportFragmentInjector {
    private static final String TAG = "HomeActivity";

    private static final String KEY_HOME = "key_home";
    /**
     * Key used to read a serialized RatingStatistic from the bundle returned by
     * restoreCacheInstanceState.
     */
    private static final String KEY_RATING_STATS = "key_rating_stats";
    /**
     * Bundle key for businessMeetingModel, so the event survives recreation while the user is away
     * on the activation flow.
     */
    private static final String KEY_EVENT = "key_event";
    /**
     * Each request id holds the value executeRequest returned for the latest call of that kind,
     * and incoming responses are matched against it.
     */
    private String mHomeRequestId;
    private String mRatingStatsRequestId;
    private String mHomeBannerRequestId;
    private String mClubCardRequestId;
    private String mClubCardCreditRequestId;
    private SwipeRefreshLayout mSwipeToRefreshLayout;
    private HomeSmallBannerPagerAdapter mSmallBannerAdapter;
    private ITwitterCallback mTwitterCallback;
    private HomeBanner homeBanner;
    private Timer mTwitterTimer;
    private TwitterTask mTwitterTask;
    private HomeAtStadiumDialogFragment homeAtStadiumDialogFragment;
    private String atStadiumRequestId;
    /**
     * These flags stop a second timer from starting while one is already scheduled; the stop
     * methods reset them.
     */
    private boolean mTwitterListenerStarted;
    private boolean mLiveListenerStarted;
    private ArrayList<News> mNews;
    private RequestHomeNewsCallback mHomeNewsCallback;
    private RequestRatingStatisticCallback mRatingStatsCallback;
    private RequestHomeBannerCallback mHomeBannerCallback;
    private RequestGetMessagesUnreadCallback mGetMessagesUnreadCallback;
    private String mGetMessagesUnreadRequestId;
    private RatingStatistic mRatingStats;
    private HomeMemberSuggestionBinding mHomeMemberSuggestionBinding;
    /**
     * Set when a news screen is launched and cleared in onResume, so rapid repeated taps open only
     * one news activity.
     */
    private boolean mNewsClicked = false;
    private Timer mLiveTimer;
    private LiveTask mLiveTask;
    /**
     * Both flags become true once the user leaves for the contest or cashless screens, and the
     * fragment reads them through hasToRefreshContest and hasToRefreshCashless.
     */
    private boolean refreshContest = false;
    private boolean refreshCashless = false;

    private HomeCallback mHomeCallback;
    private BusinessMeetingModel businessMeetingModel;
    private ActivationService activationService;

    @Inject
    B2BContestApi b2BContestApi;

    @Inject
    CashlessApi cashlessApi;

    @Inject
    CashlessPreference cashlessPreference;

    @Inject
    Gson gson;

    /**
     * Returned by supportFragmentInjector so that fragments hosted here can be injected.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected String getSelfNavDrawerItem() {
        return "home";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getResources().getString(R.string.home_title));

        GTMUtils.getInstance().pushOnHomeOpen();

        // When activation succeeds, registration reopens for the event kept in
        // businessMeetingModel, which is why that field is saved in instance state. Failure or
        // cancellation does nothing.
        activationService = new ActivationService();
        activationService.setCallback(new ActivationService.ActivationServiceCallback() {
            @Override
            public void onActivationSuccessfull() {
                openEventRegistration(businessMeetingModel);
            }

            @Override
            public void onActiviationFailedOrCanceled() {

            }
        });

        // The app tutorial is shown on the first launch only. The flag is written right away, so
        // later creations skip the tutorial even if it is closed early.
        if (!ApplicationInfosPreferences.getInstance().getTutoApp()) {
            ApplicationController.startBaseTutorialActivity(this, TutorialItem.getAppTutorial());
            ApplicationInfosPreferences.getInstance().setTutoApp(true);
        }
    }

    @Override
    protected Bundle restoreInstanceState(Bundle savedInstanceState) {
        super.restoreInstanceState(savedInstanceState);

        // On a fresh start the bundle is null and businessMeetingModel stays untouched.
        if (savedInstanceState != null) {
            businessMeetingModel = savedInstanceState.getParcelable(KEY_EVENT);
        }

        return savedInstanceState;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable(KEY_EVENT, businessMeetingModel);
    }

    /**
     * Returns null when no cached state exists, or when the cache has no entry under
     * KEY_RATING_STATS.
     */
    private RatingStatistic getRatingStatsFromCache() {
        Bundle state = restoreCacheInstanceState();

        return (state == null) ? null : (RatingStatistic) state.getSerializable(KEY_RATING_STATS);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-arms news taps after returning from a news screen.
        mNewsClicked = false;
    }

    @Override
    protected Fragment getFragment() {
        return new HomeFragmentBuilder()
                .build();
    }

    @Override
    public boolean hasToShowQuickActions() {
        return true;
    }

    @Override
    public void onNewsClick(News news) {
        // Taps are ignored until onResume clears the flag, which prevents stacked duplicate news
        // activities.
        if (!mNewsClicked) {
            ApplicationController.startNewsActivity(this, news);
            mNewsClicked = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The activation service checks the result first. If it consumed the result, nothing else
        // handles it.
        if(activationService.onActivityResult(requestCode, resultCode, data))
            return;

        // A new card was added: open it
        if (requestCode == 22 && resultCode == RESULT_OK && data != null) {
            // Request code 22 is the one used by onNewCashlessCardClick. The "id" extra returned
            // by CashlessNewActivity is passed on unchanged to CashlessActivity.
            Intent intent = new Intent(this, CashlessActivity.class);
            intent.putExtra("id", data.getStringExtra("id"));
            startActivity(intent);
        }
    }

    @Override
    public void onDetailMatchClick(int matchId) {

        // Derives the companion app's package by swapping the segment "appbusiness" for
        // "appsupporter" in the literal.
        String AppPackage = "be.cymevel.appbusiness".replace("appbusiness", "appsupporter");
        Bundle bundle = new Bundle();
        bundle.putBoolean(getString(R.string.STARTED_FROM_B2B), true);
        // The same match id is sent under both keys the other app's match screen may read.
        bundle.putInt("key_match_id", matchId);
        bundle.putInt("key_match", matchId);

        try {
            // The target class name is the derived package with any ".debug" suffix removed, plus
            // the match activity path. A false return sends the fallback screen true, and a
            // SecurityException sends it false.
            if (!ActivityUtils.startActivityFromOtherApp(
                    this,
                    AppPackage,
                    AppPackage.replace(".debug", "") + ".features.match.MatchActivity",
                    bundle)) {
                ApplicationController.startNoB2CActivity(this, true);
            }
        }catch (SecurityException ex) {
            ApplicationController.startNoB2CActivity(this, false);
        }

    }

    @Override
    public void onHomeNewsRequest(RequestHomeNewsCallback callback, int page) {
        mHomeNewsCallback = callback;
        mHomeRequestId = executeRequest(HomeNewsServiceFragment.newInstance(page, true));
    }

    @Override
    public void onHomeBannerRequest(RequestHomeBannerCallback callback) {
        mHomeBannerCallback = callback;
        forceHomeBannerRequest();
    }

    @Override
    public void onHomeContestRequest(retrofit2.Callback<ContestBindingModel> callback) {
        b2BContestApi.getUnansweredRandom().enqueue(callback);
    }

    @Override
    public void onHomeEventRequest(RequestEventCallback callback) {
        final RequestEventCallback event = callback;
        FirebaseFirestore.getInstance().collection("business_meeting").get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
            @Override
            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                if (task.isSuccessful()) {
                    for (QueryDocumentSnapshot document : task.getResult()) {
                        Map<String, Object> data = document.getData();
                        JsonElement element = gson.toJsonTree(data);
                        businessMeetingModel = gson.fromJson(element, BusinessMeetingModel.class);
                        if(businessMeetingModel != null && event != null) {
                            event.onSuccessEventCallback(businessMeetingModel);
                            break;
                        }
                    }
                }
            }
        });

    }

    @Override
    public boolean hasToRefreshContest() {
        return refreshContest;
    }

    @Override
    public boolean hasToRefreshCashless() {
        return refreshCashless;
    }

    /**
     * The no-argument form keeps the current mHomeBannerCallback. The overload below replaces it
     * first and is used by LiveTask.
     */
    private void forceHomeBannerRequest() {
        mHomeBannerRequestId = executeRequest(HomeBannerServiceFragment.newInstance());
    }

    private void forceHomeBannerRequest(RequestHomeBannerCallback callback) {
        mHomeBannerCallback = callback;
        mHomeBannerRequestId = executeRequest(HomeBannerServiceFragment.newInstance());
    }

    /**
     * Always asks for page 0, the first page of news.
     */
    private void forceHomeNewsRequest() {
        mHomeRequestId = executeRequest(HomeNewsServiceFragment.newInstance(0, true));
    }

    @Override
    public void setSwipeToRefreshEnabled(boolean enable) {
        if (mSwipeToRefreshLayout != null) {
            mSwipeToRefreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void setSwipeToRefreshLayout(SwipeRefreshLayout swipeToRefreshLayout) {
        mSwipeToRefreshLayout = swipeToRefreshLayout;
    }

    @Override
    public HomeSmallBannerPagerAdapter getSmallBannerAdapter(ArrayList<Match> matches) {
        mSmallBannerAdapter = new HomeSmallBannerPagerAdapter(getSupportFragmentManager(), matches);

        return mSmallBannerAdapter;
    }

    @Override
    public void stopListeningForTweets() {
        if (mTwitterTimer != null) {
            mTwitterTimer.cancel();
            mTwitterTimer = null;
        }

        mTwitterListenerStarted = false;
    }

    @Override
    protected void onStop() {
        mHomeNewsCallback = null;
        mRatingStatsCallback = null;
        mHomeBannerCallback = null;
        mHomeNewsCallback = null;

        stopListeningForTweets();
        stopListeningForLive();
        if(homeAtStadiumDialogFragment != null)
            homeAtStadiumDialogFragment.dismissAllowingStateLoss();
        super.onStop();
    }

    /**
     * Mirrors stopListeningForTweets. It resets the flag so tryListeningToLive can start polling
     * again after the next banner.
     */
    private void stopListeningForLive() {
        if (mLiveTimer != null) {
            mLiveTimer.cancel();
            mLiveTimer = null;
            Log.d(TAG, "Stop listening for live");
        }

        mLiveListenerStarted = false;
        Log.d(TAG, "LiveListenerStarted = false");
    }

    private void onManOfTheMatchSuccess(RatingStatistic ratingStats) {
        // Delivers only while a callback is waiting, then clears it, so each request gets at most
        // one answer.
        if (mRatingStatsCallback != null) {
            mRatingStats = ratingStats;
            mRatingStatsCallback.onSuccessRatingStatistic(mRatingStats);
            mRatingStatsCallback = null;
        }
    }

    private void onHomeNewsSuccess(PaginedObject<News> paginedObject) {
        // Keeps the page's items in mNews before handing the whole page to the waiting callback,
        // which is then cleared.
        if (mHomeNewsCallback != null) {
            mNews = paginedObject.getItems();

            mHomeNewsCallback.onSuccessHomeNews(paginedObject);
            mHomeNewsCallback = null;
        }
    }

    @Override
    public void onRequestSuccess(String requestId, Object response, boolean fromCache) {
        super.onRequestSuccess(requestId, response, fromCache);

        if (requestId != null) {
            if (mHomeRequestId != null && requestId.equals(mHomeRequestId)) {
                // News de la home
                onHomeNewsSuccess((PaginedObject<News>) response);
            } else if (mRatingStatsRequestId != null && requestId.equals(mRatingStatsRequestId)) {
                // Man of the match
                onManOfTheMatchSuccess((RatingStatistic) response);
            } else if (mHomeBannerRequestId != null && requestId.equals(mHomeBannerRequestId) && mHomeBannerCallback != null) {
                // Bannière
                onSuccessHomeBanner((HomeBanner) response, mHomeBannerCallback);
            }
            else if(mGetMessagesUnreadRequestId != null && requestId.equals(mGetMessagesUnreadRequestId))
            {
                onSuccessMessagesUnread((Integer) response);
            }
        }
    }

    private void onSuccessMessagesUnread(int number)
    {
        if(mGetMessagesUnreadCallback != null)
            mGetMessagesUnreadCallback.onSuccessMessagesUnread(number);
    }

    private void onSuccessHomeBanner(HomeBanner homeBanner, RequestHomeBannerCallback callback) {
        // The banner is stored first because hasToShowPopupStadiumView and atStadium both read the
        // field. Any open stadium dialog is replaced so at most one is showing. Polling starts
        // only after the fragment has received the banner.
        this.homeBanner = homeBanner;

        if(hasToShowPopupStadiumView()) {
            if(homeAtStadiumDialogFragment != null)
                homeAtStadiumDialogFragment.dismissAllowingStateLoss();
            homeAtStadiumDialogFragment = HomeAtStadiumDialogFragment.newInstance();
            homeAtStadiumDialogFragment.show(getSupportFragmentManager(), "homeAtStadiumDialogFragment");
        }

        callback.onSuccessHomeBanner(homeBanner);
        tryListeningToLive(homeBanner);

        Log.d(TAG, "Home banner success");
    }

    private boolean hasToShowPopupStadiumView() {
        // True only when a live match exists today, the user has not answered for that match id,
        // and the local team id equals the project team id. For example, for match 42 with the
        // home team matching and no stored answer, the dialog shows. Once atStadium records an
        // answer for 42, it does not show again.
        return homeBanner != null && homeBanner.getMatchLiveToday() != null &&
                !ApplicationInfosPreferences.getInstance().hasAnswerForStadiumMatch(homeBanner.getMatchLiveToday().getMatchId()) &&
                homeBanner.getMatchLiveToday().getLocalTeam().getTeamId() == (ApplicationInfosPreferences.getInstance().getProjectTeamId());
    }

    private void tryListeningToLive(HomeBanner homeBanners) {
        // mLiveListenerStarted keeps repeated banner successes from stacking extra schedules on
        // the same Timer.
        if (homeBanners != null && homeBanners.hasLive() && !mLiveListenerStarted) {
            startListeningForLive();
        }
    }

    private void startListeningForLive() {
        // The existing Timer is reused if present. Otherwise a new one is created.
        if (mLiveTimer == null) {
            mLiveTimer = new Timer();
        }

        // The task captures whatever banner callback is current at this moment.
        mLiveTask = new LiveTask(mHomeBannerCallback);
        // With a delay of 0 and a period of 1 × 60 × 1000 = 60000 ms, the first refresh runs at
        // once and then every minute.
        mLiveTimer.scheduleAtFixedRate(mLiveTask, 0, 1 /*minutes*/ * 60 * 1000);
        mLiveListenerStarted = true;
    }

    @Override
    public void restartListenerForLive() {
        // Restarts only when polling is already running. The old Timer is cancelled and nulled
        // because a cancelled Timer rejects new tasks.
        if (mLiveTimer != null && mLiveTask != null) {
            mLiveTimer.cancel();
            mLiveTimer = null;

            startListeningForLive();
        }
    }

    @Override
    public void onCashlessCreditRequest(final HomeFragment.CashlessCardUpateCallback callback) {
        // With no stored card ids, the callback fires at once without a network call.
        final List<String> ids = cashlessPreference.getAllCardIds();
        if(ids != null && ids.size() > 0) {
            cashlessApi.Credits(ids).enqueue(new retrofit2.Callback<List<CardCreditsBindingModel>>() {
                @Override
                public void onResponse(Call<List<CardCreditsBindingModel>> call, Response<List<CardCreditsBindingModel>> response) {
                    // Credits are merged into the stored cards by matching ids, then the cards are
                    // saved and the callback is notified. Each stored card is checked against
                    // every returned entry, so a card missing from the reply keeps its old
                    // credits. The callback is invoked only on a successful response.
                    if(response.isSuccessful()) {

                        List<CardCreditsBindingModel> queries = response.body();
                        List<Card> storedCards = cashlessPreference.getAllCards();

                        for(Card card : storedCards) {
                            for(CardCreditsBindingModel model : queries) {
                                if(card.getId().equals(model.getId())) {
                                    card.setCredits(model.getCredits());
                                }
                            }
                        }
                        cashlessPreference.setCards(storedCards);
                        callback.onCardUpdatedCallback();
                    }
                }

                @Override
                public void onFailure(Call<List<CardCreditsBindingModel>> call, Throwable t) {

                }
            });
        } else {
            callback.onCardUpdatedCallback();
        }
    }
    @Override
    public void onRequestError(String requestId, VolleyError error, boolean requestCanceled) {
        super.onRequestError(requestId, error, requestCanceled);

        // Uses the same id routing as onRequestSuccess, and only notifies a callback that is still
        // set.
        if (mHomeRequestId != null && requestId.equals(mHomeRequestId) && mHomeNewsCallback != null) {
            mHomeNewsCallback.onErrorHomeNews();
        } else if (mRatingStatsRequestId != null && requestId.equals(mRatingStatsRequestId) && mRatingStatsCallback != null) {
            mRatingStatsCallback.onErrorRatingStatistic();
        } else if (mHomeBannerRequestId != null && requestId.equals(mHomeBannerRequestId) && mHomeBannerCallback != null) {
            mHomeBannerCallback.onErrorHomeBanner();
        } else if (atStadiumRequestId != null && requestId.equals(atStadiumRequestId)) {

        }
    }

    void forceTwitterRequest(final ITwitterCallback callback) {
        // Runs on the Timer's thread when driven by TwitterTask. With a stored token it fetches 7
        // tweets for the account name, and otherwise it starts app authentication instead.
        TwitterService twitterService = new TwitterService(this, callback);
        if (twitterService.hasTokenRegistred()) {
            twitterService.getTweets("example_club", 7);
            return;
        }

        twitterService.AuthenticateApplication();
    }

    @Override
    public void setCallback(HomeCallback callback) {
        mHomeCallback = callback;
    }

    @Override
    public void onChatMenuNotifClick() {
        ApplicationController.startConversationActivity(this);
    }

    @Override
    public void onGetMessagesUnreadRequest(RequestGetMessagesUnreadCallback callback) {
        mGetMessagesUnreadCallback = callback;

        mGetMessagesUnreadRequestId = executeRequest(GetMessagesUnreadServiceFragment.newInstance());
    }

    @Override
    public void onNewCashlessCardClick() {
        // Code 22 ties this launch to the card-opening branch in onActivityResult. The flag tells
        // the fragment to reload cards when it comes back.
        startActivityForResult(new Intent(this, CashlessNewActivity.class), 22);
        refreshCashless = true;
    }

    @Override
    public void onContestClick(ContestBindingModel contestBindingModel) {
        Intent intent = new Intent(this, ContestActivity.class);
        intent.putExtra("key_contest", contestBindingModel);
        startActivity(intent);

        refreshContest = true;
    }

    @Override
    public void onEventClick(BusinessMeetingModel businessMeetingModel) {
        // Stored so the activation success callback and saved instance state can reach the same
        // event.
        this.businessMeetingModel = businessMeetingModel;
        openEventRegistration(businessMeetingModel);
    }

    @Override
    public void onCashlessCardClick(String id) {
        Intent intent = new Intent(this, CashlessActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
        refreshCashless = true;
    }

    private void openEventRegistration(BusinessMeetingModel businessMeetingModel) {
        // Unverified users are sent through activation first. On success, the callback set in
        // onCreate calls back here with the stored model.
        if(!ApplicationInfosPreferences.getInstance().IsUserVerified()) {
            activationService.RequestActiviation(this);
            return;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Opens the event's localized target URL in a Custom Tab with the club primary color as
        // the toolbar color.
        builder.setToolbarColor(ActivityCompat.getColor(this, R.color.club_primary_color));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(businessMeetingModel.getTargetUrl().getLocalizedProperty(this)));
    }

    /**
     * Tâche qui gère le timer de récupération des résultats de tweet et appel la méthode forceTwitterRequest()
     */
    private class TwitterTask extends TimerTask {
        private ITwitterCallback mTwitterCallback;

        public TwitterTask(ITwitterCallback callback) {
            mTwitterCallback = callback;
        }

        @Override
        public void run() {
            if (mTwitterCallback != null) {
                forceTwitterRequest(mTwitterCallback);
            }
        }
    }

    /**
     * Runs on the Timer's background thread. The null check uses the callback captured at
     * creation, while the request itself uses the activity's current mHomeBannerCallback.
     */
    private class LiveTask extends TimerTask {
        private RequestHomeBannerCallback mBannerCallback;

        public LiveTask(RequestHomeBannerCallback callback) {
            mBannerCallback = callback;
        }

        @Override
        public void run() {
            if (mBannerCallback != null) {
                HomeActivity.this.forceHomeBannerRequest(mHomeBannerCallback);
            }
        }
    }

    @Override
    public void atStadium(boolean bool) {
        // Does nothing until a banner has loaded. The AtStadium chat status is posted only for a
        // yes, but the stored answer is written as true either way, so the popup does not return
        // for this match. After that, the fragment is asked to remove the stadium view.
        if(homeBanner != null) {
            if (bool) {
                atStadiumRequestId = executeRequest(PostUserChatStatusServiceFragment.newInstance(UserChatStatus.AtStadium));
            }
            ApplicationInfosPreferences.getInstance().setMatchStadiumAnswer(homeBanner.getMatchLiveToday().getMatchId(), true);
            if(mHomeCallback != null)
                mHomeCallback.removeStadiumView();
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
