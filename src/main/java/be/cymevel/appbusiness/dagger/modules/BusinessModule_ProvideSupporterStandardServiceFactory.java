/*
 * Supplies the BusinessStandardService binding. It resolves a Context, a
 * StandardServiceConfiguration, an AuthStateManager and a VolleyManager from their Providers and
 * passes all four to BusinessModule.provideSupporterStandardService. Instance get() delegates to
 * the static provideInstance, which delegates to the static proxy method. Code that already holds
 * the four values can therefore call the proxy directly, without any Provider. Nothing is stored
 * between calls, so each get() resolves every dependency again.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.api.BusinessStandardService;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.appauth.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideSupporterStandardServiceFactory implements Factory<BusinessStandardService> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StandardServiceConfiguration> standardServiceConfigurationProvider;

  /**
   * The AuthStateManager from this provider reaches the module under the parameter name
   * prefManager.
   */
  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<VolleyManager> volleyManagerProvider;

  public BusinessModule_ProvideSupporterStandardServiceFactory(BusinessModule module,
      Provider<Context> contextProvider,
      Provider<StandardServiceConfiguration> standardServiceConfigurationProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<VolleyManager> volleyManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.standardServiceConfigurationProvider = standardServiceConfigurationProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.volleyManagerProvider = volleyManagerProvider;
  }

  @Override
  public BusinessStandardService get() {
    return provideInstance(module, contextProvider, standardServiceConfigurationProvider, authStateManagerProvider, volleyManagerProvider);
  }

  public static BusinessStandardService provideInstance(BusinessModule module,
      Provider<Context> contextProvider,
      Provider<StandardServiceConfiguration> standardServiceConfigurationProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<VolleyManager> volleyManagerProvider) {
    // The providers are asked in argument order, from context first to Volley manager last. If one
    // throws, the later ones are not reached and the module is never called.
    return proxyProvideSupporterStandardService(module, contextProvider.get(), standardServiceConfigurationProvider.get(), authStateManagerProvider.get(), volleyManagerProvider.get());
  }

  public static BusinessModule_ProvideSupporterStandardServiceFactory create(BusinessModule module,
      Provider<Context> contextProvider,
      Provider<StandardServiceConfiguration> standardServiceConfigurationProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<VolleyManager> volleyManagerProvider) {
    return new BusinessModule_ProvideSupporterStandardServiceFactory(module, contextProvider, standardServiceConfigurationProvider, authStateManagerProvider, volleyManagerProvider);
  }

  public static BusinessStandardService proxyProvideSupporterStandardService(BusinessModule instance,
      Context context, StandardServiceConfiguration configuration, AuthStateManager prefManager,
      VolleyManager volleyManager) {
    // A null service from the module becomes a NullPointerException with this message, so this
    // factory never passes null to an injection target.
    return Preconditions.checkNotNull(instance.provideSupporterStandardService(context, configuration, prefManager, volleyManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
