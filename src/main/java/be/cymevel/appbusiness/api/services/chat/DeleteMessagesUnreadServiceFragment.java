/*
 * Issues the standard service's delete-unread-messages request with no parameters and forwards the
 * String reply or Volley error to the base class's advise methods. Its only argument is the
 * popup-error flag, which newInstance sets and which defaults to false.
 */
package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class DeleteMessagesUnreadServiceFragment extends EndlessServiceFragment<String> {

    /**
     * @return le ServiceFragment
     */
    public static DeleteMessagesUnreadServiceFragment newInstance() {
        // Uses false for the popup-error flag.
        return newInstance(false);
    }

    /**
     * @return le ServiceFragment
     */
    public static DeleteMessagesUnreadServiceFragment newInstance(boolean showPopupError) {
        DeleteMessagesUnreadServiceFragment fragment = new DeleteMessagesUnreadServiceFragment();

        Bundle args = new Bundle();
        // No other key is stored, so the request depends on nothing beyond this flag.
        args.putBoolean("key_show_popup_error", showPopupError);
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
        return BusinessApplication.getInstance().getStandardService().getDeleteMessagesUnreadRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(String object) {
        // The String reply is passed on as received.
        adviseOnSuccessResponse(object);
    }

    @Override
    protected String getTagFragment() {
        // This string is identical to the tag returned by DeleteRoomMessagesUnreadServiceFragment.
        return "DeleteChatRoomMessagesUnreadServiceFragment";
    }
}
