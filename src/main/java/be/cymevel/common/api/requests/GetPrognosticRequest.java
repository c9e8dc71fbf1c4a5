/*
 * Fetches a Prognostic with GET and overrides response parsing so that the cache entry is built by
 * VolleyToolbox.parseIgnoreCacheHeaders.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.utils.volley.VolleyToolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class GetPrognosticRequest extends StandardRequest<Prognostic> {

    public GetPrognosticRequest(String url, Response.Listener<Prognostic> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<Prognostic>(){}.getType()), null, listener, errorListener);
    }

    @Override
    protected Response<Prognostic> parseNetworkResponse(NetworkResponse response) {
        try {
            OAuthGsonParser<Prognostic> stringParser = new OAuthGsonParser<>(new TypeToken<Prognostic>(){}.getType());
            return Response.success(stringParser.parse(response), VolleyToolbox.parseIgnoreCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

}
