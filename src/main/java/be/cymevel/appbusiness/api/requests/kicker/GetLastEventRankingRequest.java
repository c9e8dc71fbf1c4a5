/*
 * Describes a GET request that parses its reply into a List of Rank, built the same way as
 * GetGlobalRankingRequest. Only the URL the caller passes makes the two requests differ.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Requête utilisée pour récuperer le classement du dernier event
 */

public class GetLastEventRankingRequest extends StandardRequest<List<Rank>> {
    public GetLastEventRankingRequest(String url, Response.Listener<List<Rank>> listener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass keeps the generic List<Rank> type at runtime, so
        // BusinessGsonParser can build Rank elements. No body is sent.
        super(Method.GET, url, new BusinessGsonParser<List<Rank>>(new TypeToken<List<Rank>>() {}.getType()), null, listener, errorListener);
    }
}
