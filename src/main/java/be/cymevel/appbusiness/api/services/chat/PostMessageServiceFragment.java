package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.models.chat.MessageParams;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service permettant d'envoyer un message dans le chat
 */

public class PostMessageServiceFragment extends EndlessServiceFragment<Message> {

    private static final String KEY_PARAMS = "key_params";
    private MessageParams mParams;

    /**
     * @param params message params
     * @return le ServiceFragment
     */
    public static PostMessageServiceFragment newInstance(MessageParams params) {
        return newInstance(params, false);
    }

    /**
     * @param params      message params
     * @param displayPage must display error in case of failure
     * @return le ServiceFragment
     */
    public static PostMessageServiceFragment newInstance(MessageParams params, boolean displayPage) {
        return newInstance(params, displayPage, true);
    }

    /**
     * @param params       params
     * @param displayPage  must display error in case of failure
     * @param checkNetwork must display a popup when there is no connection
     * @return le ServiceFragment
     */
    public static PostMessageServiceFragment newInstance(MessageParams params, boolean displayPage,
                                                         boolean checkNetwork) {
        PostMessageServiceFragment fragment = new PostMessageServiceFragment();

        Bundle args = new Bundle();
        args.putParcelable(KEY_PARAMS, params);
        args.putBoolean("key_show_popup_error", displayPage);
        args.putBoolean("key_no_connection_popup", checkNetwork);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null) {
            mParams = getArguments().getParcelable(KEY_PARAMS);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getPostMessagesrequest(this, this, mParams);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(Message response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "PostMessagesServiceFragment";
    }
}
