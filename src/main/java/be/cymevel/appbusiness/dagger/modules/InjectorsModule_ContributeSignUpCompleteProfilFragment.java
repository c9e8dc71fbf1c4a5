/*
 * Registers RegisterFragment, a support-library Fragment, for injection by binding its
 * subcomponent builder into the fragment injector map under the fragment's class.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.login.sign_up.RegisterFragment;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent.class)
public abstract class InjectorsModule_ContributeSignUpCompleteProfilFragment {

    @Binds
    @IntoMap
    @FragmentKey(RegisterFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = BusinessModule.class)
    public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {}
    }

    private InjectorsModule_ContributeSignUpCompleteProfilFragment() {}
}
