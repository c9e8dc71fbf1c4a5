/*
 * Supplies the Context binding. It passes the BusinessApplication from its Provider to
 * BusinessModule.providerContext and returns that method's result after checking it against null.
 * Each get() repeats this and keeps no result.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import be.cymevel.appbusiness.BusinessApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProviderContextFactory implements Factory<Context> {
  private final BusinessModule module;

  private final Provider<BusinessApplication> applicationProvider;

  public BusinessModule_ProviderContextFactory(BusinessModule module,
      Provider<BusinessApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(BusinessModule module,
      Provider<BusinessApplication> applicationProvider) {
    // The application is fetched on each call and passed through unchanged. Which Context comes
    // back is decided by providerContext, not by this factory.
    return proxyProviderContext(module, applicationProvider.get());
  }

  public static BusinessModule_ProviderContextFactory create(BusinessModule module,
      Provider<BusinessApplication> applicationProvider) {
    return new BusinessModule_ProviderContextFactory(module, applicationProvider);
  }

  public static Context proxyProviderContext(BusinessModule instance,
      BusinessApplication application) {
    // A null from providerContext becomes a NullPointerException carrying this message, instead of
    // a null Context reaching an injected class.
    return Preconditions.checkNotNull(instance.providerContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
