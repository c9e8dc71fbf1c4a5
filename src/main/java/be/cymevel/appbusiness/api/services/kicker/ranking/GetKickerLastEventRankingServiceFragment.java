/*
 * Fetches the kicker ranking of the last event as a list of Rank objects. getRequest builds the
 * call through the application's standard service with this fragment as both listeners. The two
 * Volley callbacks pass the outcome unchanged to the base class's adviseOnSuccessResponse and
 * adviseOnErrorResponse.
 */
package be.cymevel.appbusiness.api.services.kicker.ranking;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.List;

public class GetKickerLastEventRankingServiceFragment extends EndlessServiceFragment<List<Rank>> {

    public static GetKickerLastEventRankingServiceFragment newInstance() {
        return new GetKickerLastEventRankingServiceFragment();
    }

    @Override
    protected String getTagFragment() {
        // A fixed literal, so renaming the class leaves the tag unchanged.
        return "GetKickerLastEventRankingServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getGetLastEventRankingRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(List<Rank> response) {
        adviseOnSuccessResponse(response);
    }
}
