/*
 * Splash screen fragment for a kicker match. It receives the match Kicker and an optional join
 * code as fragment arguments, injected through KickerStartMatchSplashFragmentBuilder. It inflates
 * a fixed layout and stamps the wall-clock time on every resume. Its private helper hands both
 * arguments to ApplicationController to open the match detail activity.
 */
package be.cymevel.appbusiness.features.kicker.match.splash;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.databinding.KickerStartMatchSplashscreenBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.common.ui.abstracts.IBackable;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import java.util.Calendar;

@FragmentWithArgs
public class KickerStartMatchSplashFragment extends BaseBindingFragment<KickerStartMatchSplashscreenBinding, KickerStartMatchSplashFragment.EmptyInterface> implements IBackable {

    public static final int TIME_SPLASH = 5000;

    /**
     * Epoch milliseconds of the latest onResume, overwritten each time the fragment comes back to
     * the foreground.
     */
    private long mStartRequestTimeStamp;

    @Arg
    Kicker kicker;

    // Peut etre null
    @Arg (required = false)
    String joinCode;

    @Override
    public void onResume() {
        super.onResume();
        mStartRequestTimeStamp =  Calendar.getInstance().getTime().getTime();
    }

    /**
     * Uses the kicker passed in, not the field, together with joinCode, which may still be null.
     */
    private void goToNextActivity(Kicker kicker){
        ApplicationController.startKickerMatchDetailActivity(getContext(), kicker, joinCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kicker_start_match_splashscreen;
    }

    @Override
    protected void init(KickerStartMatchSplashscreenBinding binding) {

    }

    public interface EmptyInterface extends IFragmentAction {

    }
}
