/*
 * Registers WelcomeActivity for injection by binding its subcomponent builder as the factory under
 * WelcomeActivity.class in the activity injector map.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.splash.WelcomeActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeWelcomeActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(WelcomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WelcomeActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
    }

    /**
     * No instance is ever needed, and the private constructor keeps it that way.
     */
    private InjectorsModule_ContributeWelcomeActivityInjector() {}
}
