/*
 * Registers an injector for NoB2CActivity by binding its subcomponent builder into the activity
 * injector map under the activity's class.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.b2c.NoB2CActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeNoB2CActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(NoB2CActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NoB2CActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface NoB2CActivitySubcomponent extends AndroidInjector<NoB2CActivity> {
        /**
         * AndroidInjector.Builder is the factory itself. Its create(instance) passes the activity
         * to seedInstance and then calls build, so the activity is bound inside the subcomponent
         * and can be injected into its dependencies.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoB2CActivity> {}
    }

    private InjectorsModule_ContributeNoB2CActivityInjector() {}
}
