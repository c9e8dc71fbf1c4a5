/*
 * Data binding observable that holds an optional callback and runs code the caller supplies only
 * while a callback is set.
 */
package be.cymevel.common.utils;

import android.databinding.BaseObservable;
import android.support.annotation.Nullable;

import java.util.concurrent.Callable;

public class BaseObservableCallback<TCallback>
    extends BaseObservable {

    @Nullable
    protected TCallback callback;

    public BaseObservableCallback() {
        this(null);
    }

    public BaseObservableCallback(@Nullable TCallback callback) {
        this.callback = callback;
    }

    public void setCallback(@Nullable TCallback callback) {
        this.callback = callback;
    }

    /**
     * The callable receives nothing from here, so it must read callback itself; with no callback
     * set, nothing runs.
     */
    public void adviseCallback(Callable callbackMethod) throws Exception{
        if(callback != null)
            callbackMethod.call();
    }

    /**
     * With no callback set this returns null, the same value a callable that returns null would
     * give.
     */
    public <TResult> TResult adviseCallbackWithResult(Callable<TResult> callbackMethod)throws Exception{
        if(callback != null)
            return callbackMethod.call();
        return null;
    }

}
