/*
 * Sends a bodyless POST to the given URL with StandardRequest's headers and passes the reply to
 * the listener as a String via StringParser.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;

import com.android.volley.Request;
import com.android.volley.Response;

public class WifiRequest extends StandardRequest<String> {

    public WifiRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, new StringParser(), null, listener, errorListener);
    }
}
