/*
 * Registers StadiumMapActivity for injection. The activity injector map gets an entry from
 * StadiumMapActivity.class to this subcomponent's builder, which seeds the activity, builds the
 * subcomponent and injects the activity's members.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.stadium.StadiumMapActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeStadiumMapActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(StadiumMapActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(StadiumMapActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface StadiumMapActivitySubcomponent extends AndroidInjector<StadiumMapActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StadiumMapActivity> {}
    }

    private InjectorsModule_ContributeStadiumMapActivityInjector() {}
}
