/*
 * Ranking screen with a collapsing parallax header and tabs. The header holds a
 * KickerMyScoreFragment, and the pager adapter supplies the tab fragments. Each of these fragments
 * pulls one of three action objects from this activity, uses it to start its network request, and
 * is reached through the callback stored by that action's setCallback. Request ids kept per kind
 * let onRequestSuccess and onRequestError route each response to the matching callback, but only
 * while the activity is running. The kicker tutorial is launched the first time, while the
 * preference flag is still unset.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.ActionBar;
import android.widget.FrameLayout;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;
import be.cymevel.appbusiness.api.services.kicker.ranking.GetKickerGlobalRankingServiceFragment;
import be.cymevel.appbusiness.api.services.kicker.ranking.GetKickerLastEventRankingServiceFragment;
import be.cymevel.appbusiness.api.services.kicker.ranking.GetKickerMyScoreServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessParallaxTabLayoutActivity;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import com.android.volley.VolleyError;

import java.util.List;

public class KickerRankingActivity extends BaseBusinessParallaxTabLayoutActivity
        implements IRankingAction {

    /**
     * Id of the latest request of each kind, as returned by executeRequest. A new request replaces
     * the old id, so replies to an older request no longer match.
     */
    String globalRankingRequestId;
    String forEventRankingRequestId;
    String myScoreRequestId;

    /**
     * Targets for results; each stays null until a setCallback stores it, and results arriving
     * before then are dropped.
     */
    KickerGlobalRankingCallback globalCallback;
    KickerForEventRankingCallback forEventcallback;
    KickerMyScoreCallback myScoreCallback;

    FrameLayout headerFrameLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.kicker_ranking_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the collapsing layout's own title so the ActionBar title set below is the one
        // displayed.
        getCollapsingToolbarLayout().setTitleEnabled(false);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null)
            supportActionBar.setTitle(R.string.kicker_rankings_title);
        // The flag is set right after the tutorial is launched, so it appears only on the first
        // visit.
        if(!ApplicationInfosPreferences.getInstance().getTutoKicker()) {
            ApplicationController.startBaseTutorialActivity(this, TutorialItem.getKickerTutorial());
            ApplicationInfosPreferences.getInstance().setTutoKicker(true);
        }
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return new KickerRankingPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    protected Fragment getParallaxContentfragment(){
        // Built with an empty Bundle; once attached here, it picks up kickerMyScoreAction in
        // onAttach.
        return new KickerMyScoreFragmentBuilder().build();
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "kicker_ranking";
    }

    /**
     * The expanded and collapsed states show the title, while the two in-between states below set
     * it to a single space, blanking it while the toolbar moves.
     */
    @Override
    protected void onToolbarExpanded() {
        super.onToolbarExpanded();
        invalidateOptionsMenu();
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null)
            supportActionBar.setTitle(R.string.kicker_rankings_title);
    }

    @Override
    protected void onToolbarCollapsed() {
        super.onToolbarCollapsed();
        invalidateOptionsMenu();
        setTitle(R.string.kicker_rankings_title);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null)
            supportActionBar.setTitle(R.string.kicker_rankings_title);
    }

    @Override
    protected void onToolbarExpanding() {
        super.onToolbarExpanding();
        // Sets the activity title while the ActionBar title itself is blanked.
        setTitle(R.string.kicker_rankings_title);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null)
            supportActionBar.setTitle(" ");
    }

    @Override
    protected void onToolbarCollapsing() {
        super.onToolbarCollapsing();
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar!=null)
            supportActionBar.setTitle(" ");
    }

    /**
     * Action handed to the global ranking tab: a request stores its id for routing, and
     * setCallback records the tab as the result target.
     */
    KickerGlobalRankingFragment.KickerGlobalRankingAction kickerGlobalRankingAction = new KickerGlobalRankingFragment.KickerGlobalRankingAction() {
        @Override
        public void onGlobalRankingRequest() {
            // The id returned here is the one later compared in onRequestSuccess and
            // onRequestError.
            globalRankingRequestId = executeRequest(GetKickerGlobalRankingServiceFragment.newInstance());
        }

        @Override
        public void setCallback(KickerGlobalRankingCallback callback) {
            globalCallback = callback;
        }
    };

    /**
     * Writes the same field as the action's setCallback; the overload below does the same for the
     * event ranking.
     */
    public void setCallback(KickerGlobalRankingCallback callback) {
        this.globalCallback = callback;
    }

    KickerForEventRankingFragment.KickerForEventRankingAction kickerForEventRankingAction = new KickerForEventRankingFragment.KickerForEventRankingAction() {
        @Override
        public void onForEventRankingRequest() {
            forEventRankingRequestId = executeRequest(GetKickerLastEventRankingServiceFragment.newInstance());
        }
        @Override
        public void setCallback(KickerForEventRankingCallback callback) {
            forEventcallback = callback;
        }
    };

    public void setCallback(KickerForEventRankingCallback callback) {
        this.forEventcallback = callback;
    }

    /**
     * Score action; its request id and callback feed the same routing as the two ranking actions.
     */
    KickerMyScoreFragment.KickerMyScoreAction kickerMyScoreAction = new KickerMyScoreFragment.KickerMyScoreAction() {
        @Override
        public void setCallback(KickerMyScoreCallback callback) {
            myScoreCallback = callback;
        }

        @Override
        public void onMyScoreRequest() {
            myScoreRequestId = executeRequest(GetKickerMyScoreServiceFragment.newInstance());
        }
    };

    @Override
    public void onRequestSuccess(String requestId, Object responseObject, boolean isCachedResponse) {
        super.onRequestSuccess(requestId, responseObject, isCachedResponse);
        // A null id matches nothing. The casts assume each request kind returns the type its
        // handler expects: a Rank list for both rankings, a SimpleRank for the score.
        if(requestId != null) {
            if(requestId.equals(globalRankingRequestId))
                onGlobalRankingSuccess((List<Rank>) responseObject);
            if(requestId.equals(forEventRankingRequestId))
                onForEventRankingSuccess((List<Rank>) responseObject);
            if(requestId.equals(myScoreRequestId))
                onMyScoreSuccess((SimpleRank) responseObject);
        }
    }

    @Override
    public void onRequestError(String requestId, VolleyError error, boolean isCachedResponse) {
        super.onRequestError(requestId, error, isCachedResponse);
        if(requestId != null) {
            if(requestId.equals(globalRankingRequestId))
                onGlobalRankingError();
            if(requestId.equals(forEventRankingRequestId))
                onForEventRankingError();
            if(requestId.equals(myScoreRequestId))
                onMyScoreError();
        }
    }

    public void onGlobalRankingSuccess(List<Rank> ranking) {
        // Results are passed on only with a registered callback and a running activity; otherwise
        // they are dropped, not queued.
        if(globalCallback != null && isActivityRunning())
            globalCallback.onSuccesRankingRequest(ranking);
    }

    public void onForEventRankingSuccess(List<Rank> ranking) {
        if(forEventcallback != null && isActivityRunning())
            forEventcallback.onSuccesRankingRequest(ranking);
    }

    public void onMyScoreSuccess(SimpleRank simpleRank) {
        if(myScoreCallback != null && isActivityRunning())
            myScoreCallback.onSuccesMyScoreRequest(simpleRank);
    }

    /**
     * Error handlers apply the same two conditions before notifying the tab.
     */
    public void onGlobalRankingError() {
        if(globalCallback != null && isActivityRunning())
            globalCallback.onErrorRankingRequest();
    }

    public void onForEventRankingError() {
        if(forEventcallback != null && isActivityRunning())
            forEventcallback.onErrorRankingRequest();
    }

    public void onMyScoreError() {
        if(myScoreCallback != null && isActivityRunning())
            myScoreCallback.onErrorMyScoreRequest();
    }

    /**
     * Replaces whatever sits in headerFrameLayout's container with the given fragment; a null
     * fragment leaves the header as it is.
     */
    public void setHeader(Fragment fragment) {
        if(fragment != null){
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(headerFrameLayout.getId(), fragment);
            transaction.commit();
        }
    }

    @Override
    public boolean hasToShowQuickActions() {
        return false;
    }

    @Override
    public KickerGlobalRankingFragment.KickerGlobalRankingAction getGlobalRankingAction() {
        return kickerGlobalRankingAction;
    }

    @Override
    public KickerForEventRankingFragment.KickerForEventRankingAction getForEventRankingAction() {
        return kickerForEventRankingAction;
    }

    @Override
    public KickerMyScoreFragment.KickerMyScoreAction getMyScoreAction() {
        return kickerMyScoreAction;
    }

    @Override
    protected boolean allowDrawer() {
        return true;
    }

    /**
     * Pull-to-refresh is off; the data loads once each time a fragment is created.
     */
    @Override
    public boolean isSwipeToRefreshEnable() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }
}
