/*
 * Fetches a UserRanking with a GET parsed by StandardGsonParser, choosing the API version header
 * from the monthly flag given at construction.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.user_ranking.UserRanking;
import be.cymevel.common.utils.volley.requests.parser.StandardGsonParser;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class UserRankingRequest extends StandardRequest<UserRanking> {

    private boolean mIsMonthly;

    public UserRankingRequest(String url, Response.Listener<UserRanking>
            listener, Response.ErrorListener errorListener, boolean isMonthly) {

        super(Request.Method.GET,
                url, new StandardGsonParser<UserRanking>(new TypeToken<UserRanking>() {
                }.getType()), null, listener, errorListener);

        this.mIsMonthly = isMonthly;

    }

    @Override
    public Map<String, String> getHeaders() {

        // Starting from StandardRequest's headers keeps its language, user-agent and debug cookie
        // entries. The put below overwrites the version 1 value already set there, so a
        // non-monthly request still sends 1.
        Map<String, String> headers = super.getHeaders();

        // The monthly ranking is served by version 2 of the API
        headers.put("Accept-version", mIsMonthly ? "2" : "1");

        return headers;

    }

}
