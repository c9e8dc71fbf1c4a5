/*
 * Registers the HomeFragment injector by binding its subcomponent builder into the support
 * Fragment injector map under the HomeFragment key. The subcomponent installs BusinessModule only,
 * so HomeFragment reaches NetworkModule bindings only through the parent component.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributHomeFragmentInjector {
  private InjectorsModule_ContributHomeFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          BusinessModule.class
      }
  )
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
