/*
 * Sends a DELETE with no parameters through StandardJsonRequest, unlike its StandardRequest
 * siblings. A StringParser reads the reply as a String.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;

import com.android.volley.Request;
import com.android.volley.Response;

public class NotificationDeleteRegistrationRequest extends StandardJsonRequest<String> {

    public NotificationDeleteRegistrationRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.DELETE, url, new StringParser(), null, listener, errorListener);
    }

}
