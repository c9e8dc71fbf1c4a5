/*
 * Connects ContactsActivity to the activity injector map, keyed by its class, with this
 * subcomponent's builder as the factory; the subcomponent resolves the activity's dependencies
 * from NetworkModule.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.app.Activity;

import be.cymevel.appbusiness.features.contacts.ContactsActivity;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.scopes.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent.class)
public abstract class InjectorsModule_ContributeContactsActivityInjector {
    private InjectorsModule_ContributeContactsActivityInjector() {}

    /**
     * Two modules contributing the same ActivityKey to this map would be a duplicate map key,
     * which Dagger rejects when it builds the graph.
     */
    @Binds
    @IntoMap
    @ActivityKey(ContactsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ContactsActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent(modules = NetworkModule.class)
    public interface ContactsActivitySubcomponent extends AndroidInjector<ContactsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactsActivity> {}
    }
}
