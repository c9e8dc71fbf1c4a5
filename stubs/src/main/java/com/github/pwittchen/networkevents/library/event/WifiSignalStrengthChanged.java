// Stand-in for the unserved NetworkEvents library (package com.github.pwittchen.networkevents.library.event): only the members this app calls.
package com.github.pwittchen.networkevents.library.event;

import android.net.wifi.ScanResult;

import java.util.List;

/** Never posted by this stand-in (no Wi-Fi scanning); kept for the app's subscriber. */
public class WifiSignalStrengthChanged {
    private final List<ScanResult> wifiScanResults;

    public WifiSignalStrengthChanged(List<ScanResult> wifiScanResults) {
        this.wifiScanResults = wifiScanResults;
    }

    public List<ScanResult> getWifiScanResults() {
        return wifiScanResults;
    }
}
