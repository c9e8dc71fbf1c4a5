/*
 * Fetches one news item as a PreviewNews by its integer id. newInstance stores the id and the
 * error-popup flag in the argument bundle. handleAgrs copies the id into mNewsId, and getRequest
 * builds the request from that field through the application's standard service. This fragment is
 * passed as both listeners, and its two callbacks forward a reply or VolleyError unchanged to the
 * inherited advise methods.
 */
package be.cymevel.appbusiness.api.services.news;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.home.PreviewNews;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class NewsByIdServiceFragment extends EndlessServiceFragment<PreviewNews>  {

    public static final String KEY_ID_NEWS = "key_id_news";

    /**
     * Defaults to no error popup.
     */
    public static NewsByIdServiceFragment newInstance(int idNews){
        return newInstance(idNews, false);
    }

    public static NewsByIdServiceFragment newInstance(int idNews, boolean isShowPopupError){
        NewsByIdServiceFragment newsByIdServiceFragment = new NewsByIdServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID_NEWS, idNews);
        bundle.putBoolean("key_show_popup_error", isShowPopupError);
        newsByIdServiceFragment.setArguments(bundle);
        return newsByIdServiceFragment;
    }

    private int mNewsId;

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null){
            // Bundle.getInt yields 0 when the key is absent, so a missing id leaves mNewsId at 0.
            mNewsId = getArguments().getInt(KEY_ID_NEWS);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getNewsByIdRequest(this, this, mNewsId);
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
        return "NewsByIdServiceFragment";
    }
}
