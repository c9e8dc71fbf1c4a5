/*
 * Sends a QR code to the server through the standard service's post-authorization request and
 * passes the String reply or Volley error to the base class's advise methods. newInstance stores
 * the code in the arguments Bundle, handleAgrs copies it into mQrCode, and getRequest reads that
 * field. If getRequest ran before handleAgrs, the request would be built with a null code.
 */
package be.cymevel.appbusiness.api.services.authorization;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service permettant d'envoyer une autorisation à partir d'un QR code
 */

public class AuthorizationServiceFragment extends EndlessServiceFragment<String> {

    /**
     * Bundle key under which newInstance stores the code and handleAgrs reads it back; both must
     * use the same key.
     */
    private static final String KEY_QR_CODE = "key_qr_code";
    private String mQrCode;

    /**
     * @return le ServiceFragment
     */
    public static AuthorizationServiceFragment newInstance(String code) {
        // Defaults showPopupError to false.
        return newInstance(code, false);
    }

    /**
     * @return le ServiceFragment
     */
    public static AuthorizationServiceFragment newInstance(String code, boolean showPopupError) {
        AuthorizationServiceFragment fragment = new AuthorizationServiceFragment();

        Bundle args = new Bundle();
        // The popup flag is stored under a literal key, spelled the same way in every service
        // fragment shown here.
        args.putBoolean("key_show_popup_error", showPopupError);
        args.putString(KEY_QR_CODE, code);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        // Calling super first keeps the base class's own argument handling before this class reads
        // its key.
        super.handleAgrs();
        // getArguments() is null if the fragment was built without newInstance, and mQrCode then
        // stays null.
        if (getArguments() != null) {
            mQrCode = getArguments().getString(KEY_QR_CODE);
        }
    }

    @Override
    protected Request getRequest() {
        // Passing this as both listeners routes the server's answer into onResponse and
        // onErrorResponse below.
        return BusinessApplication.getInstance().getStandardService().getPostAuthorizationRequest(this, this, mQrCode);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Forwards the failure unchanged to the base class.
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(String response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        // Identifies this fragment to the base class; the string must not collide with the tags of
        // other service fragments that are in use at the same time.
        return "AuthorizationServiceFragment";
    }
}
