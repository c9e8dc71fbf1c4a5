/*
 * Supplies an OkHttp Authenticator by delegating to ApplicationModule.provideAuthenticator. A call
 * to get passes the stored providers to provideInstance. provideInstance resolves each dependency
 * and hands the plain values to proxyProvideAuthenticator, where the module method runs and its
 * result is checked for null. No instance is kept, so every get call asks for the dependencies and
 * the authenticator anew unless the providers themselves cache.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

import okhttp3.Authenticator;

public final class ApplicationModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final ApplicationModule module;

  /**
   * Supplies the String passed to the module as the domain argument; it is read again on every
   * get.
   */
  private final Provider<String> domainProvider;

  private final Provider<AuthorizationService> authorizationServiceProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Configuration> configurationProvider;

  public ApplicationModule_ProvideAuthenticatorFactory(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Configuration> configurationProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.authorizationServiceProvider = authorizationServiceProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Authenticator get() {
    return provideInstance(module, domainProvider, authorizationServiceProvider, authStateManagerProvider, configurationProvider);
  }

  /**
   * The four providers are resolved left to right, domain first, so an exception from an earlier
   * provider stops the later ones from being asked.
   */
  public static Authenticator provideInstance(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Configuration> configurationProvider) {
    return proxyProvideAuthenticator(module, domainProvider.get(), authorizationServiceProvider.get(), authStateManagerProvider.get(), configurationProvider.get());
  }

  /**
   * Only stores the providers; none of them is resolved until get is called.
   */
  public static ApplicationModule_ProvideAuthenticatorFactory create(ApplicationModule module,
      Provider<String> domainProvider,
      Provider<AuthorizationService> authorizationServiceProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Configuration> configurationProvider) {
    return new ApplicationModule_ProvideAuthenticatorFactory(module, domainProvider, authorizationServiceProvider, authStateManagerProvider, configurationProvider);
  }

  /**
   * If the module returns null this throws NullPointerException with the given message, so callers
   * never receive a null Authenticator.
   */
  public static Authenticator proxyProvideAuthenticator(ApplicationModule instance, String domain,
      AuthorizationService authorizationService, AuthStateManager authStateManager,
      Configuration configuration) {
    return Preconditions.checkNotNull(instance.provideAuthenticator(domain, authorizationService, authStateManager, configuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
