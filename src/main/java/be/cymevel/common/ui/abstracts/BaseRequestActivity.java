/*
 * Base activity that runs request fragments and funnels their outcomes into three abstract hooks.
 * A request started with executeRequest either returns a String at once or fails through
 * onExecuteError. Later responses arrive through the listener callbacks and are passed on with
 * isActivityRunning(), so subclasses can skip UI work once the activity is no longer running.
 */
package be.cymevel.common.ui.abstracts;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.melnenix.oauthlibrary.service.ServiceFragmentWithIdListener;

import com.android.volley.VolleyError;

public abstract class BaseRequestActivity
    extends NetworkActivity
    implements ServiceFragmentWithIdListener<Object> {

    private final static String TAG = "RequestActivity";

    /**
     * Any result that is not a String is cast to Exception and sent to onExecuteError, and the
     * caller then gets null.
     */
    public String executeRequest(EndlessServiceFragment<?> endlessServiceFragment){
        Object result = endlessServiceFragment.execute(getSupportFragmentManager());
        if (result instanceof String){
            return (String)result;
        }
        onExecuteError((Exception)result);
        return null;
    }

    @Override
    public void onSuccessResponse(String apiTag, Object response) {
       onRequestSuccess(apiTag, response, isActivityRunning());
    }

    @Override
    public void onErrorResponse(String apiTag, Exception error) {
        // Exceptions that are not already VolleyErrors are wrapped, so onRequestError always
        // receives a VolleyError.
        onRequestError(apiTag, error instanceof VolleyError ? (VolleyError) error : new VolleyError(error), isActivityRunning());
    }

    @Override
    public void onErrorResponse(String apiTag, VolleyError error, boolean isVolleyError, boolean isServerError) {
        onRequestError(apiTag, error, isActivityRunning());
    }

    protected abstract void onRequestSuccess(String apiTag, Object response, boolean isRunning);
    protected abstract void onRequestError(String apiTag, VolleyError error, boolean isRunning);
    protected abstract void onExecuteError(Exception error);
}
