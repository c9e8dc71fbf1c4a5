/*
 * Builds a DELETE request for the given URL with no body. StringParser turns the reply into a
 * String for the listener, and failures go to the error listener.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;

/**
 * Requête utilisée pour supprimer un kicker
 */

public class DeleteJoinKickerRequest extends StandardRequest<String> {

    public DeleteJoinKickerRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The null argument fills the body slot that PostCheersRequest fills with its
        // CheersParams, so this delete sends no payload.
        super(Method.DELETE, url, new StringParser(), null, listener, errorListener);
    }
}
