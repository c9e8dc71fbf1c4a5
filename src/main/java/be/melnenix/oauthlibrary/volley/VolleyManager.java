/*
 * Keeps one Volley request queue for the whole process. Init rebuilds it over a given HTTP stack,
 * and getInstance creates it lazily with Volley's default stack. Both are synchronized so they
 * cannot race on the shared instance.
 */
package be.melnenix.oauthlibrary.volley;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

/**
 * Holds the application's single Volley request queue
 */
public class VolleyManager {

    private static VolleyManager sInstance;

    private final RequestQueue mRequestQueue;

    private VolleyManager(Context context, BaseHttpStack stack) {
        // The application context is used, so the queue does not keep the caller's activity alive.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext(), stack);
    }

    /**
     * Builds the request queue over the given stack, replacing the previous one
     */
    public static synchronized VolleyManager Init(Context context, BaseHttpStack stack) {
        if (sInstance != null) {
            // The old queue is stopped before it is replaced.
            sInstance.mRequestQueue.stop();
        }
        sInstance = new VolleyManager(context, stack);
        return sInstance;
    }

    public static synchronized VolleyManager getInstance(Context context) {
        if (sInstance == null) {
            // A null stack makes Volley choose its default; a null context here fails, since the
            // constructor calls getApplicationContext on it.
            sInstance = new VolleyManager(context, null);
        }
        return sInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        mRequestQueue.add(request);
    }
}
