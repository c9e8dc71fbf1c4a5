/*
 * Supplies the AuthorizationServiceConfiguration that ApplicationModule builds from an
 * AuthStateManager. get resolves the AuthStateManager on each call and passes it to the module
 * method through proxyProvideAuthorizationServiceConfiguration, which rejects a null result.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.appauth.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationServiceConfiguration;

public final class ApplicationModule_ProvideAuthorizationServiceConfigurationFactory implements Factory<AuthorizationServiceConfiguration> {
  private final ApplicationModule module;

  /**
   * Resolved anew on each get, so the configuration is built from whatever AuthStateManager the
   * provider yields at that moment.
   */
  private final Provider<AuthStateManager> authStateManagerProvider;

  public ApplicationModule_ProvideAuthorizationServiceConfigurationFactory(
      ApplicationModule module, Provider<AuthStateManager> authStateManagerProvider) {
    this.module = module;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  @Override
  public AuthorizationServiceConfiguration get() {
    return provideInstance(module, authStateManagerProvider);
  }

  /**
   * Static, so the value can be built from a module and a provider without holding a factory
   * instance.
   */
  public static AuthorizationServiceConfiguration provideInstance(ApplicationModule module,
      Provider<AuthStateManager> authStateManagerProvider) {
    return proxyProvideAuthorizationServiceConfiguration(module, authStateManagerProvider.get());
  }

  public static ApplicationModule_ProvideAuthorizationServiceConfigurationFactory create(
      ApplicationModule module, Provider<AuthStateManager> authStateManagerProvider) {
    return new ApplicationModule_ProvideAuthorizationServiceConfigurationFactory(module, authStateManagerProvider);
  }

  public static AuthorizationServiceConfiguration proxyProvideAuthorizationServiceConfiguration(
      ApplicationModule instance, AuthStateManager authStateManager) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideAuthorizationServiceConfiguration(authStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
