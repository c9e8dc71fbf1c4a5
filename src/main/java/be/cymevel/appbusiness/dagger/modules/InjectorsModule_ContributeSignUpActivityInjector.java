/*
 * Registers SignUpActivity for injection: looking up SignUpActivity.class in the activity factory
 * map yields this builder, which creates a new subcomponent seeded with the activity.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeSignUpActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(SignUpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SignUpActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
    }

    /**
     * The class is only read for its annotations and is never instantiated.
     */
    private InjectorsModule_ContributeSignUpActivityInjector() {}
}
