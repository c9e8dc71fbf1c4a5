/*
 * Dagger component that injects BusinessApplication from the listed modules. It carries
 * BusinessScope, so any binding marked with that scope gets one instance per component.
 */
package be.cymevel.appbusiness.dagger.components;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.dagger.modules.BusinessModule;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule;
import be.cymevel.appbusiness.dagger.scopes.BusinessScope;
import be.cymevel.common.dagger.modules.ApplicationModule;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@BusinessScope
@Component(modules = {
        InjectorsModule.class,
        ApplicationModule.class,
        BusinessModule.class,
        AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class
})
public interface BusinessApplicationComponent extends AndroidInjector<BusinessApplication> {

    // AndroidInjector.Builder binds the BusinessApplication instance it is given. That binding is
    // what BusinessModule.providerContext receives to reach the application context.
    @Component.Builder
    abstract class Builder extends AndroidInjector.Builder<BusinessApplication> {}
}
