/*
 * Splash screen that decides where the app starts. It first fetches the project team id, and when
 * the network is down it shows a retry dialog. Once the id is known, or an earlier one is stored,
 * it waits until at least MINIMUM_TIME_SPLASH_SHOWN ms have passed since onCreate. It then loads
 * the profile for an authorized user, or sends a signed-out user to the tutorial or to login.
 * Request results come back through onRequestSuccess and onRequestError, which match them by tag.
 * Dialog ids and request tags are stored in fields so the callbacks can tell which dialog or
 * request they belong to.
 */
package be.cymevel.appbusiness.features.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Window;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.services.project_infos.ProjectTeamIdServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.application.ApplicationUpdateDialogFragment;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.common.api.models.ProjectTeamId;
import be.cymevel.common.connectivity.OnInternetStatusChangedListener;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Calendar;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseBusinessActivity implements OnInternetStatusChangedListener, ApplicationUpdateDialogFragment.ApplicationUpdateDialogFragmentCallback, SweetAlertDialog.OnSweetClickListener, SweetAlertDialogFragment.SweetAlertPositiveButtonCallback, SweetAlertDialogFragment.SweetAlertNegativeButtonCallback {

    /**
     * Only checked in onActivityResult. When a result arrives with this code, the QR code reader
     * opens and the splash closes.
     */
    public static final int REQUEST_NOT_ACTIVATE_TUTORIAL = 32;

    @Inject
    B2BAccountApi B2BAccountApi;

    @Inject
    Gson gson;

    /**
     * Wall-clock time in ms, set in onCreate. startNextActivity measures the elapsed time against
     * it.
     */
    private long mSplashStartedTimeStamp;
    /**
     * Tag returned by executeRequest for the project team id request. onRequestError compares
     * incoming tags with it.
     */
    private String mRequestProjectTeamId;
    /**
     * Id of the no-internet warning dialog. The button callbacks compare incoming dialog ids with
     * it so they ignore other dialogs.
     */
    private String mNoInternetDialogId;

    private final int MINIMUM_TIME_SPLASH_SHOWN = 2000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class starts using them.
        AndroidInjection.inject(this);

        // Window features must be requested before content is added, so this comes ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        // The time is captured this early so the minimum display time is counted from the very
        // start of creation.
        mSplashStartedTimeStamp = Calendar.getInstance().getTime().getTime();

        super.onCreate(savedInstanceState);

        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {
            // no need to do anything
        }

        // Should be done before set the content view !
        clearDatabaseOnNewVersion();

        setContentView(R.layout.splash_activity);


    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black_business;
    }


    /**
     * Clear the member database on new version if needed.
     */
    private void clearDatabaseOnNewVersion() {
        // A last started version code below 18 wipes the member table and its last-request time.
        // The code is then saved as 18, so the wipe happens at most once per install after that.
        if (ApplicationInfosPreferences.getInstance().getLastVersionCodeStarted() < 18) {
            clearMembers();
        }
        ApplicationInfosPreferences.getInstance().saveLastVersionCodeStarted(18);
    }

    private void clearMembers() {
        BusinessApplication.getInstance().realmUserService().clearTable();
        // Clearing the time stamp along with the table means the next member refresh is not
        // treated as recent.
        ApplicationInfosPreferences.getInstance().saveLastMembersRequestTimeStamp(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the splash screen starts the requests again.
        startRequest();
    }

    private void startRequest() {
        // When connected, the project team id request and a member refresh start together. The
        // navigation waits only on the project team id result.
        if (isConnectedToNetwork()) { //Verifier la connexion avant l'appel réseau
            getProjectTeamId();
            BusinessApplication.getInstance().membersUpdateService().refresh(null);
        } else {
            // The returned id is kept so onSweetAlertPositiveClick can retry through startRequest
            // and onSweetAlertNegativeClick can back out.
            mNoInternetDialogId = BusinessStandardDialogService.getInstance().getWarningDialog(
                    "",
                    getString(R.string.general_internet_connection_lost),
                    getString(R.string.general_retry),
                    getString(R.string.general_cancel))
                    .showWithID(getSupportFragmentManager());
        }
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    /**
     * Start the next activity after at least MINIMUM_TIME_SPLASH_SHOWN ms
     */
    public void startNextActivity() {
        // Example: if 600 ms have passed since onCreate, navigation is posted 2000 - 600 = 1400 ms
        // later. If 2000 ms or more have passed, it navigates at once.
        long timeDifference = Calendar.getInstance().getTime().getTime() - mSplashStartedTimeStamp;

        if (timeDifference >= MINIMUM_TIME_SPLASH_SHOWN) {
            goToNextActivity();
        } else {
            // The Handler is built on the calling thread's looper, so the delayed navigation runs
            // on that same thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToNextActivity();
                }
            }, MINIMUM_TIME_SPLASH_SHOWN - timeDifference);
        }
    }

    private void goToNextActivity() {

        // Authorized users go through the profile call. The other users go to the tutorial on
        // first launch and to login after that.
        if (authStateManager.getCurrent().isAuthorized()) {
            B2BAccountApi.Profile().enqueue(new Callback<UserB2BInfoBindingModel>() {
                @Override
                public void onResponse(Call<UserB2BInfoBindingModel> call, Response<UserB2BInfoBindingModel> response) {
                    if (response.isSuccessful()) {
                        onSuccessUserInfos(response.body());
                    } else if ( response.code() == 404) {
                        try {
                            String json = response.errorBody().string();
                            UserB2BRegisterBindingModel userB2BBindingModel = gson.fromJson(json, UserB2BRegisterBindingModel.class);
                            ApplicationController.startSignUpActivity(SplashActivity.this, userB2BBindingModel);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                            onErrorProfile();
                        }
                    } else {
                        onErrorProfile();
                    }
                }

                @Override
                public void onFailure(Call<UserB2BInfoBindingModel> call, Throwable t) {
                    Log.d("SplashActivity", "GET Account", t);
                    onErrorProfile();
                }
            });
        } else {
            // The tutorial flag is set right after the tutorial starts, so each later launch
            // without authorization goes straight to login.
            if (! ApplicationInfosPreferences.getInstance().getTutoApp()) {
                ApplicationController.startBaseTutorialActivity(this, TutorialItem.getAppTutorial(), true);
                ApplicationInfosPreferences.getInstance().setTutoApp(true);
            } else {
                ApplicationController.startLoginActivityNoHistory(this);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NOT_ACTIVATE_TUTORIAL) {
            ApplicationController.startQRCodeReaderActivity(this);
            finish();
        }
    }

    public void getProjectTeamId() {
        // The tag is stored so onRequestError can recognise this request.
        mRequestProjectTeamId = executeRequest(ProjectTeamIdServiceFragment.newInstance(false));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void onSuccessResponseProjectTeamId(ProjectTeamId response){
        // The stored id is what onErrorGetProjectTeamId later checks against -1 when a request
        // fails.
        ApplicationInfosPreferences.getInstance().saveProjectTeamId(response.getId());
        startNextActivity();
    }

    public void onSuccessUserInfos(UserB2BInfoBindingModel userB2BBindingModel){
        ApplicationInfosPreferences.getInstance().saveUser(UserB2B.from(userB2BBindingModel));
        // Saves the user from the profile before opening home.
        ApplicationController.startHomeActivity(this);
    }

    @Override
    public void onRequestSuccess(String tag, Object response, boolean fromCache) {
        super.onRequestSuccess(tag, response, fromCache);

        //if is the request getProjectTeamId
        if (fromCache && response instanceof ProjectTeamId){
            onSuccessResponseProjectTeamId((ProjectTeamId) response);
        }
    }

    @Override
    public void onRequestError(String tag, VolleyError error, boolean fromCache) {
        super.onRequestError(tag, error, fromCache);

        //if Access unauthorized
        if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED && fromCache) {
            ApplicationController.startLoginActivityNoHistory(this);
        //If is the request getProjectTeamId
        } else if((mRequestProjectTeamId != null && tag.equals(mRequestProjectTeamId))){
            onErrorGetProjectTeamId();
        }
    }

    private void onErrorGetProjectTeamId() {
        // -1 means no project team id has been saved yet. Any other value lets the splash continue
        // with that stored id.
        if ( ApplicationInfosPreferences.getInstance().getProjectTeamId() != -1) {
            startNextActivity();
        } else { // Unable to get ProjectID
            // The dialog is shown only while the activity is running, since a fragment dialog
            // cannot be attached to an activity that has gone away.
            if( isActivityRunning()) {
                BusinessStandardDialogService.getInstance().getErrorDialog(null).showWithID(getSupportFragmentManager());
            }
        }
    }

    private void onErrorProfile() {
        if (isActivityRunning()) {
            BusinessStandardDialogService.getInstance().getErrorDialog(null).showWithID(getSupportFragmentManager());
        }
    }

    @Override
    public void exitApplication() {
        finish();
    }

    @Override
    public void onDismiss() {
        // Both this callback and onClick start the project team id request again.
        getProjectTeamId();
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        getProjectTeamId();
    }

    @Override
    public void onSweetAlertPositiveClick(String dialogId, SweetAlertDialogFragment dialogFragment) {
        if (mNoInternetDialogId != null && dialogId.equals(mNoInternetDialogId)) {
            startRequest();
        }
        // Every dialog that reaches this callback is dismissed, but only the no-internet dialog
        // triggers a retry.
        dialogFragment.dismiss();
    }

    @Override
    public void onSweetAlertNegativeClick(String dialogId, SweetAlertDialogFragment dialogFragment) {
        // Dialogs other than the no-internet one are left open here. For that one, the dialog is
        // dismissed and back is pressed, which leaves the splash.
        if (mNoInternetDialogId != null && dialogId.equals(mNoInternetDialogId)) {
            dialogFragment.dismiss();
            onBackPressed();
        }
    }
}
