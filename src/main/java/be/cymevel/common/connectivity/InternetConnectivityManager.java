/*
 * Tracks whether the device has an active connected network and tells registered listeners when
 * that changes. The last seen state is stored in mLastIsConnect, and checkInternetConnectivity
 * compares it with a fresh reading, so listeners hear only transitions and not every check. The
 * manager does not poll: something else must call checkInternetConnectivity, such as
 * ConnectivityChangeReceiver. Listeners are kept in a static list shared by all instances.
 */
package be.cymevel.common.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;

public class InternetConnectivityManager
        // manage the internet connectivity service
{
    private static InternetConnectivityManager sSingleton = null;
    private Context mContext;
    /**
     * Set in the constructor from the real state, so the first check reports nothing unless the
     * state differs from what it was at construction.
     */
    private boolean mLastIsConnect = true;
    private static ArrayList<OnInternetStatusChangedListener> mInternetStatusChangedListener = null;

    /**
     * Creates one shared instance on first use; the context passed on later calls is ignored.
     */
    public static InternetConnectivityManager getInstance(Context context)
    {
        if (sSingleton == null)
        {
            synchronized (InternetConnectivityManager.class) {
                if (sSingleton == null)
                    sSingleton = new InternetConnectivityManager(context);
            }
        }
        return sSingleton;
    }

    public InternetConnectivityManager(Context context)
    {
        if (context == null)
            throw new NullPointerException("InternetConnectivity :: context is null here, i need it to work !");

        mContext = context;
        mLastIsConnect = isConnected();
        InternetConnectivityManager.mInternetStatusChangedListener = new ArrayList<>();
    }

    public ConnectivityManager getConnectivityService()
    {
        return (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * True only when there is an active network and it reports connected; having no active network
     * counts as offline.
     */
    public boolean isConnected()
    {
        NetworkInfo activeNetwork = getConnectivityService().getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void addInternetStatusChangedListener(OnInternetStatusChangedListener listener)
    {
        InternetConnectivityManager.mInternetStatusChangedListener.add(listener);
    }

    public void removeInternetStatusChangedListener(OnInternetStatusChangedListener listener)
    {
        InternetConnectivityManager.mInternetStatusChangedListener.remove(listener);
    }

    public void notifyInternetStatusChangedListenerOfDisconnected()
    {
        for (OnInternetStatusChangedListener listener : InternetConnectivityManager.mInternetStatusChangedListener)
            listener.onDisconnected();
    }

    public void notifyInternetStatusChangedListenerOfConnected()
    {
        for (OnInternetStatusChangedListener listener : InternetConnectivityManager.mInternetStatusChangedListener)
            listener.onConnected();
    }

    /**
     * Example: with the last state false and the device now connected, the state becomes true and
     * onConnected runs once; a second call while still connected does nothing.
     */
    public void checkInternetConnectivity()
    {
        if (!mLastIsConnect)
        {
            if (isConnected())
            {
                mLastIsConnect = true;
                notifyInternetStatusChangedListenerOfConnected();
            }
        }
        else
        {
            if (!isConnected())
            {
                mLastIsConnect = false;
                notifyInternetStatusChangedListenerOfDisconnected();
            }
        }
    }
}
