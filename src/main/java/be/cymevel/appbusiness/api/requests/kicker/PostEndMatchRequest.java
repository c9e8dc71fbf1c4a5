/*
 * Describes a POST request with no body whose reply OAuthGsonParser turns into a Kicker. It is
 * constructed identically to PostStartMatchRequest, so only the URL tells them apart.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Requête utilisée pour finir un kicker
 */

public class PostEndMatchRequest extends StandardRequest<Kicker> {

    public PostEndMatchRequest(String url, Response.Listener<Kicker> listener, Response.ErrorListener errorListener) {
        // The TypeToken for the non-generic Kicker is equivalent to Kicker.class. The null body
        // means the target URL alone identifies the match.
        super(Method.POST, url, new OAuthGsonParser<Kicker>(new TypeToken<Kicker>() {}.getType()), null, listener, errorListener);
    }

}
