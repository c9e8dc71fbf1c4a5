/*
 * Supplies the "apiPrefix" string through BusinessModule.provideApiPrefix on every get(), holding
 * no state besides the module.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideApiPrefixFactory implements Factory<String> {
  private final BusinessModule module;

  public BusinessModule_ProvideApiPrefixFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(BusinessModule module) {
    return proxyProvideApiPrefix(module);
  }

  public static BusinessModule_ProvideApiPrefixFactory create(BusinessModule module) {
    return new BusinessModule_ProvideApiPrefixFactory(module);
  }

  /**
   * If the module returns null, this throws a NullPointerException with the given message instead
   * of passing null to the dependent binding.
   */
  public static String proxyProvideApiPrefix(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiPrefix(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
