package be.cymevel.common.api.requests;

import android.support.annotation.Nullable;

import be.melnenix.oauthlibrary.parser.IOAuthParser;
import be.melnenix.oauthlibrary.request.JsonOAuthRequest;
import be.cymevel.common.BaseApplication;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Class implementing a JsonOAuthRequest and adapts it to work with StandardService
 * This class will send language and version headers
 *
 */
public class StandardJsonRequest<T> extends JsonOAuthRequest<T> {

    /**
     * Create a new JSON request, which will gathers all the header information
     *
     * @param method        The HTTP method to perform this request
     * @param url           The URL of the web service
     * @param parser        An OAuth parser for this request
     * @param body          An object which will be used as the body of the request
     * @param listener      A listener which called if the request is completed successfully
     * @param errorListener A listener which called if the request fails to fetch
     */
    public StandardJsonRequest(int method, String url, IOAuthParser<T> parser,
                               @Nullable Object body, Response.Listener<T> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, parser, body, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();

        String languageCode = BaseApplication.getInstance().getStandardService().getServiceConfiguration().getLanguageCode();

        if (languageCode != null) {
            headers.put("Accept-language", languageCode);
        }

        headers.put("Accept-version", "1");

        return headers;
    }
}
