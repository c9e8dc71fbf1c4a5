/*
 * Sends the request from getPostEventEnrollLastRequest, which needs no input beyond the two
 * listeners. The only argument stored is the popup-error flag, under a literal key rather than a
 * constant, and this class never reads it back. Volley delivers a String or an error to this
 * fragment, which forwards either one to the base class's advise methods.
 */
package be.cymevel.appbusiness.api.services.kicker.scan;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PostEventEnrollLastServiceFragment extends EndlessServiceFragment<String> {

    public static PostEventEnrollLastServiceFragment newInstance() {
        // The no-argument form defaults the popup-error flag to false.
        return newInstance(false);
    }

    public static PostEventEnrollLastServiceFragment newInstance(boolean showPopupError) {
        PostEventEnrollLastServiceFragment frag = new PostEventEnrollLastServiceFragment();
        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showPopupError);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected String getTagFragment() {
        return "PostEventEnrollLastServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getPostEventEnrollLastRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(String response) {
        adviseOnSuccessResponse(response);
    }
}
