/*
 * Fills the injectable fields of a LoginActivity from nine providers, following the Dagger
 * MembersInjector contract. Each injectMembers call asks every provider for a value once and
 * writes the values in a fixed order. The three network-activity fields come first, then the auth
 * state manager at the business-activity level, and last the five login fields through this
 * class's static setters. The static setters can also be called on their own to assign one field
 * without touching the others.
 */
package be.cymevel.appbusiness.features.login;

import android.app.Activity;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.browser.BrowserMatcher;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers are kept instead of values, so each injection gets its value at that moment; whether
   * repeated get() calls return the same object depends on how the binding is scoped.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<AppAuthConfiguration> appAuthConfigurationProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<BrowserMatcher> browserMatcherProvider;

  private final Provider<B2BAccountApi> b2BAccountApiProvider;

  private final Provider<Gson> gsonProvider;

  public LoginActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<Configuration> configurationProvider,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<B2BAccountApi> b2BAccountApiProvider,
      Provider<Gson> gsonProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.appAuthConfigurationProvider = appAuthConfigurationProvider;
    this.configurationProvider = configurationProvider;
    this.browserMatcherProvider = browserMatcherProvider;
    this.b2BAccountApiProvider = b2BAccountApiProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that just forwards its nine arguments, in the same order, to the constructor.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<AppAuthConfiguration> appAuthConfigurationProvider,
      Provider<Configuration> configurationProvider,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<B2BAccountApi> b2BAccountApiProvider,
      Provider<Gson> gsonProvider) {
    return new LoginActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        authStateManagerProvider,
        appAuthConfigurationProvider,
        configurationProvider,
        browserMatcherProvider,
        b2BAccountApiProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fields handled by the superclass-level injectors are set before this class's own fields, so
    // by the time the login-specific fields are assigned the inherited ones are already in place.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    injectAppAuthConfiguration(instance, appAuthConfigurationProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectBrowserMatcher(instance, browserMatcherProvider.get());
    injectB2BAccountApi(instance, b2BAccountApiProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes straight into the activity's field, so that field must be visible from this package;
   * there is no null check, and a null from the provider is stored as is.
   */
  public static void injectAppAuthConfiguration(LoginActivity instance,
      AppAuthConfiguration appAuthConfiguration) {
    instance.appAuthConfiguration = appAuthConfiguration;
  }

  public static void injectConfiguration(LoginActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectBrowserMatcher(LoginActivity instance, BrowserMatcher browserMatcher) {
    instance.browserMatcher = browserMatcher;
  }

  public static void injectB2BAccountApi(LoginActivity instance, B2BAccountApi b2BAccountApi) {
    instance.b2BAccountApi = b2BAccountApi;
  }

  public static void injectGson(LoginActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
