/*
 * Supplies the "apiBaseUrl" string. Each get() asks the domainUrl and apiName providers for
 * current values and hands them to BusinessModule.provideBaseApiUrl, which joins them with slash
 * handling. Neither input nor the result is cached.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideBaseApiUrlFactory implements Factory<String> {
  private final BusinessModule module;

  private final Provider<String> domainUrlProvider;

  private final Provider<String> apiNameProvider;

  public BusinessModule_ProvideBaseApiUrlFactory(
      BusinessModule module,
      Provider<String> domainUrlProvider,
      Provider<String> apiNameProvider) {
    this.module = module;
    this.domainUrlProvider = domainUrlProvider;
    this.apiNameProvider = apiNameProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, domainUrlProvider, apiNameProvider);
  }

  public static String provideInstance(
      BusinessModule module,
      Provider<String> domainUrlProvider,
      Provider<String> apiNameProvider) {
    // Arguments go in the order host then apiName, matching provideBaseApiUrl's parameters.
    // Swapping the two providers would build the URL with its parts reversed.
    return proxyProvideBaseApiUrl(module, domainUrlProvider.get(), apiNameProvider.get());
  }

  public static BusinessModule_ProvideBaseApiUrlFactory create(
      BusinessModule module,
      Provider<String> domainUrlProvider,
      Provider<String> apiNameProvider) {
    return new BusinessModule_ProvideBaseApiUrlFactory(module, domainUrlProvider, apiNameProvider);
  }

  /**
   * A null result from the module turns into a NullPointerException carrying the message, rather
   * than a null URL.
   */
  public static String proxyProvideBaseApiUrl(
      BusinessModule instance, String host, String apiName) {
    return Preconditions.checkNotNull(
        instance.provideBaseApiUrl(host, apiName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
