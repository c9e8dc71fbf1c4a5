/*
 * Supplies the IUpdateServiceConfig used for members updates. Each get() calls
 * BusinessModule.provideMemberUpdateServiceConfig, which builds a new anonymous instance returning
 * 15000 as timeout and false for alwaysAllowRefresh.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.appbusiness.services.IUpdateServiceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideMemberUpdateServiceConfigFactory
    implements Factory<IUpdateServiceConfig> {
  private final BusinessModule module;

  public BusinessModule_ProvideMemberUpdateServiceConfigFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public IUpdateServiceConfig get() {
    return provideInstance(module);
  }

  public static IUpdateServiceConfig provideInstance(BusinessModule module) {
    return proxyProvideMemberUpdateServiceConfig(module);
  }

  public static BusinessModule_ProvideMemberUpdateServiceConfigFactory create(
      BusinessModule module) {
    return new BusinessModule_ProvideMemberUpdateServiceConfigFactory(module);
  }

  /**
   * Wraps the module call so that a null config raises a NullPointerException with the message
   * instead of reaching MembersUpdateService.
   */
  public static IUpdateServiceConfig proxyProvideMemberUpdateServiceConfig(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemberUpdateServiceConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
