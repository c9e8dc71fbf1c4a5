/*
 * Builds a POST request that carries a CheersParams object as its body. StringParser hands the
 * reply to the listener as a String.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.appbusiness.api.models.kicker.match.detail.CheersParams;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;

/**
 * Requête utilisée pour créer des cheers
 */

public class PostCheersRequest extends StandardRequest<String> {

    public PostCheersRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
                             CheersParams params) {
        // Here params takes the body slot that the other requests in this package leave null. How
        // it is serialized is decided by StandardRequest.
        super(Method.POST, url, new StringParser(), params, listener, errorListener);
    }
}
