/*
 * Callbacks for connectivity transitions, each fired once per change by
 * InternetConnectivityManager.
 */
package be.cymevel.common.connectivity;

public interface OnInternetStatusChangedListener
{
    void onDisconnected();
    void onConnected();
}
