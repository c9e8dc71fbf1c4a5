package be.cymevel.common.utils.volley;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * Volley helpers
 */
public class VolleyToolbox {

    private static final long CACHE_REFRESH_MS = 3 * 60 * 1000;
    private static final long CACHE_EXPIRY_MS = 24 * 60 * 60 * 1000;

    /**
     * Cache entry for a response whatever its cache headers say: served as is for 3 minutes,
     * then refreshed, and kept for a day
     */
    public static Cache.Entry parseIgnoreCacheHeaders(NetworkResponse response) {
        long now = System.currentTimeMillis();
        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = response.headers.get("ETag");
        entry.serverDate = now;
        entry.softTtl = now + CACHE_REFRESH_MS;
        entry.ttl = now + CACHE_EXPIRY_MS;
        entry.responseHeaders = response.headers;
        return entry;
    }
}
