/*
 * Runs member actions from a list's swipe buttons: pinning a member, unpinning one and opening a
 * chat with them. Pin and unpin requests go through the base class's executeRequest, which raises
 * the bindable requesting flag and returns a request id; that id is kept so onRequestSuccess and
 * onRequestError, which lower the flag, can tell a pin result from an unpin result. A successful
 * pin or unpin updates the saved current user's pinned id list and then tells the optional
 * callback. The actions are exposed as public click listener fields for layouts and
 * MemberItemViewModel to bind.
 */
package be.cymevel.appbusiness.viewmodel.members;

import android.content.Context;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.services.pinned.DeletePinnedServiceFragment;
import be.cymevel.appbusiness.api.services.pinned.PostPinnedServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.services.ActivationService;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import be.cymevel.appbusiness.BR;

public class MemberActionViewModel extends BaseRequestViewModel {

    private static final String TAG = MemberActionViewModel.class.getCanonicalName();

    /**
     * True from executeRequest until a success or error result arrives, and notified through
     * BR.requesting so bound views update.
     */
    @Bindable
    boolean requesting;

    private IMemberActionCallback mCallback;
    private Context context;
    private Member member;
    /**
     * Each new pin or unpin overwrites its id, so only the newest request of each kind is matched
     * when results arrive.
     */
    private String mPinRequestId;
    private String mUnPinRequestId;

    public MemberActionViewModel(Context context, Member member) {
        this(context, member, null);
    }

    /**
     * The context must be a BaseBusinessActivity because getActivity casts it; the callback may be
     * null and be supplied later through setCallback.
     */
    public MemberActionViewModel(Context context, Member member, IMemberActionCallback callback) {
        this.context = context;
        this.member = member;
        this.mCallback = callback;
    }

    @Override
    public String executeRequest(EndlessServiceFragment<?> requestFragment) {
        // The flag is raised before delegating, and the id the base class returns is what the
        // result handlers compare against.
        setIsRequesting(true);
        return super.executeRequest(requestFragment);
    }

    protected void addFriend() {

        // An unverified user gets the activation flow instead; no request is sent and the callback
        // hears nothing.
        if (!ApplicationInfosPreferences.getInstance().IsUserVerified()) {
            ActivationService service = new ActivationService();
            service.RequestActiviation(context);
            return;
        }

        // onPin fires as soon as the request is sent, not when it completes; completion is
        // reported separately through onSuccessPin or onErrorPin.
        mPinRequestId = executeRequest(PostPinnedServiceFragment.newInstance(member.getId(), true));
        if (mCallback != null)
            mCallback.onPin();
    }

    private void deleteFriend() {
        mUnPinRequestId = executeRequest(DeletePinnedServiceFragment.newInstance(member.getId(), true));
        if (mCallback != null)
            mCallback.onUnPin();
    }

    private void sendMessageTo() {
        ApplicationController.startChatActivity(getActivity(), member);
        if (mCallback != null)
            mCallback.onSendMessage();
    }

    private void acceptFriendRequest() {

    }

    private void refuseFriendRequest() {

    }

    public void setIsRequesting(boolean isRequesting) {
        this.requesting = isRequesting;
        notifyPropertyChanged(BR.requesting);
    }

    public boolean isRequesting() {
        return requesting;
    }

    @Override
    protected void onRequestSuccess(String requestId, Object request, boolean Override) {
        // The flag is cleared for any finished request, even one matching neither stored id; a
        // null id matches nothing and only lowers the flag.
        setIsRequesting(false);
        if (requestId != null) {
            if (mPinRequestId != null && requestId.equals(mPinRequestId)) {
                onSuccessPin();
            } else if (mUnPinRequestId != null && requestId.equals(mUnPinRequestId)) {
                onSuccessUnPin();
            }
        }
    }

