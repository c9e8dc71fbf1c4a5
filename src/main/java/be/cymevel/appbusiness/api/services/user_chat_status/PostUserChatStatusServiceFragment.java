/*
 * Sends a UserChatStatus to the server and forwards the String reply. newInstance stores the
 * status as a Serializable in the argument bundle, together with the error-popup flag. handleAgrs
 * casts it back into mChatStatus, and getRequest passes that value to the application's standard
 * service with this fragment as both listeners. Responses and VolleyErrors go unchanged to the
 * inherited advise methods.
 */
package be.cymevel.appbusiness.api.services.user_chat_status;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.models.account.UserChatStatus;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PostUserChatStatusServiceFragment extends EndlessServiceFragment<String> {

    public static final String KEY_CHAT_STATUS = "key_chat_status";

    public static PostUserChatStatusServiceFragment newInstance(UserChatStatus userChatStatus){
        // Defaults to no error popup.
        return newInstance(userChatStatus, false);
    }

    public static PostUserChatStatusServiceFragment newInstance(UserChatStatus userChatStatus, boolean isShowError){
        PostUserChatStatusServiceFragment postUserChatStatusServiceFragment = new PostUserChatStatusServiceFragment();
        Bundle bundle = new Bundle();
        // Storing the status as a Serializable keeps it in the bundle; handleAgrs casts it back to
        // UserChatStatus.
        bundle.putSerializable(KEY_CHAT_STATUS, userChatStatus);
        bundle.putBoolean("key_show_popup_error", isShowError);
        postUserChatStatusServiceFragment.setArguments(bundle);
        return postUserChatStatusServiceFragment;
    }

    private UserChatStatus mChatStatus;

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null){
            // A missing key yields null, which the cast lets through, so mChatStatus may be null
            // when getRequest runs.
            mChatStatus = (UserChatStatus) getArguments().getSerializable(KEY_CHAT_STATUS);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getPostUserChatStatusRequest(this, this, mChatStatus);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adviseOnErrorResponse(volleyError);
    }

    @Override
    public void onResponse(String code) {
        adviseOnSuccessResponse(code);
    }

    @Override
    protected String getTagFragment() {
        return "PostUserChatStatusServiceFragment";
    }
}
