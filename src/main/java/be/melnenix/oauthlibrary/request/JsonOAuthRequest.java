/*
 * Adds nothing to OAuthRequest: its arguments pass straight through, so the body is sent as JSON
 * whenever it is not null.
 */
package be.melnenix.oauthlibrary.request;

import be.melnenix.oauthlibrary.parser.IOAuthParser;

import com.android.volley.Response;

/**
 * OAuthRequest whose body object is sent as JSON
 */
public class JsonOAuthRequest<T> extends OAuthRequest<T> {

    public JsonOAuthRequest(int method, String url, IOAuthParser<T> parser, Object body,
                            Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, parser, body, listener, errorListener);
    }
}
