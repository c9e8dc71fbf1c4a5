/*
 * Tracks which activity is currently resumed, once it is registered for lifecycle callbacks. Only
 * the resume and pause callbacks act; the rest are empty.
 */
package be.cymevel.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Keeps the activity currently in the foreground.
 */
public class BaseActivitiesLifeCyclerCallback implements Application.ActivityLifecycleCallbacks {

    private Activity mCurrentActivity;

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only if the paused activity is still the tracked one, so a late pause from an
        // older activity cannot erase a newer one. Between a pause and the next resume, the result
        // is null.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
