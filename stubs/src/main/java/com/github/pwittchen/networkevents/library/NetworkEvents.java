// Stand-in for the unserved NetworkEvents library (package com.github.pwittchen.networkevents.library): only the members this app calls.
package com.github.pwittchen.networkevents.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;

/** Posts a ConnectivityChanged event on the bus at every CONNECTIVITY_CHANGE broadcast while registered. */
public class NetworkEvents {
    private final Context context;
    private final BusWrapper busWrapper;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            busWrapper.post(currentState());
        }
    };

    public NetworkEvents(Context context, BusWrapper busWrapper) {
        this.context = context.getApplicationContext();
        this.busWrapper = busWrapper;
    }

    public void register() {
        // This stub listens only for connectivity broadcasts, while the library also listens for
        // Wi-Fi scan results and posts WifiSignalStrengthChanged, which this stub never posts.
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void unregister() {
        context.unregisterReceiver(receiver);
    }

    private ConnectivityChanged currentState() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return new ConnectivityChanged(ConnectivityStatus.OFFLINE, null);
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return new ConnectivityChanged(ConnectivityStatus.WIFI_CONNECTED, null);
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return new ConnectivityChanged(ConnectivityStatus.MOBILE_CONNECTED, info.getSubtypeName());
        }
        return new ConnectivityChanged(ConnectivityStatus.UNKNOWN, null);
    }
}
