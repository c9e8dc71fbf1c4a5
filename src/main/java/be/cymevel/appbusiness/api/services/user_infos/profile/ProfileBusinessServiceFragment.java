/*
 * Wraps the business profile request in an EndlessServiceFragment. The application's standard
 * service builds the request with this fragment as both success and error listener. Each outcome,
 * a UserB2BInfoBindingModel or a VolleyError, is handed back to the base class's advise methods.
 */
package be.cymevel.appbusiness.api.services.user_infos.profile;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class ProfileBusinessServiceFragment extends EndlessServiceFragment<UserB2BInfoBindingModel> {

    public static ProfileBusinessServiceFragment newInstance(){
        return newInstance(false);
    }

    /**
     * The flag goes into the arguments bundle under key_show_popup_error, and the no-argument
     * factory passes false.
     */
    public static ProfileBusinessServiceFragment newInstance(boolean showDefaultError){
        ProfileBusinessServiceFragment profileBusinessServiceFragment = new ProfileBusinessServiceFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showDefaultError);

        profileBusinessServiceFragment.setArguments(args);
        return profileBusinessServiceFragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        getArguments();
    }

    @Override
    protected Request getRequest() {
        // Passing this twice routes the parsed model to onResponse and any failure to
        // onErrorResponse.
        return BusinessApplication.getInstance().getStandardService().getProfileBusinessRequest(this,this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(UserB2BInfoBindingModel response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "ProfileBusinessServiceFragment";
    }
}
