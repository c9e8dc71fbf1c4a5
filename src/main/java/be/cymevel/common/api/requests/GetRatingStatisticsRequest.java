/*
 * Builds a GET request whose body is parsed into a RatingStatistic by an OAuthGsonParser. No post
 * parameters are passed, and response handling is left to StandardRequest.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetRatingStatisticsRequest  extends StandardRequest<RatingStatistic> {

    public GetRatingStatisticsRequest(String url,
                             Response.Listener<RatingStatistic> listener,
                             Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<RatingStatistic>(){}.getType()), null, listener, errorListener);
    }

}
