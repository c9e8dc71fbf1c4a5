/*
 * Sends a delete-pinned request for a user id and passes the server's String reply on unchanged.
 * newInstance puts the user id and the error-popup flag in the argument bundle. handleAgrs reads
 * the id back into mUserId, and getRequest hands it to the application's standard service with
 * this fragment as both listeners. The success and error callbacks only forward to the inherited
 * advise methods.
 */
package be.cymevel.appbusiness.api.services.pinned;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class DeletePinnedServiceFragment extends EndlessServiceFragment<String> {


    public static final String KEY_USER_ID = "key_user_id";

    public static DeletePinnedServiceFragment newInstance(String userId) {
        // Defaults to no error popup.
        return newInstance(userId, false);
    }

    public static DeletePinnedServiceFragment newInstance(String userId, boolean isShowPopupError) {
        DeletePinnedServiceFragment deletePinnedServiceFragment = new DeletePinnedServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_USER_ID, userId);
        bundle.putBoolean("key_show_popup_error", isShowPopupError);
        deletePinnedServiceFragment.setArguments(bundle);
        return deletePinnedServiceFragment;
    }

    private String mUserId;

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null) {
            // getString returns null if the key is missing, and that null id then goes straight
            // into getRequest.
            mUserId = getArguments().getString(KEY_USER_ID);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getDeletePinnedRequest(this, this, mUserId);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adviseOnErrorResponse(volleyError);
    }

    @Override
    public void onResponse(String status) {
        adviseOnSuccessResponse(status);
    }

    @Override
    protected String getTagFragment() {
        return "DeletePinnedServiceFragment";
    }

}
