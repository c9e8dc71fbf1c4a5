/*
 * Service fragment typed to PreviewNews for pinned content, taking only the error-popup flag as an
 * argument. Unlike the other fragments it builds no request of its own: getRequest returns null,
 * and handleAgrs sets no field beyond what the base class reads. The two listener callbacks
 * forward a response or VolleyError to the inherited advise methods.
 */
package be.cymevel.appbusiness.api.services.pinned;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.common.api.models.home.PreviewNews;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetPinnedServiceFragment extends EndlessServiceFragment<PreviewNews> {


    public static GetPinnedServiceFragment newInstance() {
        return newInstance(false);
    }

    public static GetPinnedServiceFragment newInstance(boolean isShowPopupError) {
        GetPinnedServiceFragment pinnedServiceFragment = new GetPinnedServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_show_popup_error", isShowPopupError);
        pinnedServiceFragment.setArguments(bundle);
        return pinnedServiceFragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        // The returned bundle is discarded, so no field is set from it.
        getArguments();

    }

    @Override
    protected Request getRequest() {
        return null;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adviseOnErrorResponse(volleyError);
    }

    @Override
    public void onResponse(PreviewNews previewNews) {
        adviseOnSuccessResponse(previewNews);
    }


    @Override
    protected String getTagFragment() {
        return "GetPinnedServiceFragment";
    }

}
