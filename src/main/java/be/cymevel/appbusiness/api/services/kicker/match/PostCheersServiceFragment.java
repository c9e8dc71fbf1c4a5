/*
 * Posts a cheers message for a kicker and forwards the string response or the Volley error to the
 * base class. newInstance stores the kicker id, the message and the popup flag in the arguments
 * bundle. handleAgrs copies the id and message into fields, and getRequest sends both through the
 * application's standard service, with this fragment handling the response. If handleAgrs has not
 * run first, getRequest passes nulls.
 */
package be.cymevel.appbusiness.api.services.kicker.match;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PostCheersServiceFragment extends EndlessServiceFragment<String> {

    /**
     * Both keys are public; they name entries in this fragment's own arguments bundle.
     */
    public static final String KEY_KICKER_ID = "key_kicker_id";
    public static final String KEY_CHEERS_MESSAGE = "key_cheers_message";

    private String mKickerId;
    private String mMessage;

    public static PostCheersServiceFragment newInstance(String kickerId, String message) {
        // Defaults to no error popup.
        return newInstance(kickerId, message, false);
    }

    public static PostCheersServiceFragment newInstance(String kickerId, String message, boolean showPopupError) {
        PostCheersServiceFragment fragment = new PostCheersServiceFragment();

        Bundle args = new Bundle();
        args.putString(KEY_KICKER_ID, kickerId);
        args.putString(KEY_CHEERS_MESSAGE, message);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        // Without an arguments bundle, mKickerId and mMessage both stay null.
        if (getArguments() != null) {
            mKickerId = getArguments().getString(KEY_KICKER_ID);
            mMessage = getArguments().getString(KEY_CHEERS_MESSAGE);
        }
    }

    @Override
    protected Request getRequest() {
        // The id comes before the message, matching the order in which newInstance takes them.
        return BusinessApplication.getInstance().getStandardService().getPostCheersRequest(this, this, mKickerId, mMessage);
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
        return "PostCheersServiceFragment";
    }
}
