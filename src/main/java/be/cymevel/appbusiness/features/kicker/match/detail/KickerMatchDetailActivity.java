/*
 * Hosts the kicker match detail screen: it receives a kicker and an optional join code, builds the
 * detail fragment from the kicker and serves as that fragment's action target. While the fragment
 * is resumed it holds a SignalR subscription for the kicker, sorts each update's actions and
 * forwards the update to the registered callback. Start, end and leave requests go through
 * executeRequest, and leaving the screen may first warn the player or remove them from the match
 * using the join code.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.services.kicker.match.PostEndMatchServiceFragment;
import be.cymevel.appbusiness.api.services.kicker.match.PostStartMatchServiceFragment;
import be.cymevel.appbusiness.api.services.kicker.scan.DeleteJoinMatchServiceFragment;
import be.cymevel.appbusiness.features.SimpleSignalRServiceCallback;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.kicker.match.detail.dialogs.KickerMatchDetailCheersDialogFragment;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.signalr.kicker.details.KickerDetailSignalRService;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;

import java.util.Collections;

public class KickerMatchDetailActivity extends BaseBusinessActivity
        implements IBackable, KickerMatchDetailFragment.IKickerMatchDetailFragmentAction,
        KickerDetailSignalRService.KickerDetailSignalRServiceCallback, SweetAlertDialogFragment.SweetAlertPositiveButtonCallback {

    /**
     * Bundle key used only to keep the join code across saved instance state; it differs from the
     * extra key the join code arrives under.
     */
    public static final String KEY_JOIN_CODE = "key_join_code";

    // Filled from the "key_kicker_detail" extra by the extra injector
    protected Kicker kicker;

    // Filled from the optional "key_kicker_join_code" extra by the extra injector
    @Nullable
    String joinCode;
    private static final String TAG = KickerMatchDetailActivity.class.getSimpleName();
    protected IKickerMatchDetailCallback mCallback;
    protected KickerDetailSignalRService mSignalRService;
    private String mLeaveDialogId;

    @Override
    protected Fragment getFragment() {
        return new KickerMatchDetailFragmentBuilder(kicker).build();
    }

    @Override
    protected void handleExtraData(Bundle extras) {
        super.handleExtraData(extras);
        // Sorts the kicker obtained from the extras once the base class has handled them.
        kicker = sortKicker(kicker);
    }

    /**
     * Sorts the current match's actions in place by their natural ordering and returns the same
     * instance; a null kicker, match or action list is returned unchanged.
     */
    public Kicker sortKicker(Kicker kicker) {
        if(kicker != null) {
            if(kicker.getCurrentMatch() != null) {
                if(kicker.getCurrentMatch().getActions() != null)
                    Collections.sort(kicker.getCurrentMatch().getActions());
            }
        }

        return kicker;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_JOIN_CODE, joinCode);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null) {
            joinCode = savedInstanceState.getString(KEY_JOIN_CODE);
        }
    }

    @Override
    public void startListeningForKicker() {
        // Each call creates a new service for the kicker's id, with a SimpleSignalRServiceCallback
        // attached to the fragment container view; the fragment calls this from onResume.
        mSignalRService = new KickerDetailSignalRService(this, new SimpleSignalRServiceCallback(this, findViewById(getFragmentContainerId())), kicker.getId());
        mSignalRService.init();

        Log.d(TAG, "Start listening to kicker " + kicker.getId());
    }

    @Override
    public void stopListeningForKicker() {
        // Does nothing if listening was never started.
        if (mSignalRService != null) {
            mSignalRService.disconnect();

            Log.d(TAG, "Stop listening to kicker " + kicker.getId());
        }
    }

    @Override
    public void setCallback(IKickerMatchDetailCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onKickerUpdated(Kicker kicker) {
        Log.d(TAG, "onKickerUpdated");
        // This assigns the parameter, which shadows the field; the field is replaced only after
        // the callback has been notified.
        kicker = sortKicker(kicker);

        if (mCallback != null)
            mCallback.notifyOnKickerUpdated(kicker);
        this.kicker = kicker;
        Log.d(TAG, "endOnKickerUpdated");
    }

    @Override
    public void onBackPressed() {
        // Three cases: a live match the current user plays in shows a leave warning whose id is
        // kept for onSweetAlertPositiveClick; a match they play in that is not live is left at
        // once before going back; anything else just goes back.
        if(kicker != null && kicker.getCurrentMatch() != null && kicker.getCurrentMatch().isLive() && kicker.getCurrentMatch().containsPlayer(ApplicationInfosPreferences.getInstance().getUser().getId())) {
            mLeaveDialogId = BusinessStandardDialogService.getInstance().getWarningDialog(getString(R.string.general_warning), getString(R.string.kicker_match_scan_warning_leave), getString(R.string.general_yes), getString(R.string.general_no)).showWithID(getSupportFragmentManager());
        } else if(kicker != null && kicker.getCurrentMatch() != null && kicker.getCurrentMatch().containsPlayer(ApplicationInfosPreferences.getInstance().getUser().getId())) {
            leaveMatch();
            backPress();
        } else {
            backPress();
        }


    }

    private void backPress() {
        // Opens the match list with its parent stack rather than returning to whatever was below
        // this activity.
        Intent intent = new Intent(this, KickerListMatchActivity.class);
        // This ensures that the new activity inherits the applications' default Up behavior.
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(intent)
                .startActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A configuration change such as rotation destroys and recreates the activity, so the
        // player leaves the match only when the activity is going away for good.
        if (joinCode != null && !isChangingConfigurations()) {
            leaveMatch();
        }
    }

    @Override
    public void onSweetAlertPositiveClick(String id, SweetAlertDialogFragment fragment) {
        // Only the leave warning shown by onBackPressed triggers leaving; positive clicks on other
        // dialogs are ignored.
        if(id.equals(mLeaveDialogId)) {
            leaveMatch();
            backPress();
        }
    }

    private void leaveMatch() {
        executeRequest(DeleteJoinMatchServiceFragment.newInstance(joinCode));
    }

    public void stopMatch() {
        executeRequest(PostEndMatchServiceFragment.newInstance(kicker.getId()));
    }

    public void startMatch() {
        executeRequest(PostStartMatchServiceFragment.newInstance(kicker.getId()));
    }

    public void cheers() {
        KickerMatchDetailCheersDialogFragment.newInstance(kicker).show(getFragmentManager(), "cheers_dialog");
    }

    public void playAgain() {
        // Finishes this screen after starting the QR code activity so that it is not left beneath
        // it.
        ApplicationController.startKickerMatchQRCodeActivity(this);
        finish();
    }
}
