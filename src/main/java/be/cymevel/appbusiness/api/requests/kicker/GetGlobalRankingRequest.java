/*
 * Describes a GET request whose reply BusinessGsonParser turns into a List of Rank objects. The
 * list goes to the listener, and failures go to the error listener.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Requête utilisée pour récupérer le classement général
 */

public class GetGlobalRankingRequest extends StandardRequest<List<Rank>> {

    public GetGlobalRankingRequest(String url, Response.Listener<List<Rank>> listener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass keeps the full List<Rank> type despite erasure, so the
        // parser knows to build each element as a Rank.
        super(Method.GET, url, new BusinessGsonParser<List<Rank>>(new TypeToken<List<Rank>>() {}.getType()), null, listener, errorListener);
    }
}
