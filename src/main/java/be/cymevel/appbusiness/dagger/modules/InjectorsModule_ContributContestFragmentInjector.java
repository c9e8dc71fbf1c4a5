/*
 * Registers the ContestFragment injector: a subcomponent with only BusinessModule installed, bound
 * into the map of support-library Fragment injector factories under the ContestFragment key.
 * Injection therefore goes through the support Fragment path, not android.app.Fragment.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.contest.ContestFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent.class
)
public abstract class InjectorsModule_ContributContestFragmentInjector {
  private InjectorsModule_ContributContestFragmentInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ContestFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ContestFragmentSubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = {
          BusinessModule.class
      }
  )
  public interface ContestFragmentSubcomponent extends AndroidInjector<ContestFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ContestFragment> {}
  }
}
