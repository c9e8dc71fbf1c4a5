/*
 * Sends a POST with no parameters and hands the reply, read as a String by a StringParser, to the
 * listener.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;

import com.android.volley.Response;

public class LogoutRequest extends StandardRequest<String> {

    public LogoutRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, new StringParser(), null, listener, errorListener);
    }
}
