/*
 * Fills the injectable fields of a LogoutActivity from six providers, following the Dagger
 * MembersInjector contract. injectMembers gets one value from each provider per call. It sets the
 * network-activity fields and the auth state manager through their own injectors first, then the
 * browser matcher and configuration through this class's static setters. The two static setters
 * assign a single field each, with no null check.
 */
package be.cymevel.appbusiness.features.login;

import android.app.Activity;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.openid.appauth.browser.BrowserMatcher;

/**
 * The fields set here are exactly the ones LogoutActivity needs after its superclasses' fields are
 * filled: the browser matcher, used to pick the logout browser, and the configuration, used for
 * the post-logout redirect URI.
 */
public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<BrowserMatcher> browserMatcherProvider;

  private final Provider<Configuration> configurationProvider;

  public LogoutActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<Configuration> configurationProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.browserMatcherProvider = browserMatcherProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<BrowserMatcher> browserMatcherProvider,
      Provider<Configuration> configurationProvider) {
    return new LogoutActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        authStateManagerProvider,
        browserMatcherProvider,
        configurationProvider);
  }

  /**
   * Inherited fields are assigned before the activity's own, in the same order as the login
   * injector, so the order of superclass setup is the same for both activities.
   */
  @Override
  public void injectMembers(LogoutActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    injectBrowserMatcher(instance, browserMatcherProvider.get());
    injectConfiguration(instance, configurationProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so LogoutActivity must keep browserMatcher and
   * configuration non-private for these setters to compile.
   */
  public static void injectBrowserMatcher(LogoutActivity instance, BrowserMatcher browserMatcher) {
    instance.browserMatcher = browserMatcher;
  }

  public static void injectConfiguration(LogoutActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }
}
