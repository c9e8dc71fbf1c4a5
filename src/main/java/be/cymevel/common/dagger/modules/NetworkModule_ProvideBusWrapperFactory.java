/*
 * Supplies BusWrapper instances by calling NetworkModule.provideBusWrapper through the static
 * proxy. get() and provideInstance hold no cache, so each call asks the module again.
 */
package be.cymevel.common.dagger.modules;

import com.github.pwittchen.networkevents.library.BusWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBusWrapperFactory implements Factory<BusWrapper> {
    private final NetworkModule module;

    public NetworkModule_ProvideBusWrapperFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public BusWrapper get() {
        return provideInstance(module);
    }

    public static BusWrapper provideInstance(NetworkModule module) {
        return proxyProvideBusWrapper(module);
    }

    public static NetworkModule_ProvideBusWrapperFactory create(NetworkModule module) {
        return new NetworkModule_ProvideBusWrapperFactory(module);
    }

    public static BusWrapper proxyProvideBusWrapper(NetworkModule instance) {
        // A null from the module throws a NullPointerException here instead of being returned.
        return Preconditions.checkNotNull(instance.provideBusWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
