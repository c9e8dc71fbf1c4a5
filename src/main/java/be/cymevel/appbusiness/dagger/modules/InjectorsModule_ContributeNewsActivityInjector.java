/*
 * Registers an injector for NewsActivity by storing its subcomponent's builder as the factory
 * under NewsActivity's class in the activity injector map.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.news.NewsActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeNewsActivityInjector {

    @Binds
    @IntoMap
    @ActivityKey(NewsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface NewsActivitySubcomponent extends AndroidInjector<NewsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsActivity> {}
    }

    /**
     * The class only carries annotations and abstract bindings, so nothing needs to create an
     * instance.
     */
    private InjectorsModule_ContributeNewsActivityInjector() {}
}
