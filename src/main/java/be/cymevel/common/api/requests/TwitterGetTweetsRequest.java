/*
 * Loads a list of Twitter tweets with a bearer-authorised GET, either from the caller's URL or
 * from a user-timeline URL built from a screen name and a count. Only the token header is sent.
 * Parsing goes through the overridden parseNetworkResponse, which builds its own Gson parser for
 * the list type rather than using the one handed to the superclass.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.utils.volley.VolleyToolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;
import com.twitter.sdk.android.core.models.Tweet;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwitterGetTweetsRequest extends StandardRequest<List<Tweet>> {

    private String mToken;

    public TwitterGetTweetsRequest(String url, Response.Listener<List<Tweet>> listener, Response.ErrorListener errorListener, String token) {
        super(Request.Method.GET, url, new OAuthGsonParser<List<Tweet>>(new TypeToken<List<Tweet>>() {
        }.getType()), null, listener, errorListener);

        this.mToken = token;
    }

    public TwitterGetTweetsRequest(Response.Listener<List<Tweet>> listener, Response.ErrorListener errorListener, String token, String username, int count) {
        // The query string is built by plain concatenation: username abc and count 5 give
        // ?screen_name=abc&count=5.
        super(Request.Method.GET, "https://api.twitter.com/1.1/statuses/user_timeline.json" + "?screen_name=" + username + "&count=" + count, new OAuthGsonParser<List<Tweet>>(new TypeToken<List<Tweet>>() {
        }.getType()), null, listener, errorListener);

        this.mToken = token;
    }

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<>();

        if (mToken != null) {
            headers.put("Authorization", "Bearer " + mToken);
        }

        return headers;
    }

    @Override
    protected Response<List<Tweet>> parseNetworkResponse(NetworkResponse response) {
        try {
            Type type = new TypeToken<List<Tweet>>() {
            }.getType();

            OAuthGsonParser<List<Tweet>> gsonParser = new OAuthGsonParser<List<Tweet>>(type);

            List<Tweet> tweets = gsonParser.parse(response);

            // On success the tweets are delivered with a cache entry from parseIgnoreCacheHeaders.
            // An UnsupportedEncodingException from parsing instead becomes a ParseError for the
            // error listener.
            return Response.success(tweets, VolleyToolbox.parseIgnoreCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }
}
