/*
 * Posts a join code through getPostJoinKickerRequest and receives the resulting Kicker. The code
 * travels in the fragment's argument Bundle, is copied into mJoinCode by handleAgrs and is read by
 * getRequest. Building the request before handleAgrs runs would therefore send a null code. The
 * success and error callbacks forward their payload untouched to the base class.
 */
package be.cymevel.appbusiness.api.services.kicker.scan;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PostJoinMatchServiceFragment extends EndlessServiceFragment<Kicker> {

    public static final String KEY_JOIN_CODE = "key_join_code";

    private String mJoinCode;

    public static PostJoinMatchServiceFragment newInstance(String joinCode) {
        // Defaults the popup-error flag to false.
        return newInstance(joinCode, false);
    }

    public static PostJoinMatchServiceFragment newInstance(String joinCode, boolean showPopupError) {
        PostJoinMatchServiceFragment frag = new PostJoinMatchServiceFragment();
        Bundle args = new Bundle();
        args.putString(KEY_JOIN_CODE, joinCode);
        args.putBoolean("key_show_popup_error", showPopupError);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getString yields null if the key was never stored, and with no arguments at
            // all mJoinCode stays null.
            mJoinCode = args.getString(KEY_JOIN_CODE);
        }
    }

    @Override
    protected String getTagFragment() {
        return "PostJoinMatchServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getPostJoinKickerRequest(this, this, mJoinCode);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(Kicker response) {
        adviseOnSuccessResponse(response);
    }
}
