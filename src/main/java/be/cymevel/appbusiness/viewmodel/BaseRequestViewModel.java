/*
 * Base for view models that launch service fragments and receive their results. A subclass
 * supplies the hosting activity, and executeRequest runs a fragment with this object as listener.
 * Responses come back through onSuccessResponse or onErrorResponse, which forward to the subclass
 * hooks with a flag saying whether the activity is still running. Volley errors are also passed on
 * to the activity.
 */
package be.cymevel.appbusiness.viewmodel;

import android.databinding.BaseObservable;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.melnenix.oauthlibrary.service.ServiceFragmentWithIdListener;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;

import com.android.volley.VolleyError;

public abstract class BaseRequestViewModel extends BaseObservable implements ServiceFragmentWithIdListener<Object> {
    protected abstract BaseBusinessActivity getActivity();

    /*==========Requests management==========*/
    public String executeRequest(EndlessServiceFragment<?> serviceFragment) {
        // A String result is returned to the caller; anything else is cast to Exception, handed to
        // onExecuteError, and null is returned.
        Object execute = serviceFragment.execute(getActivity().getSupportFragmentManager(), this);

        if (execute instanceof String) {
            return (String) execute;
        } else {
            onExecuteError((Exception) execute);
            return null;
        }
    }

    /**
     * Empty by default; subclasses override it to react when execute does not yield a String.
     */
    protected void onExecuteError(Exception execute) {

    }

    @Override
    public void onSuccessResponse(String tag, Object result) {
        // isRunning is false when the activity is null or no longer running, so a subclass can
        // skip UI work.
        onRequestSuccess(tag, result, getActivity() != null && getActivity().isActivityRunning());
    }

    /**
     * Only the Volley overload below forwards errors; this one does nothing.
     */
    @Override
    public void onErrorResponse(String tag, Exception error) {

    }

    @Override
    public void onErrorResponse(String tag, VolleyError error, boolean displayAlert, boolean addRequestInGoneList) {
        // The subclass hook runs first, then the activity gets the error with displayAlert.
        onRequestError(tag, error, getActivity() != null && getActivity().isActivityRunning());
        if (getActivity() != null) {
            getActivity().onRequestError(tag, error, displayAlert);
        }
    }

    protected abstract void onRequestSuccess(String tag, Object result, boolean isRunning);

    protected abstract void onRequestError(String tag, VolleyError error, boolean isRunning);
}
