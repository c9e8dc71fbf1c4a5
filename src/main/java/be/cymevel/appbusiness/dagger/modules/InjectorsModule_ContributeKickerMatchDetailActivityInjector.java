/*
 * Registers KickerMatchDetailActivity with the activity injector map, using its class as key and
 * this subcomponent's builder as factory; the built subcomponent injects the activity with
 * NetworkModule bindings.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity;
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
@dagger.Module(subcomponents = InjectorsModule_ContributeKickerMatchDetailActivityInjector.KickerMatchDetailActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeKickerMatchDetailActivityInjector {
	private InjectorsModule_ContributeKickerMatchDetailActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(KickerMatchDetailActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KickerMatchDetailActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = { NetworkModule.class })
	public interface KickerMatchDetailActivitySubcomponent extends AndroidInjector<KickerMatchDetailActivity> {
		// Builder inherits create, seedInstance and build.
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<KickerMatchDetailActivity> {}
	}
}
