/*
 * Backs one row of a member list whose swipe layout reveals a left and a right button. The
 * constructor makes itself the callback of the given MemberActionViewModel, decides whether
 * swiping is allowed and calls refreshItem, which picks each button's icon, color and click
 * listener from whether the member is in the current user's saved pinned ids. The listeners belong
 * to the action view model, so a click flows back here through the callback methods: start events
 * close the swipe layout, while a success refreshes the buttons, shows a dialog, pushes an event
 * through GTMUtils and, for an unpin, asks the MembersAction to drop the row. The buttons are
 * recomputed each time the swipe starts opening.
 */
package be.cymevel.appbusiness.viewmodel.members;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.members.MembersFragment;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.appbusiness.viewmodel.contacts.SimpleContactViewModel;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import be.cymevel.appbusiness.BR;

public class MemberItemViewModel extends SimpleContactViewModel implements MemberActionViewModel.IMemberActionCallback {

    /**
     * Result code and extra key used by onClickContact when the list was opened for a result.
     */
    public static final int RC_MEMBER = 300;
    public static final String KEY_MEMBER = "key_member";

    private static final String TAG = "MemberItemViewModel";
    private SwipeLayout mSwipeLayout;
    private MemberActionViewModel mMemberActionViewModel;
    private MembersFragment.MembersAction mAction;
    /**
     * Fixed at construction and passed to deleteMemberFromPinnedList after a successful unpin.
     */
    private int mPositionInAdapter;

    @Bindable
    Drawable drawableSwipeButtonLeft;

    @Bindable
    Drawable drawableSwipeButtonRight;

    /**
     * Set by refreshItem to the value returned by ContextCompat.getColor.
     */
    @Bindable
    @ColorRes
    int backgroundColorSwipeButtonLeft;

    @Bindable
    @ColorRes
    int backgroundColorSwipeButtonRight;

    @Bindable
    View.OnClickListener leftSwipeClick;

    @Bindable
    View.OnClickListener rightSwipeClick;

    @Bindable
    boolean swipeEnabled;

    public MemberItemViewModel(Context context, Member contact, boolean isSwippeable, SwipeLayout swipeLayout, MemberActionViewModel memberActionViewModel, MembersFragment.MembersAction action, int positionInAdapter) {
        super(context, contact);
        mSwipeLayout = swipeLayout;
        mAction = action;
        mMemberActionViewModel = memberActionViewModel;
        // setCallback overwrites any earlier callback, so if one action view model is passed to
        // several items, only the last one built receives its results.
        mMemberActionViewModel.setCallback(this);
        mPositionInAdapter = positionInAdapter;
        // Swiping requires isSwippeable and a row that is not the current user: with a user id,
        // the ids must differ, so user "u1" on contact "u1" disables it; without one, the contact
        // id must be non-null.
        String userId = ApplicationInfosPreferences.getInstance().getUser().getId();
        if (userId != null)
            setSwipeEnabled(isSwippeable && !ApplicationInfosPreferences.getInstance().getUser().getId().equals(contact.getId()));
        else
            setSwipeEnabled(isSwippeable && contact.getId() != null);

        refreshItem();

    }

    /**
     * Shows the indicator when the member is either at the stadium or online, and removes it from
     * layout otherwise.
     */
    public int getOnlineIndicatorVisibility() {

        if (member.isAtStadium() || member.isOnline())
            return View.VISIBLE;
        else
            return View.GONE;
    }

    public Drawable getDrawableSwipeButtonLeft() {
        return drawableSwipeButtonLeft;
    }

    public Drawable getDrawableSwipeButtonRight() {
        return drawableSwipeButtonRight;
    }

    @ColorRes
    public int getBackgroundColorSwipeButtonLeft() {
        return backgroundColorSwipeButtonLeft;
    }

    @ColorRes
    public int getBackgroundColorSwipeButtonRight() {
        return backgroundColorSwipeButtonRight;
    }

