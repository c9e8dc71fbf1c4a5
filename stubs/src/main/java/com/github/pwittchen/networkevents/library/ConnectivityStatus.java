// Stand-in for the unserved NetworkEvents library (package com.github.pwittchen.networkevents.library): only the members this app calls.
package com.github.pwittchen.networkevents.library;

public enum ConnectivityStatus {
    WIFI_CONNECTED, WIFI_CONNECTED_HAS_INTERNET, WIFI_CONNECTED_HAS_NO_INTERNET, MOBILE_CONNECTED, OFFLINE, UNKNOWN
}
