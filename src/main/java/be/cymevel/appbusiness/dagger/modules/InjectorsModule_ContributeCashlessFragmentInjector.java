/*
 * Registers how a CashlessFragment gets its dependencies: the subcomponent builder is bound into
 * the map of fragment injector factories under the CashlessFragment key, and each lookup builds a
 * fresh subcomponent that injects one fragment.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.cashless.CashlessFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Module for Dagger Android
 */
@dagger.Module(subcomponents = InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessFragmentInjector {
	private InjectorsModule_ContributeCashlessFragmentInjector() {}

	/**
	 * The key is the support Fragment class; with no entry under this key, injecting the fragment
	 * fails at run time because no factory is found.
	 */
	@Binds
	@IntoMap
	@FragmentKey(CashlessFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CashlessFragmentSubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = { BusinessModule.class })
	public interface CashlessFragmentSubcomponent extends AndroidInjector<CashlessFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CashlessFragment> {}
	}
}
