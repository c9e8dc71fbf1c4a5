/*
 * Shows the no-B2C screen, building its NoB2CViewModel from the context, a package name derived
 * from this app's own, and the appUpToDate argument.
 */
package be.cymevel.appbusiness.features.b2c;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.NoB2cFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.b2c.NoB2CViewModel;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class NoB2CFragment extends BaseBindingFragment<NoB2cFragmentBinding, IFragmentAction> {

    /**
     * Filled from the "appUpToDate" argument by NoB2CFragmentBuilder.injectArguments, which throws
     * when it is missing.
     */
    @Arg
    boolean appUpToDate;

    @Override
    protected int getLayoutId() {
        return R.layout.no_b2c_fragment;

    }

    @Override
    protected void init(NoB2cFragmentBinding binding) {
        // Replaces the appbusiness segment with appsupporter, so the result is this app's package
        // id ending in .appsupporter.
        String appSupporterName = "be.cymevel.appbusiness".replace("appbusiness", "appsupporter");
        binding.setViewModel(new NoB2CViewModel(getContext(), appSupporterName, appUpToDate));
    }
}
