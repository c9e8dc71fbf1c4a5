/*
 * Runs one Volley request per execution and reports its outcome with a tag unique to that
 * execution. execute builds the tag and adds the fragment without a view, and onCreate then reads
 * the arguments and queues getRequest() through VolleyManager. When the manager is already
 * destroyed the request is sent at once with no listener ever told. The advise methods pass the
 * outcome to the explicit listener, or else to an activity that implements the listener, and then
 * remove the fragment. Being retained keeps the fragment, and so its tag and flags, across
 * activity recreation while the request is in flight.
 */
package be.melnenix.oauthlibrary.service;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import be.melnenix.oauthlibrary.volley.VolleyManager;

import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Headless retained fragment running one request: execute adds it under a unique tag, it sends
 * getRequest() through VolleyManager, advises its listener (the given one, else its activity)
 * with that tag and removes itself.
 * Args: key_show_popup_error (default false), key_no_connection_popup (default true).
 */
public abstract class EndlessServiceFragment<T> extends Fragment
        implements Response.Listener<T>, Response.ErrorListener {

    /**
     * Static, so one counter is shared by every subclass and tags never repeat within a process.
     */
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private ServiceFragmentWithIdListener<? super T> mListener;
    private String mTag;
    private boolean mShowPopupError;
    private boolean mNoConnectionPopup = true;

    /**
     * @return the tag identifying this execution, or the Exception that prevented it
     */
    public Object execute(FragmentManager fragmentManager) {
        return execute(fragmentManager, null);
    }

    public Object execute(FragmentManager fragmentManager, ServiceFragmentWithIdListener<? super T> listener) {
        mListener = listener;
        // For example, with getTagFragment() returning "Login", the first two executions get
        // "Login_1" and "Login_2".
        mTag = getTagFragment() + "_" + COUNTER.incrementAndGet();
        try {
            if (fragmentManager.isDestroyed()) {
                // its screen is being destroyed and would drop the fragment: the request still goes, unheard
                handleAgrs();
                // With no context, VolleyManager.getInstance only works if the queue already
                // exists; otherwise the exception is caught and returned.
                send(null);
            } else {
                // The commit is asynchronous: onCreate, and so the request, runs after execute has
                // already returned the tag.
                fragmentManager.beginTransaction().add(this, mTag).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Failures are returned rather than thrown, so callers must check whether the result
            // is a String tag.
            return e;
        }
        return mTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mTag and the flags across recreation.
        setRetainInstance(true);
        handleAgrs();
        try {
            send(getContext());
        } catch (Exception e) {
            ServiceFragmentWithIdListener<? super T> listener = getListener();
            if (listener != null) {
                // A failure before the request is queued uses the Exception variant of
                // onErrorResponse, which carries no popup flags.
                listener.onErrorResponse(mTag, e);
            }
            remove();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // A listener that is a Context or a Fragment is dropped on detach so the fragment does not
        // keep it, and getListener then falls back to whatever activity the fragment is attached
        // to later.
        if (mListener instanceof Context || mListener instanceof Fragment) {
            mListener = null;
        }
    }

    /** Sends getRequest() under this execution's tag. */
    private void send(Context context) {
        Request request = getRequest();
        // The tag on the Volley request is this execution's tag.
        request.setTag(mTag);
        VolleyManager.getInstance(context).addToRequestQueue(request);
    }

    protected void handleAgrs() {
        if (getArguments() != null) {
            // Arguments are optional: without them the fields keep their defaults, no error popup
            // and the no connection popup on.
            mShowPopupError = getArguments().getBoolean("key_show_popup_error", false);
            mNoConnectionPopup = getArguments().getBoolean("key_no_connection_popup", true);
        }
    }

    protected abstract Request getRequest();

    protected abstract String getTagFragment();

    protected void adviseOnSuccessResponse(T response) {
        ServiceFragmentWithIdListener<? super T> listener = getListener();
        if (listener != null) {
            listener.onSuccessResponse(mTag, response);
        }
        remove();
    }

    protected void adviseOnErrorResponse(VolleyError error) {
        ServiceFragmentWithIdListener<? super T> listener = getListener();
        if (listener != null) {
            // The offline flag is true only for a NoConnectionError while the no connection popup
            // is enabled.
            listener.onErrorResponse(mTag, error, mShowPopupError,
                    mNoConnectionPopup && error instanceof NoConnectionError);
        }
        remove();
    }

    @SuppressWarnings("unchecked")
    private ServiceFragmentWithIdListener<? super T> getListener() {
        if (mListener != null) {
            return mListener;
        }
        // The cast is unchecked: an activity implementing the listener for another type still
        // matches and is handed this response.
        return getActivity() instanceof ServiceFragmentWithIdListener
                ? (ServiceFragmentWithIdListener<? super T>) getActivity() : null;
    }

    private void remove() {
        // In the destroyed-manager path the fragment was never added, so there is nothing to
        // remove.
        if (isAdded()) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
