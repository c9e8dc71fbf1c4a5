// Stand-in for the unserved Crashlytics SDK (package com.crashlytics.android): only the members this app calls.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

/** No crash reporting: log lines go to logcat only. */
public class Crashlytics extends Kit {
    public static void log(String message) {
        Log.d("Crashlytics", message);
    }
}
