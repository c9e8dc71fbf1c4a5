package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.prognostics.get.Prognostic;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Request which will post a prognostic answer to the server
 *
 */
public class SendPrognosticRequest extends StandardJsonRequest<Prognostic> {

    /**
     * Create a request that will perform a HTTP POST request to the server
     *
     * @param url           The URL of the answers URI
     * @param answer        The body which contains the chosen clubs and score for this game
     * @param listener      A listener which called if the request executes successfully
     * @param errorListener a listener which called if the request execution fails
     */
    public SendPrognosticRequest(String url, Object answer,
                                 Response.Listener<Prognostic> listener,
                                 Response.ErrorListener errorListener) {
        super(Method.POST, url,
                new OAuthGsonParser<Prognostic>(new TypeToken<Prognostic>() {
                }.getType()), answer,
                listener, errorListener);
    }

}
