package be.cymevel.appbusiness.viewmodel.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Factory to get drawable compatibility method
 */
public class DrawableCompatibilityFactory {

    /**
     * Tint the drawable matching the version of the device
     * @param drawable
     * @param color
     * @param mode
     */
    public static void setTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(color);
            drawable.setTintMode(mode);
        }
        else {
            drawable.setColorFilter(color, mode);
        }
    }
}
