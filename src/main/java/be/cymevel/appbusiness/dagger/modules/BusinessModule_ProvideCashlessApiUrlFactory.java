/*
 * Supplies the "cashlessApiUrl" string by calling BusinessModule.provideCashlessApiUrl each time
 * get() runs. The only state kept is the module reference.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideCashlessApiUrlFactory implements Factory<String> {
  private final BusinessModule module;

  public BusinessModule_ProvideCashlessApiUrlFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(BusinessModule module) {
    return proxyProvideCashlessApiUrl(module);
  }

  public static BusinessModule_ProvideCashlessApiUrlFactory create(BusinessModule module) {
    return new BusinessModule_ProvideCashlessApiUrlFactory(module);
  }

  /**
   * Guards against a null from the module by throwing a NullPointerException with the stated
   * message.
   */
  public static String proxyProvideCashlessApiUrl(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCashlessApiUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
