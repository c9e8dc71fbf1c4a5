/*
 * Injects the three network-activity dependencies into a BaseBusinessDrawerActivity. The
 * constructor and create only store providers. injectMembers calls get on each provider at
 * injection time and passes the results to NetworkActivity_MembersInjector's static methods.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.app.Activity;

import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBusinessDrawerActivity_MembersInjector implements MembersInjector<BaseBusinessDrawerActivity> {
  /**
   * Providers are kept, not values, so each injection gets whatever the provider returns at that
   * moment.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public BaseBusinessDrawerActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<BaseBusinessDrawerActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new BaseBusinessDrawerActivity_MembersInjector(
        busWrapperProvider, networkEventsProvider, activityInjectorProvider);
  }

  @Override
  public void injectMembers(BaseBusinessDrawerActivity instance) {
    // Injection order is bus wrapper, network events, then activity injector, with one get per
    // provider per call.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
  }
}
