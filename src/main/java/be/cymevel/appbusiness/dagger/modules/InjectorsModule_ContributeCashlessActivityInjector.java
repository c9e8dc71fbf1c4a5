/*
 * Registers the CashlessActivity injector. Its subcomponent installs both NetworkModule and
 * BusinessModule, and its builder is bound into the activity injector map under the
 * CashlessActivity key.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.cashless.CashlessActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent.class
)
public abstract class InjectorsModule_ContributeCashlessActivityInjector {
  private InjectorsModule_ContributeCashlessActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(CashlessActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CashlessActivitySubcomponent.Builder builder);

  /**
   * Both modules sit in this one subcomponent, so BusinessModule bindings and NetworkModule
   * bindings can depend on each other while CashlessActivity is being injected.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          NetworkModule.class, BusinessModule.class
      }
  )
  public interface CashlessActivitySubcomponent extends AndroidInjector<CashlessActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CashlessActivity> {}
  }
}
