/*
 * Shows members in a RecyclerView bound through MembersFragmentViewModel, read from Realm as
 * either every member or the current user's pinned ones, chosen by the pinned argument. init wires
 * swipe-to-refresh and the layout manager, then calls setAdapter. Every reload goes through
 * setAdapter: a successful sync via onSuccessMembers, an unpin via deletePinnedMember, or the
 * pinned tab becoming visible. A pull-to-refresh is handed to the host's refresh, and
 * onSuccessMembers or onErrorMembers stop the spinner.
 */
package be.cymevel.appbusiness.features.members;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.MembersFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

/**
 * Members list (all verified members or the pinned ones) read from Realm. The host may not implement MembersAction.
 */
@FragmentWithArgs
public class MembersFragment extends BaseBindingFragment<MembersFragmentBinding, MembersFragment.MembersAction> implements MembersCallback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Implemented by the host activity. refresh is called on pull-to-refresh, and its outcome
     * comes back through this fragment's MembersCallback methods.
     */
    public interface MembersAction extends IFragmentAction<MembersCallback> {
        void refresh();

        void deleteMemberFromPinnedList(int id);
    }

    /**
     * Filled by MembersFragmentBuilder.injectArguments. It stays false when the argument is
     * absent, which selects the full list.
     */
    @Arg(required = false)
    boolean pinned;

    @Arg(required = false)
    boolean swipeEnable;

    @Override
    protected int getLayoutId() {
        return R.layout.members_fragment;
    }

    @Override
    protected void init(MembersFragmentBinding binding) {
        binding.swipeToRefresh.setOnRefreshListener(this);
        // Without a host action a pull could not be served, so the gesture is turned off rather
        // than leaving a spinner nobody stops.
        binding.swipeToRefresh.setEnabled(mFragmentAction != null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter();
    }

    private void setAdapter() {
        // The cast assumes RealmUsersToMembers returns an ArrayList at runtime, since its declared
        // type is wider.
        ArrayList<Member> members = pinned
                ? BusinessRealmUtils.getPinnedUser(ApplicationInfosPreferences.getInstance().getUser())
                : (ArrayList<Member>) BusinessRealmUtils.RealmUsersToMembers(BusinessApplication.getInstance().realmUserService().findAll());
        // A fresh view model is made on each reload, so the adapter and query listener it hands
        // out work on the new list.
        MembersFragmentViewModel viewModel = new MembersFragmentViewModel(getContext(), members, swipeEnable, mFragmentAction);
        mBinding.setViewModel(viewModel);
        mBinding.recyclerView.setAdapter(viewModel.getAdapter(members));
        // a list reloaded after a sync keeps to the search typed meanwhile
        String query = mBinding.searchview.getQuery().toString();
        if (!query.isEmpty()) {
            viewModel.getQueryTextListener().onQueryTextChange(query);
        }
    }

    @Override
    public void onRefresh() {
        // Checked again here because the host is optional.
        if (mFragmentAction != null) {
            mFragmentAction.refresh();
        }
    }

    @Override
    public void onSuccessMembers() {
        // the activity keeps the callbacks of fragments it has replaced
        if (!isAdded() || mBinding == null) {
            return;
        }
        // The spinner is stopped before the list is rebuilt from Realm.
        mBinding.swipeToRefresh.setRefreshing(false);
        setAdapter();
    }

    @Override
    public void deletePinnedMember(int position) {
        // the position is the row's in the tab that unpinned: My network reads its pins again
        if (pinned && mBinding != null) {
            setAdapter();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // pins made in the All tab show when My network does
        if (isVisibleToUser && pinned && mBinding != null) {
            setAdapter();
        }
    }

    @Override
    public void onErrorMembers() {
        // The binding may be null here, so the spinner is only reset when the view exists.
        if (mBinding != null) {
            mBinding.swipeToRefresh.setRefreshing(false);
        }
    }
}
