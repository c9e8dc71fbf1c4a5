/*
 * Builds a GET request whose body is a JSON array read into a List of HomeBannerData.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.home.HomeBannerData;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeBannerDataRequest extends StandardRequest<List<HomeBannerData>> {

    public HomeBannerDataRequest(String url, Response.Listener<List<HomeBannerData>> listener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken keeps the List's element type, so Gson builds HomeBannerData
        // elements rather than generic maps.
        super(Request.Method.GET, url, new OAuthGsonParser<>(new TypeToken<List<HomeBannerData>>(){}.getType()), null, listener, errorListener);
    }

}
