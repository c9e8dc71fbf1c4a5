/*
 * Builds a picture URL by adding width, height and a resize mode as query parameters to a base
 * URL.
 */
package be.cymevel.common.utils;

import java.util.Locale;

public class PictureUrlUtils {

    private static final String params = new StringBuilder()
        .append("%s")
        .append("?w=%d")
        .append("&h=%d")
        .append("&mode=%s")
        .toString();

    private static final String defaultMode = "max";

    public static String completeUrlPicture(String baseUrl, int width, int height) {
        return completeUrlPicture(baseUrl, width, height, defaultMode);
    }

    /**
     * Locale.US keeps the numbers in ASCII digits. For example "pic", 200 and 100 with the default
     * mode give "pic?w=200&h=100&mode=max".
     */
    public static String completeUrlPicture(String baseUrl, int width, int height, String mode) {
        return String.format(
            Locale.US,
            params,
            baseUrl,
            width,
            height,
            mode
        );
    }
}