    /**
     * Returns a new listener on each call, and the context must be an Activity. When that activity
     * was started for a result, the member goes back as the KEY_MEMBER extra with code RC_MEMBER
     * and the activity finishes; otherwise the member's profile opens.
     */
    public View.OnClickListener onClickContact() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((Activity) context).getCallingActivity() != null) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_MEMBER, member);
                    ((Activity) context).setResult(RC_MEMBER, intent);
                    ((Activity) context).finish();
                } else {
                    ApplicationController.startMemberProfilActivity((Activity) context, member);
                }
            }
        };
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
        notifyPropertyChanged(BR.swipeEnabled);
    }

    public void setDrawableSwipeButtonLeft(Drawable drawableSwipeButtonLeft) {
        this.drawableSwipeButtonLeft = drawableSwipeButtonLeft;
        notifyPropertyChanged(BR.drawableSwipeButtonLeft);
    }

    public void setDrawableSwipeButtonRight(Drawable drawableSwipeButtonRight) {
        this.drawableSwipeButtonRight = drawableSwipeButtonRight;
        notifyPropertyChanged(BR.drawableSwipeButtonRight);
    }

    public void setBackgroundColorSwipeButtonLeft(int backgroundColorSwipeButtonLeft) {
        this.backgroundColorSwipeButtonLeft = backgroundColorSwipeButtonLeft;
        notifyPropertyChanged(BR.backgroundColorSwipeButtonLeft);
    }

    public void setBackgroundColorSwipeButtonRight(int backgroundColorSwipeButtonRight) {
        this.backgroundColorSwipeButtonRight = backgroundColorSwipeButtonRight;
        notifyPropertyChanged(BR.backgroundColorSwipeButtonRight);
    }

    public boolean hasFriendRequest() {
        //TODO : Handle case (makes difference friend and friend request)
        return false;
    }

    /**
     * Reads the saved user on each call; true only when a pin list exists and contains this
     * member's id.
     */
    public boolean isFriend() {
        return ApplicationInfosPreferences.getInstance().getUser().getPinUserIds() != null && ApplicationInfosPreferences.getInstance().getUser().getPinUserIds().contains(member.getId()) ? true : false;
    }

    @Override
    public void onSuccessPin() {
        // addPinToCurrentUser has already saved the id before this runs, so refreshing now turns
        // the right button into the delete action.
        refreshItem();
        BusinessStandardDialogService.getInstance().getSuccessDialog("", getFullName() + " " + context.getString(R.string.members_added_success))
                .showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());
        GTMUtils.getInstance().pushOnPinnedMember();
    }

    @Override
    public void onSuccessUnPin() {
        refreshItem();
        BusinessStandardDialogService.getInstance().getSuccessDialog("", getFullName() + " " + context.getString(R.string.members_deleted_success))
                .showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());

        // The action is optional; without it the unpinned row stays in the list with refreshed
        // buttons.
        if (mAction != null) {
            mAction.deleteMemberFromPinnedList(mPositionInAdapter);
        }

        GTMUtils.getInstance().pushOnUnpinnedMember();
    }

    @Override
    public void onErrorPin() {
        BusinessStandardDialogService.getInstance().getErrorDialog(null)
                .showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());

    }

    @Override
    public void onErrorUnPin() {
        BusinessStandardDialogService.getInstance().getErrorDialog(null)
                .showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());
    }

    @Override
    public void onPin() {
        closeSwipe();
    }

    @Override
    public void onUnPin() {
        closeSwipe();
    }

    @Override
    public void onSendMessage() {
        closeSwipe();
    }

    private void closeSwipe() {
        if (mSwipeLayout != null) {
            // Passing true animates the close.
            mSwipeLayout.close(true);
        }
    }

    public View.OnClickListener getLeftSwipeClick() {
        return leftSwipeClick;
    }

    public void setLeftSwipeClick(View.OnClickListener leftSwipeClick) {
        this.leftSwipeClick = leftSwipeClick;
        notifyPropertyChanged(BR.leftSwipeClick);
    }

    public View.OnClickListener getRightSwipeClick() {
        return rightSwipeClick;
    }

    public void setRightSwipeClick(View.OnClickListener rightSwipeClick) {
        this.rightSwipeClick = rightSwipeClick;
        notifyPropertyChanged(BR.rightSwipeClick);
    }

    /**
     * Each button's icon, color and listener are chosen by the same conditions, so they always
     * stay consistent. With hasFriendRequest false, the left button is the black mail button
     * calling sendMessageTo; an unpinned member gets a club_primary_color add button calling
     * addFriend, and a pinned one a black delete button calling deleteFriend.
     */
    private void refreshItem() {
        setDrawableSwipeButtonLeft(hasFriendRequest() ? ContextCompat.getDrawable(context, R.drawable.members_accept_icon) : ContextCompat.getDrawable(context, R.drawable.members_mail_icon));
        setDrawableSwipeButtonRight(hasFriendRequest() ? ContextCompat.getDrawable(context, R.drawable.members_refuse_icon) : isFriend() ? ContextCompat.getDrawable(context, R.drawable.members_del_friend_icon) : ContextCompat.getDrawable(context, R.drawable.members_add_friend_icon));

        setBackgroundColorSwipeButtonLeft(hasFriendRequest() ? ContextCompat.getColor(context, R.color.members_options_accept_background) : ContextCompat.getColor(context, R.color.members_options_black_background));
        setBackgroundColorSwipeButtonRight(hasFriendRequest() ? ContextCompat.getColor(context, R.color.members_options_refuse_background) : isFriend() ? ContextCompat.getColor(context, R.color.members_options_black_background) : ContextCompat.getColor(context, R.color.club_primary_color));

        setLeftSwipeClick(hasFriendRequest() ? mMemberActionViewModel.acceptFriendRequest : mMemberActionViewModel.sendMessageTo);
        setRightSwipeClick(hasFriendRequest() ? mMemberActionViewModel.refuseFriendRequest : isFriend() ? mMemberActionViewModel.deleteFriend : mMemberActionViewModel.addFriend);
    }

    /**
     * The pin list may have changed since construction, for example through another row, so the
     * buttons are recomputed before they are revealed.
     */
    public final SimpleSwipeListener swipeListener = new SimpleSwipeListener() {

        @Override
        public void onStartOpen(SwipeLayout layout) {
            super.onStartOpen(layout);
            refreshItem();
        }
    };

}
