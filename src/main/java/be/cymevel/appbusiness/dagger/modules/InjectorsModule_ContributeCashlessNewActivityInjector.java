/*
 * Lets CashlessNewActivity be injected through the activity injector map: its subcomponent builder
 * is stored as the factory for that class, and the subcomponent draws bindings from both
 * NetworkModule and BusinessModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.cashless.CashlessNewActivity;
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
@dagger.Module(subcomponents = InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeCashlessNewActivityInjector {
	private InjectorsModule_ContributeCashlessNewActivityInjector() {}

	@Binds
	@IntoMap
	@ActivityKey(CashlessNewActivity.class)
	abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CashlessNewActivitySubcomponent.Builder builder);

	/**
	 * Scoped bindings of the two listed modules live as long as this subcomponent, which is built
	 * anew for each injected activity.
	 */
	@ActivityScope
	@Subcomponent(modules = { NetworkModule.class, BusinessModule.class })
	public interface CashlessNewActivitySubcomponent extends AndroidInjector<CashlessNewActivity> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<CashlessNewActivity> {}
	}
}
