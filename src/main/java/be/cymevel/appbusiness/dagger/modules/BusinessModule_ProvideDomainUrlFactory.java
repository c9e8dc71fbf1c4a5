/*
 * Supplies the "domainUrl" string through BusinessModule.provideDomainUrl on every get(), with no
 * caching between calls.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideDomainUrlFactory implements Factory<String> {
  private final BusinessModule module;

  public BusinessModule_ProvideDomainUrlFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(BusinessModule module) {
    return proxyProvideDomainUrl(module);
  }

  public static BusinessModule_ProvideDomainUrlFactory create(BusinessModule module) {
    return new BusinessModule_ProvideDomainUrlFactory(module);
  }

  /**
   * Throws a NullPointerException with the message if the module returns null, so dependents
   * always get a non-null host.
   */
  public static String proxyProvideDomainUrl(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDomainUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
