/*
 * Base activity for business screens, adding startup work, error presentation and a pluggable
 * screen behavior on top of the drawer activity. On creation it may start push registration for an
 * authorized user, and it records whether the instance is fresh or restored and whether a
 * notification launched it. It then passes lifecycle events to an IActivityBehavior. Request
 * errors lead to an error dialog, to the login screen on HTTP 401, or to one shared no-connection
 * warning that can be held back until onResume. Subclasses tune it through overridable hooks for
 * quick actions, notifications and the notification menu icon.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.behavior.ActivityBehavior;
import be.cymevel.appbusiness.features.behavior.IActivityBehavior;
import be.cymevel.appbusiness.features.quick_actions.QuickActionsFragmentBuilder;
import be.cymevel.appbusiness.services.BusinessStandardGcmListenerService;
import be.cymevel.appbusiness.services.BusinessStandardRegistrationIntentService;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;
import be.cymevel.common.utils.dialogs.SweetWarningDialogFragment;

import com.android.volley.VolleyError;
import com.f2prateek.dart.Dart;

import javax.inject.Inject;

public abstract class BaseBusinessActivity extends BaseBusinessDrawerActivity {

    protected static final int RC_NO_TOKEN = 333;

    public static final String KEY_BUNDLE_EXTRAS = "bundle_extras";
    public static final String KEY_STARTED_FOR_RESULT = "started_fro_result";
    public static final String KEY_CLASS_NAME = "class_name";

    /**
     * False when the activity starts with no saved state and true when it is rebuilt from saved
     * state; canSendGTMEvents reads it.
     */
    private boolean mHasAlreadyBeenCreated;
    /**
     * Set by onRequestError when the no-connection dialog must wait, and cleared in onResume once
     * that dialog has been shown.
     */
    private boolean mShowNoConnectionDialogOnResume;
    private boolean mOpenByPushNotification;
    protected IActivityBehavior activityBehavior;
    private boolean hasStartedLoginActivityForResult;

    /**
     * One warning dialog is reused across calls; showNoConnectionDialog replaces it only when it
     * is missing or already added to a fragment manager.
     */
    private SweetWarningDialogFragment mNoConnectionDialog;
    /**
     * Set when the dialog is shown and cleared by its dismiss listener, so repeated error
     * callbacks do not stack copies of the warning.
     */
    private boolean mNoConnectionDialogCurrentlyShowed;

    private static final String TAG = "BaseBusinessActivity";
    private static final String KEY_HAS_ALREADY_BEEN_CREATED = "key_has_already_been_created";
    /**
     * Filled by BaseBusinessActivity_MembersInjector; it must be set before onCreate, because
     * onCreate reads the current auth state.
     */
    @Inject
    protected AuthStateManager authStateManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Taken from the overridable factory before super.onCreate runs; a subclass may return
        // null, which is why each use below checks for null.
        activityBehavior = getActivityBehavior();

        super.onCreate(savedInstanceState);

        // Registration starts only when the stored preference says it has not been initialized and
        // the current auth state is authorized; the preference call comes before the service is
        // started.
        if (!BusinessApplication.getInstance().getPreferences().hasAlreadyInitializeRegistrationNotification()
                && authStateManager.getCurrent().isAuthorized()) {
            BusinessApplication.getInstance().getPreferences().InitializeNotificationRegistration();
            BusinessStandardRegistrationIntentService.startActionNewRegistration(getApplicationContext(),
                    BusinessStandardRegistrationIntentService.class, "YOUR_GCM_SENDER_ID", ApplicationController.getDefaultNotificationRegistration());
        }

        // check if the activity has been killed and recreate
        if (savedInstanceState == null) {

            // verify if the activity has been opened by a push notification
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("key_from_notif")) {
                onActivityOpenByPushNotification();
            }

            // A missing bundle means a fresh start, so only this path checks the launch intent for
            // the notification flag; a restored activity keeps the default false.
            mHasAlreadyBeenCreated = false;
        } else {
            mHasAlreadyBeenCreated = true;
        }

        if (activityBehavior != null) {
            activityBehavior.onCreate(this);
        }
    }

    protected IActivityBehavior getActivityBehavior() {
        return new ActivityBehavior();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Marks the bundle so that a later recreation receives saved state.
        savedInstanceState.putBoolean(KEY_HAS_ALREADY_BEEN_CREATED, true);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return super.registerReceiver(receiver, filter);
    }

    @Override
    protected void handleExtraData(Bundle args) {
        // Ignores args and lets Dart fill the annotated fields from this activity's intent extras.
        Dart.inject(this);
    }

    /**
     * The default message notification click action
     */
    private void onMessageNotifClick() {
        ApplicationController.startMessageActivity(this);
    }

    public boolean hasToShowNotifMenuIcon() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The notification menu item opens the message screen, yet the item still goes to super,
        // so the returned value always comes from super.
        if (item.getItemId() == R.id.menu_base_notif) {
            // Hook Message selected
            onMessageNotifClick();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    @Override
    public void onDisconnected() {
        super.onDisconnected();
    }

    /**
     * Override for manage the error response of the executor - true for showing the error dialog, false otherwise
     *
     * @param requestTag the request tag
     * @param error      the volley error
     */
    @Override
    public void onErrorResponse(String requestTag, VolleyError error, boolean showDialog, boolean isOffline) {
        super.onErrorResponse(requestTag, error, showDialog, isOffline);

        // With showDialog false, nothing beyond super happens. A 401 response always opens the
        // login activity, even when the activity is not running. Otherwise, for a running
        // activity, an online device gets the error dialog. An offline device gets the
        // no-connection warning only when isOffline is false.
        if (showDialog) {
            // is the error is a session expiration
            if (error != null && error.networkResponse != null && error.networkResponse.statusCode == 401) {

                ApplicationController.startLoginActivity(this, true);

            } else if (isActivityRunning()) {

                // is the application is connected?
                if (isConnectedToNetwork()) {
                    // show the error dialog
                    BusinessStandardDialogService.getInstance().getErrorDialog(error).showWithID(getSupportFragmentManager());

                } else if (!isOffline) { // connection dialog
                    showNoConnectionDialog();
                }
            }
        }
    }

    @Override
    public void onRequestSuccess(String requestTag, Object cacheObject, boolean fromCache) {
        super.onRequestSuccess(requestTag, cacheObject, fromCache);
    }

    /**
     * @param tag        the request tag
     * @param exception  the volley error
     * @param showDialog true for showing the no connection dialog right away, false for showing it on resume
     */
    @Override
    public void onRequestError(String tag, VolleyError exception, boolean showDialog) {
        super.onRequestError(tag, exception, showDialog);
        // Nothing extra happens while the network is connected. When it is not, showDialog true
        // shows the warning at once. showDialog false defers it to onResume, unless the dialog
        // already exists and is visible.
        if (!isConnectedToNetwork()) {
            if (showDialog) {
                showNoConnectionDialog();
            } else {
                if (mNoConnectionDialog == null || !mNoConnectionDialog.isVisible()) {
                    mShowNoConnectionDialogOnResume = true;
                }
            }
        }
    }

    public void showNoConnectionDialog() {
        // An instance already added to a fragment manager cannot be added again, so a new warning
        // with an empty title is built.
        if (mNoConnectionDialog == null || mNoConnectionDialog.isAdded()) {
            mNoConnectionDialog = BusinessStandardDialogService.getInstance().getWarningDialog("", getString(R.string.general_internet_connection_lost));
        }
        // The listener is attached on every call, so a newly built dialog also clears the shown
        // flag when it is dismissed.
        mNoConnectionDialog.setDismissListener(new SweetAlertDialogFragment.SweetAlertDismissListener() {
            @Override
            public void onSweetAlertDismissed(String tag) {
                mNoConnectionDialogCurrentlyShowed = false;
            }
        });
        // isVisible can still be false right after showWithID, because the fragment transaction
        // has not run yet, so the flag guards calls that come close together.
        if (!mNoConnectionDialog.isVisible() && !mNoConnectionDialogCurrentlyShowed) {
            mNoConnectionDialog.showWithID(getSupportFragmentManager());
            mNoConnectionDialogCurrentlyShowed = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (activityBehavior != null) {
            activityBehavior.onResume();
        }

        // Shows the warning that onRequestError deferred, then clears the request so it appears
        // only once.
        if (mShowNoConnectionDialogOnResume) {
            showNoConnectionDialog();
            mShowNoConnectionDialogOnResume = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public boolean canSendGTMEvents() {
        // Tracking events are allowed only on a fresh creation, so an activity rebuilt from saved
        // state does not send them again.
        return !mHasAlreadyBeenCreated;
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black_business;
    }

    public void onNotificationReceive(BusinessStandardGcmListenerService.TypedNotification notification) {
    }

    public void onActivityOpenByPushNotification() {
        // Called from onCreate only on a fresh start whose launch extras hold true under
        // "key_from_notif".
        mOpenByPushNotification = true;
    }

    public boolean isOpenByPushNotification() {
        return mOpenByPushNotification;
    }

    /**
     * Override this method for refusing some notification to be show according to the currently opened screen
     */
    public boolean canShowNotification(BusinessStandardGcmListenerService.TypedNotification notification) {
        // Returns true by default, so every notification may be shown unless a subclass filters by
        // the current screen.
        return true;
    }

    /**
     * Checks if the context has to show the quick actions menu.
     */
    public boolean hasToShowQuickActions() {
        return false;
    }

    @Override
    protected void onFragmentChanged(Fragment fragment) {
        super.onFragmentChanged(fragment);
        // show the quick actions menu on top if needed
        if (hasToShowQuickActions()) {
            addFragmentOnTop(new QuickActionsFragmentBuilder().build(), "quick_actions");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_business_activity_layout;
    }

    public void addBottomSheet(View bottomSheet) {
        // The cast needs the view to be a direct child of a CoordinatorLayout, and
        // BottomSheetBehavior.from throws unless that view already carries a BottomSheetBehavior.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet
                .getLayoutParams();
        layoutParams.setBehavior(BottomSheetBehavior.from(bottomSheet));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the behavior only after super has handled it.
        if (activityBehavior != null &&
                activityBehavior.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
    }

    /**
     * Left empty, so this overload shows no dialog and starts no redirect.
     */
    @Override
    public void onErrorResponse(String requestTag, Exception exception) {
    }

    @Override
    protected void onExecuteError(Exception exception) {
    }
}
