/*
 * Supplies the Iterable of OkHttp interceptors that ApplicationModule.provideInterceptors builds
 * from a domain String, the AuthStateManager and an AbstractLanguage. get resolves these three
 * providers in that order through provideInstance and passes them to proxyProvideInterceptors,
 * which null-checks the module's result. The OkHttpClient factory in this package takes a provider
 * of this same Iterable type.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.language.AbstractLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideInterceptorsFactory implements Factory<Iterable<Interceptor>> {
  private final ApplicationModule module;

  private final Provider<String> domainProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  /**
   * Resolved on each get, so interceptors created later see the language the provider gives at
   * that time.
   */
  private final Provider<AbstractLanguage> languageProvider;

  public ApplicationModule_ProvideInterceptorsFactory(ApplicationModule module,
      Provider<String> domainProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<AbstractLanguage> languageProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public Iterable<Interceptor> get() {
    return provideInstance(module, domainProvider, authStateManagerProvider, languageProvider);
  }

  public static Iterable<Interceptor> provideInstance(ApplicationModule module,
      Provider<String> domainProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<AbstractLanguage> languageProvider) {
    return proxyProvideInterceptors(module, domainProvider.get(), authStateManagerProvider.get(), languageProvider.get());
  }

  public static ApplicationModule_ProvideInterceptorsFactory create(ApplicationModule module,
      Provider<String> domainProvider, Provider<AuthStateManager> authStateManagerProvider,
      Provider<AbstractLanguage> languageProvider) {
    return new ApplicationModule_ProvideInterceptorsFactory(module, domainProvider, authStateManagerProvider, languageProvider);
  }

  /**
   * Only a null Iterable is rejected; an empty one passes the check and is returned as is.
   */
  public static Iterable<Interceptor> proxyProvideInterceptors(ApplicationModule instance,
      String domain, AuthStateManager authStateManager, AbstractLanguage language) {
    return Preconditions.checkNotNull(instance.provideInterceptors(domain, authStateManager, language), "Cannot return null from a non-@Nullable @Provides method");
  }
}
