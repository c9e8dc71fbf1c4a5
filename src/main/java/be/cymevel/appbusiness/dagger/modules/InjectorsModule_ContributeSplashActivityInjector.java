/*
 * Registers SplashActivity for injection by mapping its class to the nested subcomponent builder
 * in the activity injector map.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.splash.SplashActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeSplashActivityInjector {
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {NetworkModule.class, BusinessModule.class})
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }

    private InjectorsModule_ContributeSplashActivityInjector() {}

}
