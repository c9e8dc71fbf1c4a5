/*
 * Fetches a single SimpleRank score through the standard service's getMyScoreRequest. It takes no
 * creation arguments, so the request depends only on the application's service. This fragment is
 * passed twice, as success and error listener, and each callback forwards its result to the base
 * class without transforming it.
 */
package be.cymevel.appbusiness.api.services.kicker.ranking;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetKickerMyScoreServiceFragment extends EndlessServiceFragment<SimpleRank> {

    public static GetKickerMyScoreServiceFragment newInstance() {
        return new GetKickerMyScoreServiceFragment();
    }

    @Override
    protected String getTagFragment() {
        return "GetKickerMyScoreServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getMyScoreRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(SimpleRank response) {
        adviseOnSuccessResponse(response);
    }
}
