/*
 * Registers the injector for UpdateProfileActivity: a subcomponent with NetworkModule installed,
 * whose builder goes into Dagger's multibound map of activity injector factories under the
 * UpdateProfileActivity class key.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.member_profil.UpdateProfileActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent.class
)
public abstract class InjectorsModule_ConstributeUpdateProfileActivityInjector {
  /**
   * The private constructor blocks instantiation; Dagger only reads this class's annotations.
   */
  private InjectorsModule_ConstributeUpdateProfileActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(UpdateProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpdateProfileActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          NetworkModule.class
      }
  )
  public interface UpdateProfileActivitySubcomponent extends AndroidInjector<UpdateProfileActivity> {
    // The builder takes the activity object and builds a fresh subcomponent for it, which then
    // injects that activity.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateProfileActivity> {}
  }
}
