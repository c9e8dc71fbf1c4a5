/*
 * Builds a GET request whose response is parsed into a Prognostic by an OAuthGsonParser. It passes
 * null in place of post parameters and does not override response handling.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.prognostics.get.Prognostic;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetPrognosticByIdRequest extends StandardRequest<Prognostic> {

    public GetPrognosticByIdRequest(String url, Response.Listener<Prognostic> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<Prognostic>(){}.getType()), null, listener, errorListener);
    }

}
