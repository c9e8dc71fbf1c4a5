/*
 * Requests a page of News through PaginedRequest, which takes the page size. The page wrapper is
 * parsed with an OAuthGsonParser.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.requests.pagined_request.PaginedRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class HomeNewsRequest extends PaginedRequest<News> {

    public HomeNewsRequest(String url, Response.Listener<PaginedObject<News>> listener, Response.ErrorListener errorListener, int pageSize) {
        super(url, new OAuthGsonParser<>(new TypeToken<PaginedObject<News>>(){}.getType()), listener, errorListener, pageSize);
    }

    @Override
    public Map<String, String> getHeaders()  {
        // Extends the parent's headers with Accept-version 1, the same value HomeBannerRequest
        // sends; the parent's map is changed in place.
        Map<String, String> headers = super.getHeaders();
        headers.put("Accept-version", "1");

        return headers;
    }

}
