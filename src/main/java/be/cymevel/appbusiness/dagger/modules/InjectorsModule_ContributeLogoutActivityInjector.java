/*
 * Registers LogoutActivity under its class in the activity injector map, with this subcomponent's
 * builder as factory; the subcomponent installs NetworkModule and BusinessModule, the same pair as
 * the login module.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.login.LogoutActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeLogoutActivityInjector {
	private InjectorsModule_ContributeLogoutActivityInjector() {}

	/**
	 * With no entry under this key, injecting LogoutActivity fails at run time because no factory
	 * is found.
	 */
	@Binds
	@IntoMap
	@ActivityKey(LogoutActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LogoutActivitySubcomponent.Builder builder);

	@ActivityScope
	@Subcomponent(modules = { NetworkModule.class, BusinessModule.class })
	public interface LogoutActivitySubcomponent extends AndroidInjector<LogoutActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LogoutActivity> {}
	}
}
