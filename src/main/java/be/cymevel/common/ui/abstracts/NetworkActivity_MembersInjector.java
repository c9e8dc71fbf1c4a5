/*
 * Injects the three public fields of NetworkActivity from providers. injectMembers reads each
 * provider once and assigns the value through a static setter. The setters are public and static,
 * so the injectors for BaseRequestActivity and BaseToolBarActivity reuse them instead of writing
 * the fields themselves.
 */
package be.cymevel.common.ui.abstracts;

import android.app.Activity;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NetworkActivity_MembersInjector
    implements MembersInjector<NetworkActivity> {

    /**
     * One provider per injected field; all three are set in the constructor and never replaced.
     */
    private final Provider<BusWrapper> busWrapperProvider;
    private final Provider<NetworkEvents> networkEventsProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    public NetworkActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
                                           Provider<NetworkEvents> networkEventsProvider,
                                           Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        this.busWrapperProvider = busWrapperProvider;
        this.networkEventsProvider = networkEventsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
    }

    /**
     * Static factory that takes the same arguments as the constructor.
     */
    public static MembersInjector<NetworkActivity> create(Provider<BusWrapper> busWrapperProvider,
                                                          Provider<NetworkEvents> networkEventsProvider,
                                                          Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
        return new NetworkActivity_MembersInjector(busWrapperProvider,
            networkEventsProvider,
            activityInjectorProvider);
    }

    @Override
    public void injectMembers(NetworkActivity instance) {
        // Each get() runs on every injection, so whether activities share an instance depends on
        // the provider's binding.
        injectBusWrapper(instance, busWrapperProvider.get());
        injectNetworkEvents(instance, networkEventsProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a null value from the provider is stored as it
     * is.
     */
    public static void injectBusWrapper(NetworkActivity instance, BusWrapper busWrapper) {
        instance.busWrapper = busWrapper;
    }

    public static void injectNetworkEvents(NetworkActivity instance, NetworkEvents networkEvents) {
        instance.networkEvents = networkEvents;
    }

    public static void injectActivityInjector(NetworkActivity instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }
}
