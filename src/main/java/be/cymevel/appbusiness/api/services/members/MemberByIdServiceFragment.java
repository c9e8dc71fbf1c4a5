/*
 * Loads a MemberDetail for a string member id through getMemberByIdRequest. newInstance puts the
 * id and a popup-error flag in the argument Bundle. handleAgrs copies the id into mMemberId after
 * the parent has processed its own arguments, and getRequest passes that field on. Both Volley
 * callbacks forward to the base class without change.
 */
package be.cymevel.appbusiness.api.services.members;

import android.os.Bundle;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.members.MemberDetail;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public class MemberByIdServiceFragment extends EndlessServiceFragment<MemberDetail> {

    /**
     * Private, so callers can only set the id through newInstance.
     */
    private static final String KEY_MEMBER_ID = "key_member_id";

    private String mMemberId;

    public static MemberByIdServiceFragment newInstance(String memberId) {
        return newInstance(memberId, false);
    }

    public static MemberByIdServiceFragment newInstance(String memberId, boolean showPopupError) {
        MemberByIdServiceFragment frag = new MemberByIdServiceFragment();
        Bundle args = new Bundle();
        args.putString(KEY_MEMBER_ID, memberId);
        args.putBoolean("key_show_popup_error", showPopupError);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void handleAgrs() {
        super.handleAgrs();
        Bundle args = getArguments();
        if (args != null) {
            // Null when the key is absent; mMemberId also stays null if the fragment has no
            // arguments.
            mMemberId = args.getString(KEY_MEMBER_ID);
        }
    }

    @Override
    protected String getTagFragment() {
        return "MemberByIdServiceFragment";
    }

    @Override
    protected Request getRequest() {
        return BusinessApplication.getInstance().getStandardService().getMemberByIdRequest(this, this, mMemberId);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adviseOnErrorResponse(error);
    }

    @Override
    public void onResponse(MemberDetail response) {
        adviseOnSuccessResponse(response);
    }
}
