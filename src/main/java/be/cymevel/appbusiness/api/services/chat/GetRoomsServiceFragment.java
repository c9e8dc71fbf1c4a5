/*
 * Loads one page of chat rooms through the standard service and forwards the PaginedObject of Room
 * or the Volley error to the base class's advise methods. newInstance stores the page number and
 * popup flag in the arguments Bundle, handleAgrs copies the page into mPage, and getRequest builds
 * the request from mPage.
 */
package be.cymevel.appbusiness.api.services.chat;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Service permettant de récupérer la liste des rooms du chat
 */

public class GetRoomsServiceFragment extends EndlessServiceFragment<PaginedObject<Room>> {

    /**
     * Bundle key shared by newInstance and handleAgrs for the page number.
     */
    private static final String KEY_PAGE = "key_page";
    /**
     * Page to request. It stays 0 until handleAgrs copies a value from the arguments.
     */
    private int mPage;

    /**
     * @param page la page
     * @return le ServiceFragment
     */
    public static GetRoomsServiceFragment newInstance(int page) {
        // Defaults the popup-error flag to false.
        return newInstance(page, false);
    }

    /**
     * @param page        la page
     * @param displayPage must display error in case of failure
     * @return le ServiceFragment
     */
    public static GetRoomsServiceFragment newInstance(int page, boolean displayPage) {
        GetRoomsServiceFragment fragment = new GetRoomsServiceFragment();

        Bundle args = new Bundle();
        // Example: newInstance(2) stores 2 here, handleAgrs sets mPage to 2, and getRequest asks
        // for page 2.
        args.putInt(KEY_PAGE, page);
        args.putBoolean("key_show_popup_error", displayPage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is missing, so a Bundle without a page yields
            // page 0.
            mPage = getArguments().getInt(KEY_PAGE);
        }
    }

    @Override
    protected Request getRequest() {
        // The page number goes to the service together with this as both listeners, so the outcome
        // reaches the callbacks below.
        return BusinessApplication.getInstance().getStandardService().getRoomsRequest(this, this, mPage);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(PaginedObject<Room> response) {
        // The whole page wrapper is passed on, so receivers get the paging data along with the
        // Room items.
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        // The tag that identifies this fragment to the base class.
        return "GetRoomsServiceFragment";
    }
}
