/*
 * Retrieves a MembersResult for a Date handed to getMembersRequest. The Date is stored as a
 * Serializable in the argument Bundle, cast back into mUpdateAfter in handleAgrs, and read when
 * the request is built. Responses and errors pass straight to the base class's advise methods.
 */
package be.cymevel.appbusiness.api.services.members;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.members.MembersResult;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.Date;

/**
 * Provides services to retrieve Members.
 */
public class MembersServiceFragment extends EndlessServiceFragment<MembersResult> {

    private static final String KEY_UPDATE_AFTER = "key_update_after";

    /**
     * Null when newInstance received null or when the fragment has no arguments; the value is
     * passed on as is.
     */
    private Date mUpdateAfter;

    public static MembersServiceFragment newInstance(Date updateAfter) {
        return newInstance(updateAfter, false);
    }

    public static MembersServiceFragment newInstance(Date updateAfter, boolean showPopupError) {
        MembersServiceFragment membersFrag = new MembersServiceFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_UPDATE_AFTER, updateAfter);
        args.putBoolean("key_show_popup_error", showPopupError);
        membersFrag.setArguments(args);
        return membersFrag;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        Bundle args = getArguments();
        if (args != null){
            // The cast is needed because getSerializable returns Serializable; a null entry casts
            // to null without error.
            mUpdateAfter = (Date) args.getSerializable(KEY_UPDATE_AFTER);
        }
    }

    @Override
    protected String getTagFragment() {
        return "MembersServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getMembersRequest(this, this, mUpdateAfter);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(MembersResult response) {
        adviseOnSuccessResponse(response);
    }
}
