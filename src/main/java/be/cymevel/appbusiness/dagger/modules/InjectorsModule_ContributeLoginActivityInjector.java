/*
 * Lets LoginActivity be injected: its class keys this subcomponent's builder in the activity
 * injector map, and the subcomponent brings in NetworkModule and BusinessModule for the activity's
 * dependencies.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeLoginActivityInjector {
    private InjectorsModule_ContributeLoginActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(LoginActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, BusinessModule.class })
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
    }
}
