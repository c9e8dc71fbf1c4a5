/*
 * Describes a GET request whose reply BusinessGsonParser turns into a single SimpleRank object.
 * The object goes to the listener, and failures go to the error listener.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.cymevel.appbusiness.api.models.kicker.ranking.SimpleRank;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Requête utilisée pour récuperer mes scores
 */

public class GetMyScoreRequest extends StandardRequest<SimpleRank> {

    public GetMyScoreRequest(String url, Response.Listener<SimpleRank> listener, Response.ErrorListener errorListener) {
        // For a non-generic type like SimpleRank, the TypeToken yields the same Type as
        // SimpleRank.class, so the parser receives a plain class.
        super(Method.GET, url, new BusinessGsonParser<SimpleRank>(new TypeToken<SimpleRank>() {}.getType()), null, listener, errorListener);
    }

}
