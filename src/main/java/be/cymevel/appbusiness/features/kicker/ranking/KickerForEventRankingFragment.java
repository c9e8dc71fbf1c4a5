/*
 * Tab fragment listing the ranking for an event in a RecyclerView. In onAttach it takes its action
 * from a host implementing IRankingAction, and in onCreate it asks that action to start the
 * request. The host later calls onSuccesRankingRequest, which feeds the list into the view model
 * and sets the adapter again. The ranking field only seeds the view model when the view is first
 * bound.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.databinding.KickerStatsFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsFragmentViewModel;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.List;

@FragmentWithArgs
public class KickerForEventRankingFragment extends BaseBindingFragment<KickerStatsFragmentBinding, KickerForEventRankingFragment.KickerForEventRankingAction>
    implements KickerForEventRankingCallback{

    /**
     * Not assigned in this class, so init hands the view model whatever it holds, null by default.
     */
    List<Rank> ranking;

    @Override
    protected int getLayoutId() {
        return R.layout.kicker_stats_fragment;
    }

    @Override
    protected void init(KickerStatsFragmentBinding binding) {
        binding.setViewModel(new KickerStatsFragmentViewModel(getContext(), ranking));
        bindRecyclerView(binding);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement IRankingAction leaves mFragmentAction null, and no
        // request is sent.
        if(context instanceof IRankingAction)
            mFragmentAction = ((IRankingAction) context).getForEventRankingAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mFragmentAction != null)
            mFragmentAction.onForEventRankingRequest();
    }

    private void bindRecyclerView(KickerStatsFragmentBinding binding) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(binding.getViewModel().getStatsRankingNewAdapter());
    }

    @Override
    public void onSuccesRankingRequest(List<Rank> ranking) {
        mBinding.getViewModel().setRanking(ranking);
        // Fetches the adapter from the view model again after setRanking and reattaches it so the
        // list shows the new rows.
        mBinding.recyclerView.setAdapter(mBinding.getViewModel().getStatsRankingNewAdapter());
    }

    @Override
    public void onErrorRankingRequest() {

    }

    public interface KickerForEventRankingAction extends IFragmentAction<KickerForEventRankingCallback> {
        void onForEventRankingRequest();
    }
}
