package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.chat.Room;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service permettant de récupérer une room du chat à partir de son id
 */

public class GetRoomByIdServiceFragment extends EndlessServiceFragment<Room> {

    private static final String KEY_ROOM_ID = "key_room_id";
    private String mRoomId;

    /**
     * @param roomId the room id
     * @return le ServiceFragment
     */
    public static GetRoomByIdServiceFragment newInstance(String roomId) {
        return newInstance(roomId, false);
    }

    /**
     * @param roomId         the room id
     * @param showPopupError must display error in case of failure
     * @return le ServiceFragment
     */
    public static GetRoomByIdServiceFragment newInstance(String roomId, boolean showPopupError) {
        GetRoomByIdServiceFragment fragment = new GetRoomByIdServiceFragment();

        Bundle args = new Bundle();
        args.putString(KEY_ROOM_ID, roomId);
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null) {
            mRoomId = getArguments().getString(KEY_ROOM_ID);
        }
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getRoomByIdRequest(this, this, mRoomId);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(Room response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "GetRoomByIdServiceFragment";
    }
}
