/*
 * Builds a GET request for the home banner, parsed with a StandardGsonParser instead of an
 * OAuthGsonParser, and tagged with an API version header.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class HomeBannerRequest extends StandardRequest<HomeBanner> {

    public HomeBannerRequest(String url, Response.Listener<HomeBanner> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, new StandardGsonParser<>(new TypeToken<HomeBanner>(){}.getType()), null, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders()  {
        // Adds the header to the map returned by the parent, so that map must be mutable; this
        // request asks for version 1.
        Map<String, String> headers = super.getHeaders();
        headers.put("Accept-version", "1");

        return headers;
    }
}
