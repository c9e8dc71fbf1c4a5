/*
 * Fetches the RatingStatistic for one match, identified by an int match id. newInstance stores the
 * id and the error-popup flag in the argument bundle, and handleAgrs copies the id into mMatchId.
 * getRequest reads that field, so it sees the id only after handleAgrs has run. With this fragment
 * registered as both listeners, a reply or VolleyError arrives in onResponse or onErrorResponse
 * and goes unchanged to the inherited advise methods.
 */
package be.cymevel.appbusiness.api.services.rating;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class RatingStatisticServiceFragment extends EndlessServiceFragment<RatingStatistic> {

    public static final String KEY_MATCH_ID = "key_match_id";

    public static RatingStatisticServiceFragment newInstance(int idMatch){
        // Defaults to no error popup.
        return newInstance(idMatch, false);
    }

    public static RatingStatisticServiceFragment newInstance(int idMatch, boolean isShowPopupError){
        RatingStatisticServiceFragment ratingStatisticServiceFragment = new RatingStatisticServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MATCH_ID, idMatch);
        bundle.putBoolean("key_show_popup_error", isShowPopupError);
        ratingStatisticServiceFragment.setArguments(bundle);
        return ratingStatisticServiceFragment;
    }

    private int mMatchId;

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null){
           // getInt falls back to 0 when the key is missing, so a match id of 0 may mean that no
           // id was supplied.
           mMatchId = getArguments().getInt(KEY_MATCH_ID);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getRatingStatistics(this, this, mMatchId);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adviseOnErrorResponse(volleyError);
    }

    @Override
    public void onResponse(RatingStatistic ratingStatistic) {
        adviseOnSuccessResponse(ratingStatistic);
    }

    @Override
    protected String getTagFragment() {
        return "RatingStatisticServiceFragment";
    }
}
