/*
 * Ends a match on a kicker and passes the returned Kicker, or the Volley error, to the base
 * class's advise methods. newInstance stores the kicker id and popup flag in the arguments bundle.
 * handleAgrs copies the id into mKickerId, and getRequest sends it through the application's
 * standard service, with this fragment handling the response. getRequest therefore relies on
 * handleAgrs running first.
 */
package be.cymevel.appbusiness.api.services.kicker.match;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PostEndMatchServiceFragment extends EndlessServiceFragment<Kicker> {

    /**
     * This is the same key string the start-match fragment uses, but each fragment has its own
     * bundle, so the keys don't clash.
     */
    public static final String KEY_KICKER_ID = "key_kicker_id";

    private String mKickerId;

    public static PostEndMatchServiceFragment newInstance(String kickId) {
        // Defaults to no error popup.
        return newInstance(kickId, false);
    }

    public static PostEndMatchServiceFragment newInstance(String kickId, boolean showPopupError) {
        PostEndMatchServiceFragment fragment = new PostEndMatchServiceFragment();

        Bundle args = new Bundle();
        args.putString(KEY_KICKER_ID, kickId);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        if (getArguments() != null) {
            // With no arguments bundle, mKickerId stays null and that null reaches the service
            // request.
            mKickerId = getArguments().getString(KEY_KICKER_ID);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getPostEndMatchRequest(this, this, mKickerId);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    /**
     * On success, the updated Kicker returned by the server is forwarded unchanged.
     */
    @Override
    public void onResponse(Kicker response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "PostEndMatchServiceFragment";
    }
}
