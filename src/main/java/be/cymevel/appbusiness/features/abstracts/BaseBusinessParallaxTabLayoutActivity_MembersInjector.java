/*
 * Sets the injectable members of a BaseBusinessParallaxTabLayoutActivity from four Providers held
 * since construction. injectMembers delegates to static helpers: three from
 * NetworkActivity_MembersInjector for the network-related members, then one from
 * BaseBusinessActivity_MembersInjector for the AuthStateManager. Each value is fetched from its
 * provider at the moment it is injected.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.app.Activity;

import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBusinessParallaxTabLayoutActivity_MembersInjector implements MembersInjector<BaseBusinessParallaxTabLayoutActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  public BaseBusinessParallaxTabLayoutActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<BaseBusinessParallaxTabLayoutActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider) {
    return new BaseBusinessParallaxTabLayoutActivity_MembersInjector(
        busWrapperProvider, networkEventsProvider, activityInjectorProvider, authStateManagerProvider);
  }

  /**
   * The providers are queried on every call, so whether instances are shared between activities
   * depends on each Provider's scope. None of the providers may be null, since get() is called on
   * each one unchecked.
   */
  @Override
  public void injectMembers(BaseBusinessParallaxTabLayoutActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
  }
}
