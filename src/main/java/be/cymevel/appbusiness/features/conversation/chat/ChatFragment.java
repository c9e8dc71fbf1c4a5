/*
 * Shows the messages of one conversation in a list whose layout runs bottom-up. It builds a
 * ChatFragmentViewModel from the room, the member or the roomId, choosing the first non-null one
 * in that order. The list's adapter comes from the view model, so init restores state, then
 * creates the view model, then wires the list. The view model listens for new messages only while
 * the fragment is resumed. Acting as ChatCallback, the fragment turns a new-message notice from
 * the host into an automatic refresh of the view model.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.ChatFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.chat.ChatFragmentViewModel;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

@FragmentWithArgs
public class ChatFragment extends BaseBindingFragment<ChatFragmentBinding, ChatFragment.ChatAction> implements SwipeRefreshLayout.OnRefreshListener, ChatCallback {

    /**
     * Keys under which the item list and paging state are read back in onRestoreInstanceState.
     */
    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";

    @Arg(required = false)
    Room room;

    @Arg(required = false)
    Member member;

    @Arg(required = false)
    String roomId;

    /**
     * Restored items and paging state handed to the view model's constructor; both are null on a
     * fresh start.
     */
    private ArrayList<ChatPaginedAdapter.ChatItem> mItems;
    private PaginedObject<ChatPaginedAdapter.ChatItem> mPaginedObject;

    @Override
    protected void init(ChatFragmentBinding binding) {
        // Must run before setViewModel, because the view model is built with mItems and
        // mPaginedObject.
        onRestoreInstanceState(getSavedInstanceState());

        setViewModel();

        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume before init has set a view model.
        if (mBinding.getViewModel() != null) {
            mBinding.getViewModel().startListeningForNewMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.getViewModel() != null) {
            mBinding.getViewModel().stopListeningForNewMessage();
        }
    }

    private void setViewModel() {
        // Room comes before member, and roomId is the fallback, possibly null. This differs from
        // the activity's title order, which checks roomId before member.
        if (room != null) {
            mBinding.setViewModel(new ChatFragmentViewModel(getContext(), mItems, mPaginedObject, room));
        }
        else if (member != null) {
            mBinding.setViewModel(new ChatFragmentViewModel(getContext(), mItems, mPaginedObject, member));
        }
        else {
            mBinding.setViewModel(new ChatFragmentViewModel(getContext(), mItems, mPaginedObject, roomId));
        }

        // Snackbars from the view model are attached to the message input field.
        mBinding.getViewModel().setSnackBarParentView(mBinding.chatMessageET);
    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Reverse layout puts adapter position 0 at the bottom of the list.
        llm.setReverseLayout(true);
        mBinding.chatRecyclerView.setLayoutManager(llm);

        // Relies on setViewModel having run.
        mBinding.chatRecyclerView.setAdapter(mBinding.getViewModel().getChatPaginedAdapter());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }

    @Override
    public void onRefresh() {
        // Clears the restored state before the view model reloads.
        mItems = null;
        mPaginedObject = null;
        mBinding.getViewModel().refresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chat_fragment;
    }

    /**
     * The host activity implements this; ChatActivity's setCallback receives a ChatCallback such
     * as this fragment.
     */
    public interface ChatAction extends IFragmentAction<ChatCallback> {
    }

    @Override
    public void onNewMessageNotifReceive() {
        // Called by ChatActivity only for notifications about the room on screen.
        mBinding.getViewModel().autoRefresh(true);
    }
}
