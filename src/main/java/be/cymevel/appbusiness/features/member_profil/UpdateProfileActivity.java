/*
 * Hosts the profile-update screen and relays LinkedIn sign-in for it. The base activity shows the
 * fragment from getFragment, built with the user taken from the intent. When the fragment asks to
 * complete with LinkedIn, the activity connects through LinkedInService and receives the login
 * result in onActivityResult. It then fetches the profile and passes the outcome to the callback
 * registered with setCallback.
 */
package be.cymevel.appbusiness.features.member_profil;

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
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragment;
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragmentCallback;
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
 * Activity to update the user's profile
 */
public class UpdateProfileActivity extends BaseBusinessActivity implements
        IBackable,
        RegisterFragment.RegisterFragmentAction,
        ILinkedInCallback,
        DialogInterface.OnDismissListener,
        HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Nullable
    UserB2BRegisterBindingModel user;

    @Override
    protected Fragment getFragment() {
        return new UpdateProfileFragmentBuilder(user).build();
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    private RegisterFragmentCallback mCallback;

    private LinkedInService mLinkedInService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are set before any base-class
        // setup uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // Resizes the window when the keyboard opens so the form stays reachable, and keeps the
        // keyboard hidden when the screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mLinkedInService = new LinkedInService(this, this);
    }

    @Override
    public void setCallback(RegisterFragmentCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onRequestSuccess(String requestUrl, Object data, boolean fromCache) {
        super.onRequestSuccess(requestUrl, data, fromCache);
    }

    @Override
    public void onRequestError(String requestUrl, VolleyError error, boolean fromCache) {
        super.onRequestError(requestUrl, error, fromCache);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The LinkedIn login result comes back through this activity, so it has to be forwarded to
        // the service for the connection callbacks to fire.
        if (mLinkedInService != null)
            mLinkedInService.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void completeWithLinkedIn() {
        // Recreates the service if it is missing; onCreate normally sets it.
        if (mLinkedInService == null)
            mLinkedInService = new LinkedInService(this, this);

        mLinkedInService.connectToLinkedIn(new String[]{
                "r_emailaddress",
                "r_basicprofile"
        });
    }

    @Override
    public void onLinkedInConnectionSuccess(String accessToken) {
        // The access token is not used here; the service requests the profile with the fields id,
        // names, positions and original picture URLs as JSON.
        mLinkedInService.getInfoAboutCurrentUserWithLinkedIn("https://api.linkedin.com/v1/people/~:(id,first-name,last-name,positions,picture-urls::(original))?format=json");
    }

    @Override
    public void onLinkedInConnectionFailure(LIAuthError error) {
        Log.d("", "");
    }

    @Override
    public void onLinkedInUserInfosSuccess(LinkedInUser linkedInUser) {
        // Relies on setCallback having been called first; otherwise mCallback is null.
        mCallback.onSuccessLinkedInUserInfos(linkedInUser);
    }

    @Override
    public void onLinkedInUserInfosFailure(LIApiError liApiError) {
        mCallback.onErrorLinkedInUserInfos(liApiError);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        mCallback.onDismissDialog(dialogInterface);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
