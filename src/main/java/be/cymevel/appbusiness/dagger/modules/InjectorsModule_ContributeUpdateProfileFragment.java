/*
 * Registers UpdateProfileFragment, a support-library Fragment, for injection by binding its
 * subcomponent builder into the fragment injector map under the fragment's class.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributeUpdateProfileFragment {

    @Binds
    @IntoMap
    @FragmentKey(UpdateProfileFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(UpdateProfileFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = BusinessModule.class)
    public interface UpdateProfileFragmentSubcomponent extends AndroidInjector<UpdateProfileFragment> {
        /**
         * The builder receives the fragment through seedInstance before build, so the fragment
         * itself can be bound inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateProfileFragment> {}
    }

    private InjectorsModule_ContributeUpdateProfileFragment() {}
}
