/*
 * Supplies the StandardServiceConfiguration binding. It reads three Strings, the domain URL, the
 * API name and the API prefix, from their Providers and passes them to
 * BusinessModule.standardServiceConfiguration. A Dagger graph can hold only one unqualified String
 * binding, so at least two of these three providers must come from qualified bindings in the
 * module. Those qualifiers do not appear in this class.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.common.api.StandardServiceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_StandardServiceConfigurationFactory implements Factory<StandardServiceConfiguration> {
  private final BusinessModule module;

  private final Provider<String> domainUrlProvider;

  private final Provider<String> apiNameProvider;

  private final Provider<String> apiPrefixProvider;

  public BusinessModule_StandardServiceConfigurationFactory(BusinessModule module,
      Provider<String> domainUrlProvider, Provider<String> apiNameProvider,
      Provider<String> apiPrefixProvider) {
    this.module = module;
    this.domainUrlProvider = domainUrlProvider;
    this.apiNameProvider = apiNameProvider;
    this.apiPrefixProvider = apiPrefixProvider;
  }

  @Override
  public StandardServiceConfiguration get() {
    return provideInstance(module, domainUrlProvider, apiNameProvider, apiPrefixProvider);
  }

  public static StandardServiceConfiguration provideInstance(BusinessModule module,
      Provider<String> domainUrlProvider, Provider<String> apiNameProvider,
      Provider<String> apiPrefixProvider) {
    // All three arguments are Strings, so the compiler would not catch a swap. The order here,
    // domain URL, then API name, then API prefix, must match the parameter order of the module
    // method.
    return proxyStandardServiceConfiguration(module, domainUrlProvider.get(), apiNameProvider.get(), apiPrefixProvider.get());
  }

  public static BusinessModule_StandardServiceConfigurationFactory create(BusinessModule module,
      Provider<String> domainUrlProvider, Provider<String> apiNameProvider,
      Provider<String> apiPrefixProvider) {
    return new BusinessModule_StandardServiceConfigurationFactory(module, domainUrlProvider, apiNameProvider, apiPrefixProvider);
  }

  public static StandardServiceConfiguration proxyStandardServiceConfiguration(BusinessModule instance,
      String domainUrl, String apiName, String apiPrefix) {
    // A null configuration from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.standardServiceConfiguration(domainUrl, apiName, apiPrefix), "Cannot return null from a non-@Nullable @Provides method");
  }
}
