/*
 * Builds a GET request whose body is parsed into a Ranking by an OAuthGsonParser. Post parameters
 * are null, and neither headers nor parsing are overridden.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.ranking.Ranking;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class LeagueRankingRequest extends StandardRequest<Ranking> {

    public LeagueRankingRequest(String url, Response.Listener<Ranking> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<Ranking>(){}.getType()), null, listener, errorListener);
    }

}
