/*
 * Gives KickerMatchQRCodeActivity its injector: the activity's class keys this subcomponent's
 * builder in the activity injector map, and the subcomponent resolves members from NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeKickerMatchQRCodeActivityInjector {
    private InjectorsModule_ContributeKickerMatchQRCodeActivityInjector() {}

    @Binds
    @IntoMap
    @ActivityKey(KickerMatchQRCodeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KickerMatchQRCodeActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface KickerMatchQRCodeActivitySubcomponent extends AndroidInjector<KickerMatchQRCodeActivity> {
        /**
         * Seeding the activity into the builder makes the activity itself available as a binding
         * inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KickerMatchQRCodeActivity> {}
    }
}
