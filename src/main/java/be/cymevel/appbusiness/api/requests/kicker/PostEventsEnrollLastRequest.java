/*
 * Builds a POST request with no body for the given URL. StringParser hands the reply to the
 * listener as a String.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;

/**
 * Requête utilisée pour s'enrôler au dernier event
 */

public class PostEventsEnrollLastRequest extends StandardRequest<String> {

    public PostEventsEnrollLastRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The null body slot means everything the server needs must already be in the URL.
        super(Method.POST, url, new StringParser(), null, listener, errorListener);
    }
}
