/*
 * Hosts the registration fragment without a drawer and lets that fragment fill its form from
 * LinkedIn. The fragment registers a RegisterFragmentCallback through setCallback.
 * completeWithLinkedIn opens a LinkedIn connection, and the activity result of that connection is
 * forwarded to the LinkedInService. On connection success the activity requests the current user's
 * profile, and the profile, the profile error or a dialog dismissal is passed back through the
 * registered callback. The user model from the extra injector seeds the fragment built by
 * getFragment.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.WindowManager;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.ILinkedInCallback;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInService;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInUser;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.common.ui.abstracts.IBackable;

import com.android.volley.VolleyError;
import com.linkedin.platform.errors.LIApiError;
import com.linkedin.platform.errors.LIAuthError;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Activity which shows the sign up process.
 * No drawer showed on this activity
 */
public class SignUpActivity extends BaseBusinessActivity implements IBackable, RegisterFragment.RegisterFragmentAction, ILinkedInCallback, DialogInterface.OnDismissListener, HasSupportFragmentInjector {

    /**
     * Set only by the extra injector when a key_user extra is present; otherwise it stays null.
     */
    @Nullable
    UserB2BRegisterBindingModel user;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Set by the fragment through setCallback. The LinkedIn result and dismiss handlers use it
     * without a check, so the fragment must register before those events arrive.
     */
    private RegisterFragmentCallback mCallback;

    /**
     * Created in onCreate and rebuilt in completeWithLinkedIn if it is missing.
     */
    private LinkedInService mLinkedInService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependencies are injected before super.onCreate, so fragmentInjector is already set if
        // the base class attaches fragments during its own onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // The window resizes for the soft keyboard, and the keyboard starts hidden when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This activity is passed twice: as the host, and, because it implements
        // ILinkedInCallback, as the receiver of the LinkedIn results handled below.
        mLinkedInService = new LinkedInService(this, this);
    }

    /**
     * No drawer on this activity
     * @return value of no drawer
     */
    @Override
    protected boolean allowDrawer() {
        return false;
    }

    /**
     * Get the registering fragment
     * @return fragment
     */
    @Override
    protected Fragment getFragment() {
        // The user may be null when no extra was given; the builder receives it as it is.
        return new RegisterFragmentBuilder(user).build();
    }


    /**
     * Set the mCallback value
     * @param callback mCallback
     */
    @Override
    public void setCallback(RegisterFragmentCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(String requestId, Object response, boolean freshData) {
        super.onRequestSuccess(requestId, response, freshData);
    }

    @Override
    public void onRequestError(String requestId, VolleyError error, boolean showOldData) {
        super.onRequestError(requestId, error, showOldData);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to the LinkedIn service, so the service can pick
        // out the response to its own login screen.
        if (mLinkedInService != null)
            mLinkedInService.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Action when user want to connect with LinkedIn
     */
    @Override
    public void completeWithLinkedIn() {
        // Rebuilds the service when the field is null, so a connection can still be started.
        if (mLinkedInService == null) {
            mLinkedInService = new LinkedInService(this, this);
        }
        // Asks for the email-address and basic-profile permissions.
        mLinkedInService.connectToLinkedIn(new String[]{"r_emailaddress", "r_basicprofile"});
    }

    /**
     * Linked In connection success
     * @param token access token
     */
    @Override
    public void onLinkedInConnectionSuccess(String token) {
        // The token is not used here. The profile query asks for id, first and last name,
        // positions and original picture URLs in JSON format.
        String url = "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,positions,picture-urls::(original))?format=json";
        mLinkedInService.getInfoAboutCurrentUserWithLinkedIn(url);
    }

    /**
     * LinkedIn connection failed
     * @param authError error of the LinkedIn connection
     */
    @Override
    public void onLinkedInConnectionFailure(LIAuthError authError) {
        Log.d("", "");
    }

    /**
     * LinkedIn user info success
     * @param linkedInUser user with this info
     */
    @Override
    public void onLinkedInUserInfosSuccess(LinkedInUser linkedInUser) {
        // Hands the fetched LinkedIn profile to the fragment's registered callback.
        mCallback.onSuccessLinkedInUserInfos(linkedInUser);
    }

    /**
     * LinkedIn user info error
     * @param apiError apiError
     */
    @Override
    public void onLinkedInUserInfosFailure(LIApiError apiError) {
        mCallback.onErrorLinkedInUserInfos(apiError);
    }

    /**
     * On dismiss alert
     * @param dialogInterface dialog interface
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Dialogs that use this activity as their dismiss listener report back to the fragment
        // through the callback.
        mCallback.onDismissDialog(dialogInterface);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        // Fragments hosted here get their Dagger injector from this field, which is filled by the
        // members injector.
        return fragmentInjector;
    }
}
