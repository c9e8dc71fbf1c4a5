/*
 * Sets up the decorative parallax content by raising two views in drawing order and binding a view
 * model built from the context alone, with no arguments.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.KickerListMatchParallaxContentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchParallaxFragmentViewModel;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class KickerListMatchParallaxFragment extends BaseBindingFragment<KickerListMatchParallaxContentBinding, IFragmentAction> {

    @Override
    protected void init(KickerListMatchParallaxContentBinding binding) {
        // Each bringToFront moves its view to the end of its parent's drawing order, so the logo
        // layout, raised last, draws over the shutterstock view if the two share a parent.
        binding.shutterstock.bringToFront();
        binding.logoLayout.bringToFront();
        binding.setViewModel(new KickerListMatchParallaxFragmentViewModel(getContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kicker_list_match_parallax_content;
    }

}
