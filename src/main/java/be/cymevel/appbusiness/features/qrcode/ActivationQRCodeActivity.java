/*
 * Runs the account activation scan. On creation it hides the action bar and requests the user
 * profile, and each scanned code is sent to the authorization service. The ids of both requests
 * are kept so onRequestSuccess can tell the replies apart. A successful authorization marks the
 * stored user verified and shows the confirmation fragment. A profile reply saves the user, then
 * either closes the screen with RESULT_OK if the account is verified or opens the not-activated
 * tutorial on a fresh start.
 */
package be.cymevel.appbusiness.features.qrcode;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.services.authorization.AuthorizationServiceFragment;
import be.cymevel.appbusiness.api.services.user_infos.profile.ProfileBusinessServiceFragment;
import be.cymevel.appbusiness.features.activation.QrCodeConfirmationFragmentBuilder;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

public class ActivationQRCodeActivity extends QRCodeActivity
{
    /**
     * Ids returned by executeRequest. An incoming reply is routed by comparing its requestId with
     * these, and a null requestId matches neither.
     */
    private String   ActivationQrCoderequestId;
    private String   UserProfileId;
    /**
     * Starts true and is cleared in onCreate when there is no saved bundle. It therefore stays
     * true only when the activity is recreated from saved state.
     */
    private boolean  Resumed = true;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if(savedInstanceState == null)
            Resumed = false;

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.hide();

        // Issued on every creation, recreation included, so the stored user is refreshed each time
        // the screen is built.
        UserProfileId = executeRequest(ProfileBusinessServiceFragment.newInstance());
    }

    @Override protected int getScanText()   {   return R.string.activation_scan_content;    }
    @Override protected boolean allowDrawer()       {   return false;    }

    @Override
    protected void executeRequest(String qrCode)
    {
        super.executeRequest(qrCode);
        // The base class handles the scanned code first, then the authorization request is issued.
        // Its id replaces any earlier one, so only the latest scan's reply triggers
        // onSuccessRequest.
        ActivationQrCoderequestId  = executeRequest(AuthorizationServiceFragment.newInstance(qrCode));
    }

    @Override
    public void onRequestSuccess(String requestId, Object result, boolean isUpdate)
    {
        super.onRequestSuccess(requestId, result, isUpdate);

        if(requestId != null && requestId.equals(ActivationQrCoderequestId))
            onSuccessRequest();

        if(requestId != null && requestId.equals(UserProfileId))
        {
            UserB2BInfoBindingModel userB2BInfoBindingModel = (UserB2BInfoBindingModel) result;
            ApplicationInfosPreferences.getInstance().saveUser(UserB2B.from(userB2BInfoBindingModel));

            // A verified profile ends the screen at once. Otherwise the tutorial opens only when
            // Resumed is false and isUpdate is true, so a recreated activity does not launch it
            // again.
            if(userB2BInfoBindingModel.isVerified())
            {
                setResult(RESULT_OK);
                finish();
            }
            else if(!Resumed && isUpdate)   // ouverture du tutoriel si le compte n'est pas activé
                ApplicationController.startBaseTutorialActivity(this, TutorialItem.getAppNotActivateTutorial());
        }
    }

    private void onSuccessRequest()
    {
        // The verified flag is set on the locally stored user straight away, and no new profile
        // request is made here.
        UserB2B userB2B = ApplicationInfosPreferences.getInstance().getUser();
        userB2B.setVerified(true);
        ApplicationInfosPreferences.getInstance().saveUser(userB2B);

        changeFragment(new QrCodeConfirmationFragmentBuilder().build());
    }
}
