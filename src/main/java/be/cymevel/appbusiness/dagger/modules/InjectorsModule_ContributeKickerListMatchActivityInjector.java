/*
 * Makes KickerListMatchActivity injectable: its class maps to this subcomponent's builder among
 * activity injector factories, and every injection builds a new subcomponent that reads from
 * NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity;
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
@dagger.Module(subcomponents = InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeKickerListMatchActivityInjector {
	/**
	 * The module only declares abstract bindings, so it is never instantiated or subclassed from
	 * outside.
	 */
	private InjectorsModule_ContributeKickerListMatchActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(KickerListMatchActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KickerListMatchActivitySubcomponent.Builder builder);

	/**
	 * Only NetworkModule is installed; BusinessModule bindings are reachable here only if a parent
	 * component offers them.
	 */
	@ActivityScope
	@Subcomponent(modules = NetworkModule.class)
	public interface KickerListMatchActivitySubcomponent extends AndroidInjector<KickerListMatchActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<KickerListMatchActivity> {}
	}
}
