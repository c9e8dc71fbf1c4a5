// Stand-in for the unserved Fabric SDK (package io.fabric.sdk.android): only the members this app calls.
package io.fabric.sdk.android;

import android.content.Context;

/** Nothing is reported anywhere: starting kits does nothing. */
public class Fabric {
    public static void with(Context context, Kit... kits) {
    }
}
