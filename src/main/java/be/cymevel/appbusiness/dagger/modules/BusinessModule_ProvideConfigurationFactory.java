/*
 * Supplies the appauth Configuration. Each get() fetches a Context from its provider and passes it
 * to BusinessModule.provideConfiguration, which calls Configuration.getInstance with the raw
 * auth_config resource. Any reuse of the Configuration object comes from getInstance, since this
 * factory holds nothing but the module and the provider.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import be.cymevel.common.appauth.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_ProvideConfigurationFactory(
      BusinessModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Configuration get() {
    return provideInstance(module, contextProvider);
  }

  public static Configuration provideInstance(
      BusinessModule module, Provider<Context> contextProvider) {
    // The Context is requested before the module call on every invocation, so the context provider
    // runs each time.
    return proxyProvideConfiguration(module, contextProvider.get());
  }

  public static BusinessModule_ProvideConfigurationFactory create(
      BusinessModule module, Provider<Context> contextProvider) {
    return new BusinessModule_ProvideConfigurationFactory(module, contextProvider);
  }

  /**
   * A null Configuration is rejected with a NullPointerException carrying the message.
   */
  public static Configuration proxyProvideConfiguration(
      BusinessModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideConfiguration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
