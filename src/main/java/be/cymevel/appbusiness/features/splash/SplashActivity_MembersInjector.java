/*
 * Fills the injected fields of a SplashActivity from six providers. The constructor, or create,
 * only stores the providers. injectMembers asks each provider for a value when it runs. It sets
 * the four fields declared in the parent classes through the static helpers of
 * NetworkActivity_MembersInjector and BaseBusinessActivity_MembersInjector, and sets
 * SplashActivity's own B2BAccountApi and gson fields through its own helpers.
 * SplashActivity.onCreate triggers this through AndroidInjection.inject before its super.onCreate.
 */
package be.cymevel.appbusiness.features.splash;

import android.app.Activity;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<BusWrapper> busWrapperProvider;

    private final Provider<NetworkEvents> networkEventsProvider;

    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

    private final Provider<AuthStateManager> authStateManagerProvider;

    private final Provider<B2BAccountApi> b2BAccountApiProvider;

    private final Provider<Gson> gsonProvider;

    public SplashActivity_MembersInjector(
            Provider<BusWrapper> busWrapperProvider,
            Provider<NetworkEvents> networkEventsProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<AuthStateManager> authStateManagerProvider,
            Provider<B2BAccountApi> b2BAccountApiProvider,
            Provider<Gson> gsonProvider) {
        this.busWrapperProvider = busWrapperProvider;
        this.networkEventsProvider = networkEventsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.authStateManagerProvider = authStateManagerProvider;
        this.b2BAccountApiProvider = b2BAccountApiProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Behaves the same as the constructor. The providers are only stored here and are first called
     * in injectMembers.
     */
    public static MembersInjector<SplashActivity> create(
            Provider<BusWrapper> busWrapperProvider,
            Provider<NetworkEvents> networkEventsProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<AuthStateManager> authStateManagerProvider,
            Provider<B2BAccountApi> b2BAccountApiProvider,
            Provider<Gson> gsonProvider) {
        return new SplashActivity_MembersInjector(
                busWrapperProvider,
                networkEventsProvider,
                activityInjectorProvider,
                authStateManagerProvider,
                b2BAccountApiProvider,
                gsonProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
        NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
        NetworkActivity_MembersInjector.injectActivityInjector(
                instance, activityInjectorProvider.get());
        BaseBusinessActivity_MembersInjector.injectAuthStateManager(
                instance, authStateManagerProvider.get());
        injectB2BAccountApi(instance, b2BAccountApiProvider.get());
        injectGson(instance, gsonProvider.get());
    }

    /**
     * The field is written directly, which needs package access. That is why this helper sits in
     * the same package as SplashActivity.
     */
    public static void injectB2BAccountApi(SplashActivity instance, B2BAccountApi B2BAccountApi) {
        instance.B2BAccountApi = B2BAccountApi;
    }

    /**
     * Sets the Gson that SplashActivity uses to parse a 404 profile error body into registration
     * data.
     */
    public static void injectGson(SplashActivity instance, Gson gson) {
        instance.gson = gson;
    }
}
