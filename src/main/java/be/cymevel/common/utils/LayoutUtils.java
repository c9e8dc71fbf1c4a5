/*
 * Converts dp to pixels with the system display density, and hands out view ids from the platform.
 */
package be.cymevel.common.utils;

import android.content.res.Resources;
import android.view.View;

public class LayoutUtils {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
