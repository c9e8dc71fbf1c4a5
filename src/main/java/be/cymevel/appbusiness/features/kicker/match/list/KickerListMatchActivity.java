/*
 * List screen for kicker matches on a collapsing parallax layout. It hosts a list fragment built
 * from groups passed in the intent. On request it loads groups through executeRequest and picks
 * out the reply by its id, or opens a live SignalR service. Loaded groups and kicker updates go to
 * the callback registered with setCallback, and anything arriving before registration is dropped.
 * The play action shows in the menu only while the toolbar is collapsed.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.api.models.kicker.match.list.Groups;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.services.kicker.groups.GetGroupsServiceFragment;
import be.cymevel.appbusiness.features.SimpleSignalRServiceCallback;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessParallaxActivity;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.signalr.kicker.current_matchs.KickerListMatchSignalRService;

import com.android.volley.VolleyError;

import java.util.ArrayList;

public class KickerListMatchActivity extends BaseBusinessParallaxActivity implements
        KickerListMatchFragment.IKickerListMatchFragmentAction,
        KickerListMatchSignalRService.KickerCurrentMatchSignalRCallback
{
    private KickerListMatchSignalRService mSignalRServive;

    private IKickerListMatchCallback mCallback;

    /**
     * Filled from the intent extra, and stays null when none was passed.
     */
    @Nullable
    protected Groups groups;

    /**
     * Id of the latest groups request. It is null until getGroupsAsync runs, so no reply can match
     * before then.
     */
    private
    String mGroupsRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCollapsingToolbarLayout().setTitleEnabled(false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.kicker_list_match_title);
        }

        // The flag is stored right after the tutorial starts, so the tutorial shows only on the
        // first visit.
        if(!ApplicationInfosPreferences.getInstance().getTutoKicker()) {
            ApplicationController.startBaseTutorialActivity(this, TutorialItem.getKickerTutorial());
            ApplicationInfosPreferences.getInstance().setTutoKicker(true);
        }
    }

    @Override
    public boolean hasToShowQuickActions() {
        return true;
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "kicker_match";
    }

    @Override
    protected Fragment getFragment() {
        // Passes a null list to the fragment when no groups came with the intent.
        return new KickerListMatchFragmentBuilder()
                .groups(groups == null ? null : groups.getGroups())
                .build();
    }

    @Override
    protected Fragment getParallaxContentfragment() {
        return new KickerListMatchParallaxFragmentBuilder()
                .build();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This runs on every invalidateOptionsMenu. The lookup stops the play item from being
        // inflated twice, and the item is only added while collapsed.
        if(this.isToolbarCollapsed() && menu.findItem(R.id.action_play) == null) {
            getMenuInflater().inflate(R.menu.menu_kicker_play, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_play ) {
            ApplicationController.startKickerMatchQRCodeActivity(this);
        }

        return true;
    }

    @Override
    protected void onToolbarExpanded() {
        super.onToolbarExpanded();
        // Rebuilds the menu so onPrepareOptionsMenu sees the new toolbar state.
        this.invalidateOptionsMenu();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // A single space blanks the title while the large header is visible.
            actionBar.setTitle(" ");
        }
    }

    @Override
    protected void onToolbarCollapsed() {
        super.onToolbarCollapsed();
        this.invalidateOptionsMenu();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.kicker_list_match_title);
        }
    }

    @Override
    protected void onToolbarExpanding() {
        super.onToolbarExpanding();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Blanks the title as soon as expansion starts, before it completes.
            actionBar.setTitle(" ");
        }
    }

    @Override
    public int getParallaxFabIconRes() {
        return R.drawable.menu_kicker_play;
    }

    @Override
    public int getParallaxFabVisibility() {
        // The floating button is hidden, leaving the collapsed-toolbar menu item as the way to
        // open the QR code screen.
        return View.GONE;
    }

    //region KickerListMatchFragment.IKickerListMatchFragmentAction Implementations
    @Override
    public void getGroupsAsync() {
        // Keeps the returned id so onRequestSuccess and onRequestError can tell this reply apart
        // from other requests.
        mGroupsRequestId = executeRequest(GetGroupsServiceFragment.newInstance());
    }

    @Override
    public void startListeningForChanges() {
        // A new service is built on each call, and only the latest one is kept for
        // stopListeningForChanges.
        mSignalRServive = new KickerListMatchSignalRService(
                this,
                new SimpleSignalRServiceCallback(this, findViewById(getFragmentContainerId()))
        );

        mSignalRServive.init();
    }

    @Override
    public void stopListeningForChanges() {
        // Does nothing if listening was never started.
        if (mSignalRServive != null) {
            mSignalRServive.disconnect();
        }
    }
    //endregion

    @Override
    public void onRequestSuccess(String requestId, Object data, boolean isCached) {
        super.onRequestSuccess(requestId, data, isCached);

        // requestId is checked first because equals is called on it. Replies to other requests
        // only reach the base handler.
        if (requestId != null && requestId.equals(mGroupsRequestId)) {
            // The cast assumes the groups service delivers an ArrayList of Group.
            onSuccessGroups((ArrayList<Group>) data);
        }
    }

    @Override
    public void onRequestError(String requestId, VolleyError error, boolean isCached) {
        super.onRequestError(requestId, error, isCached);

        if (requestId != null && requestId.equals(mGroupsRequestId)) {
            onErrorGroups();
        }
    }

    private void onErrorGroups() {

    }
    protected void onSuccessGroups(ArrayList<Group> groups) {
        // Without a registered callback, the loaded groups are dropped.
        if (mCallback != null) {
            mCallback.onSuccessGetGroups(groups);
        }
    }

    @Override
    public void setCallback(IKickerListMatchCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onKickerUpdated(Kicker updatedKicker) {
        // Kicker updates from the live service are passed on only when a callback is registered.
        if (this.mCallback != null) {
            mCallback.onKickerUpdated(updatedKicker);
        }
    }
}
