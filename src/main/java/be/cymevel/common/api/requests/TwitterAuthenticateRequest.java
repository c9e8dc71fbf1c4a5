/*
 * Obtains a Twitter application token by POSTing a client-credentials grant and parsing the JSON
 * reply into a TwitterToken. The header override drops every header StandardRequest would add and
 * sends only Basic credentials plus a form content type. No body object is passed; getParams
 * instead supplies the single grant_type form field.
 */
package be.cymevel.common.api.requests;

import android.util.Base64;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.twitter.TwitterToken;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class TwitterAuthenticateRequest extends StandardRequest<TwitterToken> {

    public TwitterAuthenticateRequest(String url, Response.Listener<TwitterToken> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, new OAuthGsonParser<TwitterToken>(new TypeToken<TwitterToken>() {}.getType()), null, listener, errorListener);
    }

    /**
     * Uses the fixed Twitter token endpoint instead of a URL from the caller.
     */
    public TwitterAuthenticateRequest(Response.Listener<TwitterToken> listener, Response.ErrorListener errorListener) {
        super(Method.POST, "https://api.twitter.com/oauth2/token", new OAuthGsonParser<TwitterToken>(new TypeToken<TwitterToken>() {
        }.getType()), null, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<>();

        headers.put("Authorization", "Basic " + encodeKeys("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"));
        headers.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");

        return headers;
    }


    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();

        params.put("grant_type", "client_credentials");

        return params;
    }

    /**
     * Encode API KEY & SECRET
     */
    private static String encodeKeys(String consumerKey, String consumerSecret) {
        String encodedKey, encodedSecret;
        try {

            encodedKey = URLEncoder.encode(consumerKey, "UTF-8");
            encodedSecret = URLEncoder.encode(consumerSecret, "UTF-8");

        } catch (UnsupportedEncodingException e) {
            return "";
        }

        // Key and secret are each percent-encoded and joined by a colon, then Base64-encoded with
        // NO_WRAP so the header value has no line breaks. If URL encoding throws, the empty string
        // returned above leaves the header as just the Basic prefix.
        String fullKey = encodedKey + ":" + encodedSecret;
        byte[] encodedBytes = fullKey.getBytes();

        return Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
    }
}
