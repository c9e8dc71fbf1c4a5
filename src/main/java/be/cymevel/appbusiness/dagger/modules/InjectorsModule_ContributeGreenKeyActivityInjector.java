/*
 * Provides the injector for GreenKeyActivity: this subcomponent's builder is entered in the
 * activity injector map under that class, and the subcomponent injects the activity from
 * NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.greenkey.GreenKeyActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeGreenKeyActivityInjector {
	private InjectorsModule_ContributeGreenKeyActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(GreenKeyActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GreenKeyActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = NetworkModule.class)
	public interface GreenKeyActivitySubcomponent extends AndroidInjector<GreenKeyActivity> {
		/**
		 * The inherited create seeds the activity instance and builds the subcomponent; Dagger
		 * implements this abstract class and its methods.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<GreenKeyActivity> {}
	}
}
