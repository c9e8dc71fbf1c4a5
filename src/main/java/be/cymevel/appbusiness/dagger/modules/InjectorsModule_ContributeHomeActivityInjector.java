/*
 * Adds HomeActivity to the activity injector map, keyed by its class, with this subcomponent's
 * builder as the factory; the subcomponent supplies bindings from NetworkModule and
 * BusinessModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Module for Dagger Android
 */
@dagger.Module(subcomponents = InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeHomeActivityInjector {
	private InjectorsModule_ContributeHomeActivityInjector() {}

	/**
	 * The factory is looked up by the exact runtime class of the activity, so a subclass of
	 * HomeActivity would need its own entry.
	 */
	@Binds
	@IntoMap
	@ActivityKey(HomeActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = { NetworkModule.class, BusinessModule.class })
	public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<HomeActivity> {}
	}
}
