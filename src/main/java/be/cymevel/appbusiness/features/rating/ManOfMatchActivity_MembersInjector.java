/*
 * Fills the injected fields of a ManOfMatchActivity from four Dagger providers. The providers are
 * kept from construction. On every call, injectMembers asks each provider for a value and passes
 * it to the injector helpers of the parent activity classes. Three values go through
 * NetworkActivity_MembersInjector, and the auth state manager goes through
 * BaseBusinessActivity_MembersInjector.
 */
package be.cymevel.appbusiness.features.rating;

import android.app.Activity;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ManOfMatchActivity_MembersInjector implements MembersInjector<ManOfMatchActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public ManOfMatchActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<ManOfMatchActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    return new ManOfMatchActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, authStateManagerProvider);
  }

  @Override
  public void injectMembers(ManOfMatchActivity instance) {
    // The network activity fields are set before the auth state manager. Each provider's get() is
    // called once per injection, so whether the same instance comes back depends on how that
    // provider is bound.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
  }
}
