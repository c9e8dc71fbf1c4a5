/*
 * Shows the quick actions screen: it names its layout resource and, when given the binding,
 * attaches a QuickActionsViewModel built from the context and the layout's floating action menu.
 */
package be.cymevel.appbusiness.features.quick_actions;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.QuickActionsFragmentLayoutBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.quick_actions.QuickActionsViewModel;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class QuickActionsFragment  extends BaseBindingFragment<QuickActionsFragmentLayoutBinding, IFragmentAction> {

    @Override
    protected void init(QuickActionsFragmentLayoutBinding binding) {
        binding.setViewModel(new QuickActionsViewModel(getContext(), binding.fabMenu));
        // Touching anywhere outside the open menu closes it.
        binding.fabMenu.setClosedOnTouchOutside(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quick_actions_fragment_layout;
    }
}
