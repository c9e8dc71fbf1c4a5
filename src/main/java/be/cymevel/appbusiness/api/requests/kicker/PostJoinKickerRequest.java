/*
 * Describes a POST request with no body whose reply is parsed into a Kicker by the dedicated
 * KickerParser. The start and end match requests use a generic TypeToken parser instead.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.parser.kicker.KickerParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;

/**
 * Requête utilisée pour rejoindre un kicker
 */

public class PostJoinKickerRequest extends StandardRequest<Kicker> {

    public PostJoinKickerRequest(String url, Response.Listener<Kicker> listener, Response.ErrorListener errorListener) {
        // KickerParser takes no Type argument, so the target type Kicker is fixed inside that
        // parser rather than passed here.
        super(Method.POST, url, new KickerParser(), null, listener, errorListener);
    }
}
