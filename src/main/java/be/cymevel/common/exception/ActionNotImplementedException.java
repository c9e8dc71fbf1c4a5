/*
 * Checked exception that records an interface name, an activity and a fragment. It builds its
 * message from all three when the message is requested.
 */
package be.cymevel.common.exception;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class ActionNotImplementedException extends Exception {

    String mActionName;
    Activity mActivity;
    Fragment mFragment;

    public <T> ActionNotImplementedException(Class<?> interfaceClass, Activity activity, Fragment fragment) {
        mActionName = interfaceClass.getName();
        mActivity = activity;
        mFragment = fragment;
    }

    @Override
    public String getMessage() {
        // Class names are read here, so both the activity and the fragment must be non-null
        // whenever the message is built.
        return "The activity " + mActivity.getClass().getName() + " is using the fragment " + mFragment.getClass().getName() + " but is not implemnting the interface " + mActionName;
    }
}
