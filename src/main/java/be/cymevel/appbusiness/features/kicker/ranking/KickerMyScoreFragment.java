/*
 * Header fragment showing the user's own kicker score through KickerMyScoreFragmentViewModel. In
 * onAttach it gets its action from a host implementing IRankingAction, and in onCreate it starts
 * the score request. On success it stores the SimpleRank and pushes it into the view model already
 * bound to the layout.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.content.Context;
import android.os.Bundle;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;
import be.cymevel.appbusiness.databinding.KickerMyScoreFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.kicker.stats.KickerMyScoreFragmentViewModel;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class KickerMyScoreFragment extends BaseBindingFragment<KickerMyScoreFragmentBinding, KickerMyScoreFragment.KickerMyScoreAction>
    implements KickerMyScoreCallback {

    /**
     * Null until the first successful response; init builds the view model from it.
     */
    SimpleRank simpleRank;

    @Override
    protected int getLayoutId() {
        return R.layout.kicker_my_score_fragment;
    }

    @Override
    protected void init(KickerMyScoreFragmentBinding binding) {
        binding.setViewModel(new KickerMyScoreFragmentViewModel(getContext(), simpleRank));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without an IRankingAction host the action stays null and onCreate sends nothing.
        if(context instanceof IRankingAction)
            mFragmentAction = ((IRankingAction) context).getMyScoreAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(mFragmentAction != null)
            mFragmentAction.onMyScoreRequest();
    }

    @Override
    public void onSuccesMyScoreRequest(SimpleRank simpleRank) {
        // Kept so a later init rebuilds the view model with the last score.
        this.simpleRank = simpleRank;
        mBinding.getViewModel().setScore(simpleRank);
    }

    /**
     * Errors leave the bound score unchanged.
     */
    @Override
    public void onErrorMyScoreRequest() {
    }

    public interface KickerMyScoreAction extends IFragmentAction<KickerMyScoreCallback> {
        void onMyScoreRequest();
    }
}
