/*
 * Builds MembersUpdateService instances. get() fetches a Context and an IUpdateServiceConfig from
 * its two providers and passes both to BusinessModule.provideMembersUpdateService. The config
 * provider is normally the member-update config factory, so each service receives its own config
 * object with timeout 15000 and no forced refresh. Nothing is cached, so every get() creates a new
 * service.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import be.cymevel.appbusiness.services.IUpdateServiceConfig;
import be.cymevel.appbusiness.services.members.MembersUpdateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideMembersUpdateServiceFactory
    implements Factory<MembersUpdateService> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUpdateServiceConfig> configProvider;

  public BusinessModule_ProvideMembersUpdateServiceFactory(
      BusinessModule module,
      Provider<Context> contextProvider,
      Provider<IUpdateServiceConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MembersUpdateService get() {
    return provideInstance(module, contextProvider, configProvider);
  }

  public static MembersUpdateService provideInstance(
      BusinessModule module,
      Provider<Context> contextProvider,
      Provider<IUpdateServiceConfig> configProvider) {
    // The providers are read in argument order, first context and then config, each on every call.
    return proxyProvideMembersUpdateService(
        module, contextProvider.get(), configProvider.get());
  }

  public static BusinessModule_ProvideMembersUpdateServiceFactory create(
      BusinessModule module,
      Provider<Context> contextProvider,
      Provider<IUpdateServiceConfig> configProvider) {
    return new BusinessModule_ProvideMembersUpdateServiceFactory(
        module, contextProvider, configProvider);
  }

  /**
   * A null service from the module throws a NullPointerException with the message below.
   */
  public static MembersUpdateService proxyProvideMembersUpdateService(
      BusinessModule instance, Context context, IUpdateServiceConfig updateServiceConfig) {
    return Preconditions.checkNotNull(
        instance.provideMembersUpdateService(context, updateServiceConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
