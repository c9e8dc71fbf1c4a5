/*
 * Registers the ActivationQRCodeActivity injector. Its subcomponent holds NetworkModule, and its
 * builder is bound into the activity injector map under the ActivationQRCodeActivity class key.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent.class
)
public abstract class InjectorsModule_ContributeActivationQRCodeActivityInjector {
  private InjectorsModule_ContributeActivationQRCodeActivityInjector() {}

  /**
   * If two modules bound an entry under the same ActivityKey, Dagger would reject the duplicate
   * map key, so each activity class resolves to one injector factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ActivationQRCodeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActivationQRCodeActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          NetworkModule.class
      }
  )
  public interface ActivationQRCodeActivitySubcomponent extends AndroidInjector<ActivationQRCodeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActivationQRCodeActivity> {}
  }
}
