/*
 * Dagger members injector for BaseDrawerActivity. It holds three providers and, on each
 * injectMembers call, takes one value from each provider and passes it to the matching static
 * inject method of NetworkActivity_MembersInjector, in the order bus wrapper, network events,
 * activity injector.
 */
package be.cymevel.common.ui.abstracts;

import android.app.Activity;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDrawerActivity_MembersInjector implements MembersInjector<BaseDrawerActivity> {
  private final Provider<BusWrapper> busWrapperProvider;
  private final Provider<NetworkEvents> networkEventsProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  public BaseDrawerActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }
  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<BaseDrawerActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new BaseDrawerActivity_MembersInjector(
        busWrapperProvider, networkEventsProvider, activityInjectorProvider);
  }
  @Override
  public void injectMembers(BaseDrawerActivity instance) {
    // get() is called on every injection, so the provider's own scoping decides whether instances
    // are shared.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
  }
}
