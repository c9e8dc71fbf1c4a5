/*
 * Lets ContestActivity receive injected members: its class keys this subcomponent's builder in the
 * activity injector map, and the subcomponent draws on both NetworkModule and BusinessModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.contest.ContestActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeContestActivityInjector {
    private InjectorsModule_ContributeContestActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(ContestActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ContestActivitySubcomponent.Builder builder);

    /**
     * Both modules are installed here, so removing either breaks any dependency of the activity
     * that only that module provides.
     */
    @ActivityScope
    @Subcomponent(modules = { NetworkModule.class, BusinessModule.class })
    public interface ContestActivitySubcomponent extends AndroidInjector<ContestActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContestActivity> {}
    }
}
