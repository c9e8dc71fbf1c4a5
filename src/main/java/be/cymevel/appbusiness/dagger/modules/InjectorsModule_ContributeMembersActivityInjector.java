/*
 * Makes MembersActivity injectable through a map entry keyed by its class, whose value is the
 * nested subcomponent's builder acting as the factory.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.members.MembersActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeMembersActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(MembersActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MembersActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface MembersActivitySubcomponent extends AndroidInjector<MembersActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MembersActivity> {}
    }

    private InjectorsModule_ContributeMembersActivityInjector() {}
}
