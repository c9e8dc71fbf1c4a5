/*
 * Builds a GET request for competitions data. An OAuthGsonParser parses the response body into a
 * Competitions object, and null is passed in place of post parameters.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.competitions.Competitions;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetCompetitionsRequest extends StandardRequest<Competitions> {

    public GetCompetitionsRequest(String url, Response.Listener<Competitions> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<Competitions>(){}.getType()), null, listener, errorListener);
    }

}