    @Override
    protected void onRequestError(String requestId, VolleyError volleyError, boolean Override) {
        setIsRequesting(false);
        if (requestId != null) {
            if (mPinRequestId != null && requestId.equals(mPinRequestId)) {
                onErrorPin();
            } else if (mUnPinRequestId != null && requestId.equals(mUnPinRequestId)) {
                onErrorUnPin();
            }
        }
    }

    private void onSuccessPin() {
        Log.d(TAG, "success pin");
        addPinToCurrentUser();
        if (mCallback != null) {
            mCallback.onSuccessPin();
        }
    }

    private void onSuccessUnPin() {
        Log.d(TAG, "success unpin");
        removePinToCurrentUser();
        if (mCallback != null) {
            mCallback.onSuccessUnPin();
        }
    }

    private void onErrorPin() {
        Log.d(TAG, "error pin");
        if (mCallback != null) {
            mCallback.onErrorPin();
        }
    }

    private void onErrorUnPin() {
        Log.d(TAG, "error unpin");
        if (mCallback != null) {
            mCallback.onErrorUnPin();
        }
    }

    public void setCallback(IMemberActionCallback callback) {
        this.mCallback = callback;
    }

    /**
     * The saved user's list is changed in place and saved again; with no list yet, a new one
     * holding only this member's id is created, and an existing list gets the id appended even if
     * it is already there.
     */
    private void addPinToCurrentUser() {
        UserB2B user = ApplicationInfosPreferences.getInstance().getUser();
        if (user.getPinUserIds() != null)
            user.getPinUserIds().add(member.getId());
        else {
            ArrayList<String> ids = new ArrayList<>();
            ids.add(member.getId());
            user.setPinUserIds(ids);
        }
        ApplicationInfosPreferences.getInstance().saveUser(user);
    }

    private void removePinToCurrentUser() {
        UserB2B user = ApplicationInfosPreferences.getInstance().getUser();
        // Every matching entry is removed, and i-- makes the loop test the same index again
        // because the next element has moved into it; for ["a","b","b"] and id "b" both copies go,
        // leaving ["a"]. A null list skips the loop, but the user is still saved.
        for (int i = 0; user.getPinUserIds() != null && i < user.getPinUserIds().size(); i++) {
            if (user.getPinUserIds().get(i).equals(member.getId())) {
                user.getPinUserIds().remove(i);
                i--;
            }
        }
        ApplicationInfosPreferences.getInstance().saveUser(user);
    }

    @Override
    protected BaseBusinessActivity getActivity() {
        // Throws ClassCastException if the context given to the constructor is not a
        // BaseBusinessActivity.
        return (BaseBusinessActivity) context;
    }

    /**
     * MemberItemViewModel assigns this and the listeners below to its swipe buttons, so a swipe
     * click ends up in the private methods of this class.
     */
    public final View.OnClickListener addFriend = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            addFriend();
        }
    };

    public final View.OnClickListener deleteFriend = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            deleteFriend();
        }
    };

    public final View.OnClickListener sendMessageTo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            sendMessageTo();
        }
    };

    public final View.OnClickListener acceptFriendRequest = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            acceptFriendRequest();
        }
    };

    public final View.OnClickListener refuseFriendRequest = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            refuseFriendRequest();
        }
    };

    public final View.OnClickListener editProfile = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the saved current user, not this member, converted to a register binding model
            // for the update profile screen.
            UserB2BRegisterBindingModel userB2BRegisterBindingModel = UserB2B.toUserB2BRegisterBindingModel(ApplicationInfosPreferences.getInstance().getUser());
            ApplicationController.startUpdateProfileActivity(getActivity(), userB2BRegisterBindingModel);
        }
    };

    /**
     * Callback pour gerer l'action de l'actionViewmodel
     */
    public interface IMemberActionCallback {

        /**
         * onPin, onUnPin and onSendMessage fire when an action starts; the onSuccess and onError
         * methods fire only when the matching request finishes.
         */
        void onSuccessPin();

        void onSuccessUnPin();

        void onErrorPin();

        void onErrorUnPin();

        void onPin();

        void onUnPin();

        void onSendMessage();

    }
}
