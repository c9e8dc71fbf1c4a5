/*
 * Shows the kicker match groups in a vertical list, starting from groups passed as fragment
 * arguments and refreshing them through the fragment action. init hands the argument groups to a
 * new view model and builds the list only when there is at least one group. onResume then requests
 * fresh groups and starts listening for changes, and onPause stops listening, so listening lasts
 * only while the fragment is resumed. Results come back through onSuccessGetGroups, which swaps in
 * a new adapter, and onKickerUpdated, which forwards a single kicker to the view model.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import android.support.v7.widget.LinearLayoutManager;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.databinding.KickerListMatchBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.SpacesItemDecoration;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.ArrayList;

@FragmentWithArgs
public class KickerListMatchFragment extends BaseBindingFragment<KickerListMatchBinding, KickerListMatchFragment.IKickerListMatchFragmentAction> implements IKickerListMatchCallback {

    /**
     * Optional, so it stays null when the builder did not set it, and init has to handle that
     * case.
     */
    @Arg(required = false)
    ArrayList<Group> groups;

    @Override
    protected void init(KickerListMatchBinding binding) {
        binding.setViewModel(new KickerListMatchFragmentViewModel(getContext(), groups));
        if (groups != null && groups.size() > 0) {
            initRecyclerView(groups);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentAction.getGroupsAsync();
        mFragmentAction.startListeningForChanges();
    }

    @Override
    public void onPause() {
        super.onPause();
        mFragmentAction.stopListeningForChanges();
    }

    /**
     * Adds a 6 dp spacing decoration on every call, so it runs only while the list has no adapter
     * yet; later refreshes go through the adapter swap in onSuccessGetGroups instead, which keeps
     * the decorations from stacking.
     */
    private void initRecyclerView(ArrayList<Group> groups) {
        mBinding.recyclerView.setHasFixedSize(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mBinding.getViewModel().getNewAdapter(groups));
        mBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(LayoutUtils.dpToPx(6)));
        mBinding.getViewModel().setDisplayedChild(1);
    }

    @Override
    public void onSuccessGetGroups(ArrayList<Group> groups) {
        mBinding.getViewModel().setGroups(groups);
        if (mBinding.recyclerView.getAdapter() != null) {
            mBinding.recyclerView.setAdapter(mBinding.getViewModel().getNewAdapter(groups));
            mBinding.getViewModel().setDisplayedChild(1);
        } else {
            initRecyclerView(groups);
        }
    }

    @Override
    public void onKickerUpdated(Kicker kicker) {
        mBinding.getViewModel().notifyKickerUpdated(kicker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kicker_list_match;
    }

    public interface IKickerListMatchFragmentAction extends IFragmentAction<IKickerListMatchCallback> {
        void getGroupsAsync();
        void startListeningForChanges();
        void stopListeningForChanges();
    }

}
