package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class GetRoomsMessagesServiceFragment extends EndlessServiceFragment<PaginedObject<Message>> {

    private static final String KEY_PAGE = "key_page";
    private static final String KEY_ROOM_ID = "key_room_id";
    private int mPage;
    private String mRoomId;

    /**
     * @param page   la page
     * @param roomId room id
     * @return le ServiceFragment
     */
    public static GetRoomsMessagesServiceFragment newInstance(int page, String roomId) {
        return newInstance(page, roomId, false);
    }

    /**
     * @param page        la page
     * @param roomId      room id
     * @param displayPage must display error in case of failure
     * @return le ServiceFragment
     */
    public static GetRoomsMessagesServiceFragment newInstance(int page, String roomId, boolean displayPage) {
        return newInstance(page, roomId, displayPage, true);
    }

    /**
     * @param page         la page
     * @param roomId       room id
     * @param displayPage  must display error in case of failure
     * @param checkNetwork must display a popup when there is no connection
     * @return le ServiceFragment
     */
    public static GetRoomsMessagesServiceFragment newInstance(int page, String roomId, boolean displayPage,
                                                              boolean checkNetwork) {
        GetRoomsMessagesServiceFragment fragment = new GetRoomsMessagesServiceFragment();

        Bundle args = new Bundle();
        args.putInt(KEY_PAGE, page);
        args.putBoolean("key_show_popup_error", displayPage);
        args.putBoolean("key_no_connection_popup", checkNetwork);
        args.putString(KEY_ROOM_ID, roomId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null) {
            mPage = getArguments().getInt(KEY_PAGE);
            mRoomId = getArguments().getString(KEY_ROOM_ID);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getRoomMessagesRequest(this, this,
                mPage, mRoomId);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(PaginedObject<Message> response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "GetRoomsMessageServiceFragment";
    }
}
