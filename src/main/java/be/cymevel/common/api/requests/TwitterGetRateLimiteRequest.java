/*
 * Sends a bodyless GET whose reply Gson parses as a String, authorised by a bearer token kept from
 * construction.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class TwitterGetRateLimiteRequest extends StandardRequest<String> {

    private String mToken;

    public TwitterGetRateLimiteRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String token) {
        super(Request.Method.GET, url, new OAuthGsonParser<String>(new TypeToken<String>() {
        }.getType()), null, listener, errorListener);
        this.mToken = token;
    }

    @Override
    public Map<String, String> getHeaders() {

        // A fresh map replaces StandardRequest's headers, so no language, user-agent or version
        // header is sent. With a null token the map stays empty.
        Map<String, String> headers = new HashMap<>();

        if (mToken != null) {
            headers.put("Authorization", "Bearer " + mToken);
        }

        return headers;
    }
}
