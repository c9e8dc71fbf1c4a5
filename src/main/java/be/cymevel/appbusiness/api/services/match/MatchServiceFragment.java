/*
 * Loads one Match by its integer id through the standard service's getMatch. newInstance stores
 * the id in the argument Bundle, handleAgrs restores it into mIdMatch, and getRequest then reads
 * it. The callbacks hand the Match or the Volley error to the base class unchanged.
 */
package be.cymevel.appbusiness.api.services.match;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.api.models.match.Match;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class MatchServiceFragment extends EndlessServiceFragment<Match> {

    public static final String KEY_ID_MATCH = "key_id_match";

    /**
     * Stays 0 until handleAgrs runs, or when no arguments were set.
     */
    private int mIdMatch;

    public static MatchServiceFragment newInstance(int idMatch) {
        return newInstance(idMatch, false);
    }

    public static MatchServiceFragment newInstance(int idMatch, boolean showPopupError) {
        MatchServiceFragment frag = new MatchServiceFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_ID_MATCH, idMatch);
        args.putBoolean("key_show_popup_error", showPopupError);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing id cannot be told apart from
            // an id of 0.
            mIdMatch = args.getInt(KEY_ID_MATCH);
        }
    }

    @Override
    protected String getTagFragment() {
        return "MatchServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getMatch(this, this, mIdMatch);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(Match response) {
        adviseOnSuccessResponse(response);
    }
}
