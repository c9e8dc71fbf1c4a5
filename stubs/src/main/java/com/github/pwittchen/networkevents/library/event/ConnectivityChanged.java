// Stand-in for the unserved NetworkEvents library (package com.github.pwittchen.networkevents.library.event): only the members this app calls.
package com.github.pwittchen.networkevents.library.event;

import com.github.pwittchen.networkevents.library.ConnectivityStatus;

public class ConnectivityChanged {
    private final ConnectivityStatus connectivityStatus;
    private final String mobileNetworkType;

    public ConnectivityChanged(ConnectivityStatus connectivityStatus, String mobileNetworkType) {
        this.connectivityStatus = connectivityStatus;
        this.mobileNetworkType = mobileNetworkType;
    }

    public ConnectivityStatus getConnectivityStatus() {
        return connectivityStatus;
    }

    /** Subtype name of the mobile network (e.g. LTE), null when not on mobile data. */
    public String getMobileNetworkType() {
        return mobileNetworkType;
    }
}
