/*
 * Fragment for the kicker match detail screen. It binds a KickerMatchDetailViewModel built from
 * the kicker argument and the current user's id, subscribes to kicker updates through its host
 * while resumed, and forwards the view model's button clicks to the host, which it casts to
 * KickerMatchDetailActivity.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.databinding.KickerMatchDetailBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.viewmodel.kicker.match.detail.KickerMatchDetailViewModel;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class KickerMatchDetailFragment extends BaseBindingFragment<KickerMatchDetailBinding, KickerMatchDetailFragment.IKickerMatchDetailFragmentAction>
        implements IKickerMatchDetailCallback, KickerMatchDetailViewModel.KickerMatchDetailViewModelCallback {

    /**
     * Set from the arguments passed to KickerMatchDetailFragmentBuilder.
     */
    @Arg
    public Kicker kicker;

    @Override
    protected void init(KickerMatchDetailBinding binding) {
        initViewModels();
    }

    protected void initViewModels() {
        mBinding.setViewModel(new KickerMatchDetailViewModel(getContext(), kicker, ApplicationInfosPreferences.getInstance().getUser().getId(), this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Listening is tied to onResume and onPause, so the subscription runs only while the
        // fragment is resumed.
        mFragmentAction.startListeningForKicker();
    }

    @Override
    public void onPause() {
        super.onPause();

        mFragmentAction.stopListeningForKicker();
    }

    @Override
    public void notifyOnKickerUpdated(final Kicker kicker) {
        // The view model change is posted to the UI thread before it touches the bound view model.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.getViewModel().setKicker(kicker);
            }
        });
    }

    @Override
    public void onButtonStartClick() {
        ((KickerMatchDetailActivity)getActivity()).startMatch();
    }

    @Override
    public void onButtonStopClick() {
        ((KickerMatchDetailActivity)getActivity()).stopMatch();
    }

    @Override
    public void onButtonCommentClick() {
        ((KickerMatchDetailActivity)getActivity()).cheers();
    }

    @Override
    public void onButtonPlayAgainClick() {
        ((KickerMatchDetailActivity)getActivity()).playAgain();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.kicker_match_detail;
    }

    /**
     * Implemented by the host activity; the fragment calls start and stop listening from its own
     * lifecycle.
     */
    public interface IKickerMatchDetailFragmentAction extends IFragmentAction<IKickerMatchDetailCallback> {

        void startListeningForKicker();

        void stopListeningForKicker();
    }
}
