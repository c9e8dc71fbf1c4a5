/*
 * Supplies an AppAuth AuthorizationService that ApplicationModule creates from an Android Context
 * and an AppAuthConfiguration. Each get resolves both providers, context first, and calls the
 * module through proxyProvideAuthorizationService. That method's null check turns a null result
 * into a NullPointerException. Nothing is cached here, so repeated get calls yield separate
 * service objects unless the module returns a shared one.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

public final class ApplicationModule_ProvideAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved after the context on every get; both values are passed straight to the module method
   * without change.
   */
  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  public ApplicationModule_ProvideAuthorizationServiceFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
  }

  @Override
  public AuthorizationService get() {
    return provideInstance(module, contextProvider, appAuthConfigurationProvider);
  }

  public static AuthorizationService provideInstance(ApplicationModule module,
      Provider<Context> contextProvider, Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    return proxyProvideAuthorizationService(module, contextProvider.get(), appAuthConfigurationProvider.get());
  }

  /**
   * Builds the factory without touching either provider; resolution is deferred until get.
   */
  public static ApplicationModule_ProvideAuthorizationServiceFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider) {
    return new ApplicationModule_ProvideAuthorizationServiceFactory(module, contextProvider, appAuthConfigurationProvider);
  }

  public static AuthorizationService proxyProvideAuthorizationService(ApplicationModule instance,
      Context context, AppAuthConfiguration appAuthConfiguration) {
    return Preconditions.checkNotNull(instance.provideAuthorizationService(context, appAuthConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
