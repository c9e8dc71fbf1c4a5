/*
 * Wires KickerRankingActivity into activity injection: a lookup by its class returns this
 * subcomponent's builder, which is seeded with the activity, built, and then injects it from
 * NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.kicker.ranking.KickerRankingActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeKickerRankingActivityInjector {
    private InjectorsModule_ContributeKickerRankingActivityInjector() {}

    /**
     * Returning AndroidInjector.Factory lets the builder serve as a map value; Builder implements
     * create by calling seedInstance and build.
     */
    @Binds
    @IntoMap
    @ActivityKey(KickerRankingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KickerRankingActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface KickerRankingActivitySubcomponent extends AndroidInjector<KickerRankingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KickerRankingActivity> {}
    }
}
