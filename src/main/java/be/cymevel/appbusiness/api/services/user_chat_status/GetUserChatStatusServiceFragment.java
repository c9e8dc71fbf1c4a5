/*
 * Fetches chat status data as a UserChatStatusModel, with no id or other input for the request
 * itself. Its three newInstance overloads chain down to one that writes two display flags into the
 * argument bundle. getRequest takes the request from the application's standard service with this
 * fragment as both listeners. The callbacks forward the model or VolleyError to the inherited
 * advise methods.
 */
package be.cymevel.appbusiness.api.services.user_chat_status;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.members.UserChatStatusModel;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetUserChatStatusServiceFragment extends EndlessServiceFragment<UserChatStatusModel> {

    public static GetUserChatStatusServiceFragment newInstance(){
        // Resolves to no error popup and, through the next overload, a shown no-connection popup.
        return newInstance(false);
    }

    public static GetUserChatStatusServiceFragment newInstance(boolean isShowPopupError){
        // Unlike the error flag, the no-connection popup defaults to true.
        return newInstance(isShowPopupError, true);
    }

    public static GetUserChatStatusServiceFragment newInstance(boolean isShowPopupError, boolean isShowNoConnectionPopup){
        GetUserChatStatusServiceFragment getUserChatStatusServiceFragment = new GetUserChatStatusServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_show_popup_error", isShowPopupError);
        bundle.putBoolean("key_no_connection_popup", isShowNoConnectionPopup);
        getUserChatStatusServiceFragment.setArguments(bundle);
        return getUserChatStatusServiceFragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        // The bundle is read but not stored, since the request takes no arguments.
        getArguments();
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getUserChatStatusRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        adviseOnErrorResponse(volleyError);
    }

    @Override
    public void onResponse(UserChatStatusModel userChatStatusModel) {
        adviseOnSuccessResponse(userChatStatusModel);
    }

    @Override
    protected String getTagFragment() {
        return "GetUserChatStatusServiceFragment";
    }
}
