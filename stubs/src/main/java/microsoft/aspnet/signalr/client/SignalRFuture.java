// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client): only the members this app calls.
package microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;

/** Result of HubConnection.start: runs the done actions once connected, the error callbacks if it fails. */
public class SignalRFuture<V> {
    /**
     * The first of setResult or triggerError settles it and later calls do nothing; matching
     * callbacks added afterwards run at once, and an exception from a done action goes to the
     * error callbacks.
     */
    private final List<Action<V>> doneActions = new ArrayList<>();
    private final List<ErrorCallback> errorCallbacks = new ArrayList<>();
    private boolean done;
    private V result;
    private Throwable error;

    public SignalRFuture<V> done(Action<V> action) {
        synchronized (this) {
            if (!done) {
                doneActions.add(action);
                return this;
            }
        }
        if (error == null) {
            runDone(action);
        }
        return this;
    }

    public SignalRFuture<V> onError(ErrorCallback callback) {
        synchronized (this) {
            if (!done) {
                errorCallbacks.add(callback);
                return this;
            }
        }
        if (error != null) {
            callback.onError(error);
        }
        return this;
    }

    public void setResult(V value) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
        }
        for (Action<V> action : doneActions) {
            runDone(action);
        }
    }

    public void triggerError(Throwable throwable) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = throwable;
        }
        for (ErrorCallback callback : errorCallbacks) {
            callback.onError(throwable);
        }
    }

    private void runDone(Action<V> action) {
        try {
            action.run(result);
        } catch (Exception e) {
            for (ErrorCallback callback : errorCallbacks) {
                callback.onError(e);
            }
        }
    }
}
