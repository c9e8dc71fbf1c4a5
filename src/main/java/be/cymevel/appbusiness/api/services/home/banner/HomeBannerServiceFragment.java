/*
 * Fetches the home banner and forwards the result or the Volley error to the base class's advise
 * methods. The request takes no parameters, so the arguments bundle holds only the popup-error
 * flag. getRequest builds the call through the application's standard service and passes this
 * fragment, whose response overrides handle the outcome.
 */
package be.cymevel.appbusiness.api.services.home.banner;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.home.HomeBanner;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class HomeBannerServiceFragment extends EndlessServiceFragment<HomeBanner> {

    /**
     * Defaults to no error popup.
     */
    public static HomeBannerServiceFragment newInstance() {
        return newInstance(false);
    }

    public static HomeBannerServiceFragment newInstance(boolean showPopupError) {
        HomeBannerServiceFragment fragment = new HomeBannerServiceFragment();

        Bundle args = new Bundle();
        // This flag is the only argument, and it uses a literal key that this class never reads.
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        getArguments();
    }

    @Override
    protected Request getRequest() {
        // No fields are needed, so this request does not depend on handleAgrs having run first.
        return BusinessApplication.getInstance().getStandardService().getHomeBanner(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(HomeBanner response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "HomeBannerServiceFragment";
    }
}
