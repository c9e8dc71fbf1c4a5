/*
 * Email check: null or empty input returns false; otherwise the Android email pattern must match
 * the entire text.
 */
package be.cymevel.appbusiness.utils;

import android.text.TextUtils;
import android.util.Patterns;

public class StringUtils {

    public static final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }
}
