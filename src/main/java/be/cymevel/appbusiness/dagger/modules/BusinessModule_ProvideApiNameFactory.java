/*
 * Supplies the "apiName" string by calling BusinessModule.provideApiName on the held module each
 * time get() is called. Nothing is cached.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideApiNameFactory implements Factory<String> {
  private final BusinessModule module;

  public BusinessModule_ProvideApiNameFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(BusinessModule module) {
    return proxyProvideApiName(module);
  }

  public static BusinessModule_ProvideApiNameFactory create(BusinessModule module) {
    return new BusinessModule_ProvideApiNameFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException carrying the message if the module method returns
   * null, so consumers never receive null here.
   */
  public static String proxyProvideApiName(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiName(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
