/*
 * Shows a paginated list of conversation rooms with swipe-to-refresh and a menu action for writing
 * a new message. The adapter asks for pages through onPageRequest, which goes to the host's
 * onRoomsRequest. The host answers through the ConversationCallback methods. These add the page to
 * the adapter, copy it into mItems and mPaginedObject for state saving, and switch the view model
 * between the list and empty layouts. Every onResume calls onRefresh, which clears the copied
 * state and resets the adapter, so the list reloads whenever the fragment comes back to the
 * foreground.
 */
package be.cymevel.appbusiness.features.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.databinding.ConversationFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.features.contacts.ContactsActivity;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.appbusiness.viewmodel.conversation.ConversationFragmentViewModel;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;
import be.cymevel.common.utils.pagination.IPaginationCallback;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

@FragmentWithArgs
public class ConversationFragment extends BaseBindingFragment<ConversationFragmentBinding, ConversationFragment.ConversationAction> implements ConversationCallback, IPaginationCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Implemented by the host activity, which also accepts this fragment as its
     * ConversationCallback through setCallback.
     */
    public interface ConversationAction extends IFragmentAction<ConversationCallback> {
        void onRoomsRequest(int pPage);
    }

    private static final String TAG = "ConversationFragment";

    private SweetLoadingDialogFragment mLoadingDialog;
    private ConversationPaginedAdapter mPaginedAdapter;

    private static final String KEY_ITEMS = "key_items";
    private static final String KEY_PAGINED_OBJECT = "key_pagined_object";
    private ArrayList<Room> mItems;
    private PaginedObject<Room> mPaginedObject;

    @Override
    protected int getLayoutId() {
        return R.layout.conversation_fragment;
    }

    @Override
    protected void init(ConversationFragmentBinding pBinding) {
        // Restoring must come before initRecyclerView, because the adapter is seeded from the
        // restored list and page object.
        onRestoreInstanceState(getSavedInstanceState());

        mBinding.setViewModel(new ConversationFragmentViewModel());
        mLoadingDialog = BusinessStandardDialogService.getInstance().getLoadingDialog();
        initRecyclerView();
        mBinding.swipeToRefresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    private void initRecyclerView() {
        // The adapter resumes from saved data only when both the list and the page object are
        // present; otherwise it starts empty.
        if(mItems != null && mPaginedObject != null) {
            mPaginedAdapter = new ConversationPaginedAdapter(getContext(), mItems, this, mPaginedObject);
        }
        else {
           mPaginedAdapter = new ConversationPaginedAdapter(getContext(), this);
        }
        mBinding.messagesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.messagesRecyclerView.setAdapter(mPaginedAdapter);
    }

    @Override
    public void onSuccessRommsRequest(PaginedObject<Room> pRooms) {

        // The page goes to the adapter and is also copied into mItems, so a later save includes
        // every page loaded so far.
        if(mPaginedAdapter != null) {
            mPaginedAdapter.addPage(pRooms);
        }

        if(mItems == null) {
            mItems = new ArrayList<>();
        }
        mItems.addAll(pRooms.getItems());
        mPaginedObject = pRooms;

        // The refresh spinner is stopped on success and on error alike, and the layout is chosen
        // again afterwards.
        mBinding.swipeToRefresh.setRefreshing(false);
        switchToListLayout();
    }

    @Override
    protected boolean hasOptionMenu() {
        return true;
    }

    /**
     * Selects layout 1 when the adapter has at least one item and layout 2 otherwise, which
     * includes the case where no adapter is set.
     */
    public void switchToListLayout() {
        if (mBinding.messagesRecyclerView.getAdapter() != null && mBinding.messagesRecyclerView.getAdapter().getItemCount() > 0) {
            mBinding.getViewModel().setDisplayedLayout(1);
        } else {
            mBinding.getViewModel().setDisplayedLayout(2);
        }
    }


    @Override
    public void onErrorRooms() {

        // Lets the adapter leave its pagination state after a failed page, while any rows already
        // shown stay in place.
        if(mPaginedAdapter != null) {
            mPaginedAdapter.onErrorPagination();
        }

        mBinding.swipeToRefresh.setRefreshing(false);
        switchToListLayout();
    }

    @Override
    public void dismissDialog() {
        // No dialog is handled here; dismissing only re-evaluates which layout is shown.
        switchToListLayout();
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(KEY_ITEMS, mItems);
        outState.putParcelable(KEY_PAGINED_OBJECT, mPaginedObject);
    }

    private void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            mItems = savedInstanceState.getParcelableArrayList(KEY_ITEMS);
            mPaginedObject = savedInstanceState.getParcelable(KEY_PAGINED_OBJECT);
        }
    }

    @Override
    public void onPageRequest(int pPage) {
        mFragmentAction.onRoomsRequest(pPage);
    }

    @Override
    public void onRefresh() {
        // Clearing the copies keeps a later save from including rooms loaded before the refresh.
        // mPaginedAdapter is created in initRecyclerView and is used here without a check.
        mItems = null;
        mPaginedObject = null;
        mPaginedAdapter.refreshAdapter();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // onPrepareOptionsMenu can run many times, so the menu is inflated only while its post
        // item is absent, which keeps the items from being duplicated.
        if (menu.findItem(R.id.action_post_message) == null) {
            getActivity().getMenuInflater().inflate(R.menu.menu_conversation_activity, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.action_post_message){
            Intent intent = new Intent(getActivity(), ContactsActivity.class);
            // Starting from the activity makes the result arrive in
            // ConversationActivity.onActivityResult with request code 300. The superclass result
            // is still returned for every item.
            getActivity().startActivityForResult(intent, 300);
        }

        return super.onOptionsItemSelected(item);
    }

}
