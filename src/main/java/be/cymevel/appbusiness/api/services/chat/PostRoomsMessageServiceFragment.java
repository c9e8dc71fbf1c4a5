/*
 * Posts a chat message to a room and hands the outcome to the EndlessServiceFragment base class. A
 * newInstance overload stores the room id, the parcelable message payload and two popup flags in
 * the arguments bundle. handleAgrs copies the id and payload into fields, and getRequest passes
 * them to the application's standard service along with this fragment. getRequest needs handleAgrs
 * to have run first, or both values are null.
 */
package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.chat.ChatRoomMessageParams;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class PostRoomsMessageServiceFragment extends EndlessServiceFragment<String> {

    private static final String KEY_ROOM_ID = "key_room_id";
    private static final String KEY_PARAMS = "key_params";

    private String mRoomId;
    private ChatRoomMessageParams mParams;

    /**
     * Delegates with showPopupError false; the next overload then adds showNoConnectionPopup true.
     */
    public static PostRoomsMessageServiceFragment newInstance(String roomId, ChatRoomMessageParams chatRoomMessageParams) {
        return newInstance(roomId, chatRoomMessageParams, false);
    }

    public static PostRoomsMessageServiceFragment newInstance(String roomId, ChatRoomMessageParams chatRoomMessageParams, boolean showPopupError) {
        return newInstance(roomId, chatRoomMessageParams, showPopupError, true);
    }

    /**
     * Example: newInstance(id, params) arrives here with showPopupError false and
     * showNoConnectionPopup true. Values go into the arguments bundle rather than fields because
     * Android keeps arguments when it recreates a fragment.
     */
    public static PostRoomsMessageServiceFragment newInstance(String roomId, ChatRoomMessageParams chatRoomMessageParams, boolean showPopupError, boolean showNoConnectionPopup) {
        PostRoomsMessageServiceFragment fragment = new PostRoomsMessageServiceFragment();

        Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID, roomId);
        // ChatRoomMessageParams must be Parcelable to be stored this way.
        args.putParcelable(KEY_PARAMS, chatRoomMessageParams);
        // These two flags use literal keys that this class never reads itself.
        args.putBoolean("key_show_popup_error", showPopupError);
        args.putBoolean("key_no_connection_popup", showNoConnectionPopup);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        // Without an arguments bundle, mRoomId and mParams stay null and getRequest sends those
        // nulls on.
        if (getArguments() != null) {
            mRoomId = getArguments().getString(KEY_ROOM_ID);
            mParams = getArguments().getParcelable(KEY_PARAMS);
        }
    }

    @Override
    protected Request getRequest() {
        // This fragment is passed twice, and its onResponse and onErrorResponse overrides below
        // handle the result.
        return BusinessApplication.getInstance().getStandardService().getPostRoomMessageRequest(this, this, mRoomId, mParams);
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
        return "PostPinnedServiceFragment";
    }
}
