/*
 * Fetches a Rating with GET and replaces response parsing so that the cache entry comes from
 * VolleyToolbox.parseIgnoreCacheHeaders.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.rating.Rating;
import be.cymevel.common.utils.volley.VolleyToolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class GetRatingRequest extends StandardRequest<Rating> {

    public GetRatingRequest(String url, Response.Listener<Rating> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, new OAuthGsonParser<>(new TypeToken<Rating>(){}.getType()), null, listener, errorListener);
    }

    @Override
    protected Response<Rating> parseNetworkResponse(NetworkResponse response) {
        try {
            OAuthGsonParser<Rating> stringParser = new OAuthGsonParser<>(new TypeToken<Rating>(){}.getType());
            return Response.success(stringParser.parse(response), VolleyToolbox.parseIgnoreCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return Response.error(new ParseError(e));
        }
    }

}
