/*
 * Builds a GET request that parses its body into a ListPlayer through an OAuthGsonParser. It
 * passes null post parameters and both listeners straight to StandardRequest.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.listplayer.ListPlayer;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class ListPlayerRequest extends StandardRequest<ListPlayer>{

    public ListPlayerRequest(String url, Response.Listener<ListPlayer> listener, Response.ErrorListener errorListener) {
        super(Method.GET,  url, new OAuthGsonParser<>(new TypeToken<ListPlayer>(){}.getType()), null, listener, errorListener);
    }
}
