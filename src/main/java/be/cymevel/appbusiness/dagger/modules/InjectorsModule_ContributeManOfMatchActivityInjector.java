/*
 * Provides the injector for ManOfMatchActivity: the activity's class maps to this subcomponent's
 * builder, and each injection builds one subcomponent whose bindings come from NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.rating.ManOfMatchActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeManOfMatchActivityInjector {
	private InjectorsModule_ContributeManOfMatchActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(ManOfMatchActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ManOfMatchActivitySubcomponent.Builder builder);

	/**
	 * Scoped NetworkModule bindings last as long as this subcomponent, which is created for each
	 * injected ManOfMatchActivity.
	 */
	@ActivityScope
	@Subcomponent(modules = NetworkModule.class)
	public interface ManOfMatchActivitySubcomponent extends AndroidInjector<ManOfMatchActivity> {
		/**
		 * Builder supplies create, which seeds the activity and builds the subcomponent.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<ManOfMatchActivity> {}
	}
}
