/*
 * Factory that lets Dagger build an AppAuthConfiguration by calling
 * ApplicationModule.provideAppAuthConfiguration. Each call to get resolves the browser matcher and
 * the connection builder from their providers, then passes them through
 * proxyProvideAppAuthConfiguration. That method rejects a null result with a NullPointerException
 * carrying a fixed message. The static methods allow the same construction without a factory
 * instance.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.ConnectionBuilder;

public final class ApplicationModule_ProvideAppAuthConfigurationFactory implements Factory<AppAuthConfiguration> {
  private final ApplicationModule module;

  private final Provider<BrowserMatcher> browserMatcherProvider;

  private final Provider<ConnectionBuilder> connectionBuilderProvider;

  public ApplicationModule_ProvideAppAuthConfigurationFactory(
      ApplicationModule module,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    this.module = module;
    this.browserMatcherProvider = browserMatcherProvider;
    this.connectionBuilderProvider = connectionBuilderProvider;
  }

  @Override
  public AppAuthConfiguration get() {
    return provideInstance(module, browserMatcherProvider, connectionBuilderProvider);
  }

  /**
   * Nothing is cached, so each call asks both providers again, and their own scoping decides
   * whether instances are shared.
   */
  public static AppAuthConfiguration provideInstance(
      ApplicationModule module,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    return proxyProvideAppAuthConfiguration(
        module, browserMatcherProvider.get(), connectionBuilderProvider.get());
  }

  public static ApplicationModule_ProvideAppAuthConfigurationFactory create(
      ApplicationModule module,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<ConnectionBuilder> connectionBuilderProvider) {
    return new ApplicationModule_ProvideAppAuthConfigurationFactory(
        module, browserMatcherProvider, connectionBuilderProvider);
  }

  /**
   * Kept separate so that callers holding plain values rather than providers still get the null
   * check.
   */
  public static AppAuthConfiguration proxyProvideAppAuthConfiguration(
      ApplicationModule instance,
      BrowserMatcher browserMatcher,
      ConnectionBuilder connectionBuilder) {
    return Preconditions.checkNotNull(
        instance.provideAppAuthConfiguration(browserMatcher, connectionBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
