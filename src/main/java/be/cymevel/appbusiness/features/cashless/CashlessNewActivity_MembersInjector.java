/*
 * Fills a CashlessNewActivity's injected fields. The network bus and events, the activity injector
 * and the auth state manager are set through the NetworkActivity and BaseBusinessActivity injector
 * helpers, and the fragment injector is written directly. The constructor and create only keep the
 * five providers. injectMembers takes one value from each on every call, so calling it twice on
 * one activity may assign different objects if the providers are unscoped.
 */
package be.cymevel.appbusiness.features.cashless;

import android.app.Activity;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CashlessNewActivity_MembersInjector implements MembersInjector<CashlessNewActivity> {

    private final Provider<BusWrapper> busWrapperProvider;
    private final Provider<NetworkEvents> networkEventsProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<AuthStateManager> authStateManagerProvider;
    /**
     * Source of the injector returned by supportFragmentInjector, through which fragments hosted
     * by this activity are injected.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    public CashlessNewActivity_MembersInjector(Provider<BusWrapper> busWrapperProvider,
                                               Provider<NetworkEvents> networkEventsProvider,
                                               Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
                                               Provider<AuthStateManager> authStateManagerProvider,
                                               Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        this.busWrapperProvider = busWrapperProvider;
        this.networkEventsProvider = networkEventsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.authStateManagerProvider = authStateManagerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
    }

    /**
     * Same as calling the constructor with these five providers.
     */
    public static MembersInjector<CashlessNewActivity> create(Provider<BusWrapper> busWrapperProvider,
                                                              Provider<NetworkEvents> networkEventsProvider,
                                                              Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
                                                              Provider<AuthStateManager> authStateManagerProvider,
                                                              Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
        return new CashlessNewActivity_MembersInjector(
                busWrapperProvider,
                networkEventsProvider,
                activityInjectorProvider,
                authStateManagerProvider,
                fragmentInjectorProvider);
    }

    /**
     * Sets the superclass fields first, then this class's own; if a provider throws, the fields
     * after it stay unset.
     */
    @Override
    public void injectMembers(CashlessNewActivity instance) {
        NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
        NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
        NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
        // The auth state manager is set here even though this activity declares no such field,
        // because BaseBusinessActivity owns it.
        BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
    }

    /**
     * Static so that other injectors can reuse it to set only this field.
     */
    public static void injectFragmentInjector(CashlessNewActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
