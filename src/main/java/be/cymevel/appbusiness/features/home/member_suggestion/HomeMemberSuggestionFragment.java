/*
 * Shows one suggested member as a card in the home pager. It binds an item view model and a
 * member-action view model built from the member argument, draws an initials-or-photo avatar, and
 * dims the two action buttons while they are pressed. When the action view model reports a
 * successful add, it marks the item pinned, shows a success dialog and pushes an analytics event.
 * The member field must be set before init runs, because both initViewModel and the avatar code
 * read it. The other pin and unpin callbacks are left empty.
 */
package be.cymevel.appbusiness.features.home.member_suggestion;

import android.view.MotionEvent;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.HomeMemberSuggestionItemBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.appbusiness.utils.pictures.BusinessPicturesUtils;
import be.cymevel.appbusiness.viewmodel.home.HomeMemberSuggestionItemViewModel;
import be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

/**
 * Use the {@link HomeMemberSuggestionFragmentBuilder} to create instances of this fragment.
 */
@FragmentWithArgs
public class HomeMemberSuggestionFragment extends BaseBindingFragment<HomeMemberSuggestionItemBinding, HomeFragment.HomeAction> implements View.OnTouchListener, MemberActionViewModel.IMemberActionCallback {

    /**
     * Filled from the "member" argument by HomeMemberSuggestionFragmentBuilder.injectArguments,
     * and null until that runs.
     */
    @Arg
    Member member;

    @Override
    protected int getLayoutId() {
        return R.layout.home_member_suggestion_item;
    }

    @Override
    protected void init(HomeMemberSuggestionItemBinding viewDataBinding) {
        // Sets the view models on mBinding before the listeners and avatar are wired, so the bound
        // layout has data from the start.
        initViewModel();
        viewDataBinding.addFriend.setOnTouchListener(this);
        viewDataBinding.sendMessage.setOnTouchListener(this);
        // The initials put the last name's letter before the first name's, then upper-case the
        // whole string.
        String initials = (BusinessPicturesUtils.firstLetter(member.getLastName()) + BusinessPicturesUtils.firstLetter(member.getFirstName())).toUpperCase();
        // Both the initials view and the photo view are passed, and the helper chooses between
        // them. The picture is requested as a square crop of contact_picture_rayon plus 100 px on
        // each side; for example, an 80 px dimension asks for 180 x 180.
        BusinessPicturesUtils.setInitialPicture(getContext(), viewDataBinding.initialAvatar, initials, viewDataBinding.avatar, new ImageResizerBuilder(member.getPicture()).width(getContext().getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).height(getContext().getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).mode(ImageResizerBuilder.MODE.CROP).build().toString());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touch only changes alpha. Press, down and hover-enter dim the view to half opacity,
        // while up, cancel and hover-exit restore it to full opacity.
        switch (event.getAction()) {
            case MotionEvent.ACTION_BUTTON_PRESS:
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_HOVER_ENTER:
                v.setAlpha(.5F);
                break;
            case MotionEvent.ACTION_HOVER_EXIT:
            case MotionEvent.ACTION_CANCEL:
                v.setAlpha(1f);
                break;
            case MotionEvent.ACTION_BUTTON_RELEASE:
            case MotionEvent.ACTION_UP:
                v.setAlpha(1f);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the buttons' own click handling still
        // runs after the alpha change.
        return false;
    }

    @Override
    public void onPin() {
        //DO NOTHING
    }

    @Override
    public void onUnPin() {
        //DO NOTHING
    }

    @Override
    public void onSuccessPin() {
        // Marks the item pinned first, then shows the dialog only while the host is attached and
        // running. The cast assumes the host is a BaseBusinessActivity. The dialog has an empty
        // title, and its message is the member name followed by the success string.
        mBinding.getViewModel().setPinned(true);

        /*
                if is Activity Running
            */
        if (getActivity() != null && ((BaseBusinessActivity) getActivity()).isActivityRunning())
            BusinessStandardDialogService.getInstance().getSuccessDialog("", mBinding.getViewModel().getName() + " " + getContext().getString(R.string.members_added_success)).showWithID(getActivity().getSupportFragmentManager());

        /*
            Google Tag Event
         */
        GTMUtils.getInstance().pushOnAddSuggestedMember();
    }

    @Override
    public void onSuccessUnPin() {
        //DO NOTHING
    }

    @Override
    public void onErrorPin() {
        //DO NOTHING
    }

    @Override
    public void onErrorUnPin() {
        //DO NOTHING
    }

    /**
     * MemberActionViewModel receives this fragment as its callback, which is how pin results reach
     * onSuccessPin and the other handlers.
     */
    public void initViewModel() {
        mBinding.setViewModel(new HomeMemberSuggestionItemViewModel(getContext(), member));
        mBinding.setMemberAction(new MemberActionViewModel(getContext(), member, this));
    }

    /**
     * Sending a message here only records the analytics event; this method performs no navigation.
     */
    @Override
    public void onSendMessage() {
        /*
            Google Tag Event
         */
        GTMUtils.getInstance().pushOnMessageSuggestedMember();
    }
}
