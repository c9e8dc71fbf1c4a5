/*
 * Issues a Volley DELETE against the caller's url and hands the response to the listener as plain
 * text.
 */
package be.cymevel.appbusiness.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;

public class DeleteMessagesUnreadRequest extends StandardRequest<String> {
    public DeleteMessagesUnreadRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Passing null leaves the request without a body object, so the url alone names the
        // target.
        super(Request.Method.DELETE, url, new StringParser(), null, listener, errorListener);
    }
}
