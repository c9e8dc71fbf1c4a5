package be.cymevel.common.api.requests.pagined_request;

import be.melnenix.oauthlibrary.parser.IOAuthParser;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;

/**
 * GET request for one page of a pagined list: the page is added to the url as "page"
 */
public class PaginedRequest<T> extends StandardRequest<PaginedObject<T>> {

    public PaginedRequest(String url, IOAuthParser<PaginedObject<T>> parser,
                          Response.Listener<PaginedObject<T>> listener,
                          Response.ErrorListener errorListener, int page) {
        super(Method.GET, url + (url.contains("?") ? "&" : "?") + "page=" + page, parser, null, listener, errorListener);
    }
}
