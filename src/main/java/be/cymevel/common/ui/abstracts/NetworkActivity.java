/*
 * Base activity that injects its dependencies and reports network connectivity changes to
 * subclasses. onCreate performs injection and builds an event listener object. onResume registers
 * that object on the bus and starts network event monitoring, and onPause undoes both.
 * Connectivity events are sorted into connected, disconnected and unknown hooks that subclasses
 * override, and allowNetworkScan gates registration and unregistration together.
 */
package be.cymevel.common.ui.abstracts;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import be.cymevel.common.BaseApplication;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;
import com.github.pwittchen.networkevents.library.event.WifiSignalStrengthChanged;
import com.squareup.otto.Subscribe;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class NetworkActivity extends AbstractFragmentActivity implements HasActivityInjector {

    /**
     * Returned by activityInjector() to satisfy HasActivityInjector.
     */
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    public BusWrapper busWrapper;
    @Inject
    public NetworkEvents networkEvents;

    private Object busEventListener;
    /**
     * Written on each connected or disconnected event; UNKNOWN events leave it unchanged.
     */
    private boolean mIsConnected;
    private static final String TAG = "NetworkActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are set before any base
        // class setup runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Must run before onResume, which registers busEventListener on the bus.
        makeBusListener();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    private void makeBusListener() {
        // Otto finds the @Subscribe methods on this anonymous object's class and picks one by the
        // event's parameter type.
        busEventListener = new Object() {
            @Subscribe
            public void onEvent(ConnectivityChanged event) {
                Log.d(TAG, "connectivity status : " + event.getConnectivityStatus());
                Log.d(TAG, "mobile network type : " + event.getMobileNetworkType());
                switch (event.getConnectivityStatus()) {
                    // Wi-Fi and mobile data count as connected; Wi-Fi without internet counts as
                    // disconnected, the same as offline.
                    case WIFI_CONNECTED:
                    case WIFI_CONNECTED_HAS_INTERNET:
                    case MOBILE_CONNECTED:
                        mIsConnected = true;
                        onConnectedToNetwork(event);
                        break;
                    case WIFI_CONNECTED_HAS_NO_INTERNET:
                    case OFFLINE:
                        mIsConnected = false;
                        onDisconnectedFromNetwork(event);
                        break;
                    case UNKNOWN:
                        onUnknownConnectionEvent(event);
                        break;
                }
            }

            @Subscribe
            public void onEvent(WifiSignalStrengthChanged event) {

                List<String> SSID = new ArrayList<>();

                // Scan results are read only when both location permissions are granted; otherwise
                // the handler only logs.
                if (ContextCompat.checkSelfPermission(NetworkActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(NetworkActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                    List<ScanResult> wifiScanResults = event.getWifiScanResults();

                    for (ScanResult scanResult : wifiScanResults) {
                        SSID.add(scanResult.SSID);
                    }
                }

                Log.d(TAG, "Wifi strenght changed");
            }
        };
    }

    public void onUnknownConnectionEvent(ConnectivityChanged event){
        Log.d(TAG, "Unknown event");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // allowNetworkScan is checked again in onPause, so it must give the same answer in both so
        // that registration and unregistration stay paired.
        if(allowNetworkScan()) {
            busWrapper.register(busEventListener);
            networkEvents.register();
        }
    }

    // unregistering BusWrapper and NetworkEvents
    @Override
    protected void onPause() {
        super.onPause();
        if(allowNetworkScan()) {
            busWrapper.unregister(busEventListener);
            networkEvents.unregister();
        }
    }

    /**
     * Asks the application-wide connectivity manager rather than reading mIsConnected.
     */
    public boolean isConnectedToNetwork(){
        return BaseApplication.getInstance().getInternetConnectivityManager().isConnected();
    }

    /**
     * Subclasses return false to skip bus registration and network monitoring entirely.
     */
    protected boolean allowNetworkScan(){
        return true;
    }

    public void onConnectedToNetwork(ConnectivityChanged event){
        // stub, override to do something with connected to network event

    }

    public void onDisconnectedFromNetwork(ConnectivityChanged event){
        // stub, override to do something with no network connection event
    }
}
