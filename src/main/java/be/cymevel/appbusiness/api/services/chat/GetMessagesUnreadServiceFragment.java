/*
 * Fetches the total unread-message count through the standard service and forwards the Integer
 * reply or Volley error to the base class's advise methods. It takes no parameters besides the
 * popup-error flag, which defaults to false when newInstance is called without arguments.
 */
package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetMessagesUnreadServiceFragment extends EndlessServiceFragment<Integer> {

    /**
     * @return le ServiceFragment
     */
    public static GetMessagesUnreadServiceFragment newInstance() {
        // Delegates with the popup-error flag set to false.
        return newInstance(false);
    }

    /**
     * @return le ServiceFragment
     */
    public static GetMessagesUnreadServiceFragment newInstance(boolean showPopupError) {
        GetMessagesUnreadServiceFragment fragment = new GetMessagesUnreadServiceFragment();

        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showPopupError);
        // The flag is the only argument, so every instance issues the same request.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        getArguments();
    }

    @Override
    protected Request getRequest() {
        // Passing this as both listeners sends the outcome into onResponse or onErrorResponse
        // below.
        return BusinessApplication.getInstance().getStandardService().getMessagesUnreadRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(Integer object) {
        // The Integer is passed on unchanged. Whether it can be null depends on the service's
        // parser.
        adviseOnSuccessResponse(object);
    }

    @Override
    protected String getTagFragment() {
        // The tag that identifies this fragment to the base class.
        return "GetMessagesUnreadServiceFragment";
    }
}
