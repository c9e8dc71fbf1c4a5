package be.cymevel.common.dagger.modules;

import android.content.Context;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * Network state events of an activity: its NetworkEvents post on the BusWrapper it listens to
 */
@Module
public class NetworkModule {

    private final BusWrapper mBusWrapper = new BusWrapper(new Bus());

    @Provides
    BusWrapper provideBusWrapper() {
        return mBusWrapper;
    }

    @Provides
    NetworkEvents provideNetworkEvents(Context context) {
        return new NetworkEvents(context, mBusWrapper);
    }
}
