/*
 * Fetches the list of groups as an ArrayList and forwards the result or the Volley error to the
 * base class's advise methods. The request has no parameters, so the arguments bundle carries only
 * the popup-error flag. getRequest asks the application's standard service for the call and passes
 * this fragment, whose onResponse and onErrorResponse overrides handle the outcome.
 */
package be.cymevel.appbusiness.api.services.kicker.groups;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public class GetGroupsServiceFragment extends EndlessServiceFragment<ArrayList<Group>> {

    public static GetGroupsServiceFragment newInstance() {
        // Defaults to no error popup.
        return newInstance(false);
    }

    public static GetGroupsServiceFragment newInstance(boolean showPopupError) {
        GetGroupsServiceFragment fragment = new GetGroupsServiceFragment();

        Bundle args = new Bundle();
        args.putBoolean("key_show_popup_error", showPopupError);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();

        // This class has no fields to fill from the arguments; only the superclass's handling
        // matters.
        getArguments();
    }

    @Override
    protected Request getRequest() {
        // No fields are read here, so the request can be built regardless of argument handling.
        return BusinessApplication.getInstance().getStandardService().getGroupsRequest(this, this);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(ArrayList<Group> response) {
        adviseOnSuccessResponse(response);
    }

    @Override
    protected String getTagFragment() {
        return "GetGroupsServiceFragment";
    }
}
