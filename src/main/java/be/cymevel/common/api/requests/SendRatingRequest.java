package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.common.api.models.rating.Rating;

import com.android.volley.Request;
import com.android.volley.Response;

/**
 * Request which will post a rating to the server
 *
 */
public class SendRatingRequest extends StandardRequest<String> {

    /**
     * Create a request that will perform a HTTP POST request to the server
     *
     * @param url           The URL where the rating is sent to
     * @param rating        Rating to be sent
     * @param listener      A listener which called if the request executes successfully
     * @param errorListener a listener which called if the request execution fails
     */
    public SendRatingRequest(String url, Rating rating,
                             Response.Listener<String> listener,
                             Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, new StringParser(), rating, listener, errorListener);
    }

}
