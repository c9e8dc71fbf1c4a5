/*
 * Broadcast receiver that, on any intent it receives, asks the application's shared
 * InternetConnectivityManager to re-check connectivity, which notifies listeners only when the
 * state has changed.
 */
package be.cymevel.common.connectivity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import be.cymevel.common.BaseApplication;

public class ConnectivityChangeReceiver extends BroadcastReceiver
{
    @SuppressLint("InlinedApi")
    @Override
    public void onReceive(Context context, Intent intent)
    {
        BaseApplication.getInstance().getInternetConnectivityManager().checkInternetConnectivity();
    }
}
