/*
 * Lets ProfilePictureActivity be injected. A map entry keyed by the activity class points at the
 * nested subcomponent's builder, which is used once per injection to build a subcomponent and fill
 * the activity's fields.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.login.ProfilePictureActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeProfilePictureActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(ProfilePictureActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ProfilePictureActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {NetworkModule.class, BusinessModule.class})
    public interface ProfilePictureActivitySubcomponent extends AndroidInjector<ProfilePictureActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfilePictureActivity> {}
    }

    private InjectorsModule_ContributeProfilePictureActivityInjector() {}
}
