/*
 * Makes MemberProfilActivity injectable by binding the nested subcomponent's builder into the
 * activity injector map under that activity's class. Injecting the activity looks the builder up
 * by class, seeds it with the activity, builds a fresh subcomponent and fills the activity's
 * members.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeMemberProfilActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(MemberProfilActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MemberProfilActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = {NetworkModule.class, BusinessModule.class})
    public interface MemberProfilActivitySubcomponent extends AndroidInjector<MemberProfilActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MemberProfilActivity> {}
    }

    private InjectorsModule_ContributeMemberProfilActivityInjector() {}
}
