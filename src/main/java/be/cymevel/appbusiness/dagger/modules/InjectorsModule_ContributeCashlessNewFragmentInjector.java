/*
 * Wires CashlessNewFragment into fragment injection: the builder below becomes the map entry for
 * that class, and injection seeds a new subcomponent with the fragment before building it.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.cashless.CashlessNewFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Dagger Android
 */
@dagger.Module(subcomponents = InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessNewFragmentInjector {
	/**
	 * The module holds only abstract bindings and is never instantiated.
	 */
	private InjectorsModule_ContributeCashlessNewFragmentInjector() {}

	@Binds
	@IntoMap
	@FragmentKey(CashlessNewFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CashlessNewFragmentSubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = { BusinessModule.class })
	public interface CashlessNewFragmentSubcomponent extends AndroidInjector<CashlessNewFragment> {
		// AndroidInjector.Builder supplies create, which calls seedInstance with the fragment and
		// then build; Dagger implements this abstract class.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CashlessNewFragment> {}
	}
}
