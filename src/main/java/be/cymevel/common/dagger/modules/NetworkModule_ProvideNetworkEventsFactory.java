/*
 * Supplies NetworkEvents instances by getting a Context from its provider and passing it to
 * NetworkModule.provideNetworkEvents. get() goes through the static provideInstance and
 * proxyProvideNetworkEvents, and create builds the factory from the module and the provider.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkEventsFactory implements Factory<NetworkEvents> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideNetworkEventsFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkEvents get() {
        return provideInstance(module, contextProvider);
    }

    public static NetworkEvents provideInstance(NetworkModule module, Provider<Context> contextProvider) {
        // The Context is fetched on every call, so any sharing of it depends on the provider
        // supplied to create or the constructor.
        return proxyProvideNetworkEvents(module, contextProvider.get());
    }

    public static NetworkModule_ProvideNetworkEventsFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideNetworkEventsFactory(module, contextProvider);
    }

    public static NetworkEvents proxyProvideNetworkEvents(NetworkModule instance, Context context) {
        // checkNotNull turns a null result from the module into a NullPointerException that
        // carries this message.
        return Preconditions.checkNotNull(instance.provideNetworkEvents(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
