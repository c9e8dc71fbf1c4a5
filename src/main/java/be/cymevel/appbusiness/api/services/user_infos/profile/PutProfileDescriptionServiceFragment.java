/*
 * Sends a profile description update as an EndlessServiceFragment whose success payload is a
 * String. The model travels through the fragment arguments as a Parcelable, and handleAgrs
 * restores it into mDescriptionModel. It is then given to the standard service when the base class
 * asks for the request. Responses and errors are relayed to the base class's advise methods.
 */
package be.cymevel.appbusiness.api.services.user_infos.profile;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.login.ProfileDescriptionModel;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PutProfileDescriptionServiceFragment extends EndlessServiceFragment<String> {

    private static final String KEY_DESCRIPTION_MODEL = "key_description_model";
    /**
     * This is null until handleAgrs runs, and it stays null when the fragment has no arguments, in
     * which case the request is built with null.
     */
    private ProfileDescriptionModel mDescriptionModel;

    public static PutProfileDescriptionServiceFragment newInstance(ProfileDescriptionModel descriptionModelBindingModel){
        return newInstance(descriptionModelBindingModel, false);
    }

    public static PutProfileDescriptionServiceFragment newInstance(ProfileDescriptionModel descriptionModelBindingModel, boolean showDefaultError){
        PutProfileDescriptionServiceFragment putProfileDescriptionServiceFragment = new PutProfileDescriptionServiceFragment();
        Bundle args = new Bundle();
        // The model is stored as a Parcelable so that it is kept with the fragment arguments when
        // the fragment is recreated.
        args.putParcelable(KEY_DESCRIPTION_MODEL, descriptionModelBindingModel);
        args.putBoolean("key_show_popup_error", showDefaultError);

        putProfileDescriptionServiceFragment.setArguments(args);
        return putProfileDescriptionServiceFragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        Bundle args = getArguments();
        if(args == null){
            return;
        }
        mDescriptionModel = args.getParcelable(KEY_DESCRIPTION_MODEL);
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getPutProfileDescriptionRequest(this,this, mDescriptionModel);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(String response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "ProfileBusinessServiceFragment";
    }
}
