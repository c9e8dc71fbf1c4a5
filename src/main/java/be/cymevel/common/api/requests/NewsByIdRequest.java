/*
 * Builds a GET request whose body is parsed into a PreviewNews by an OAuthGsonParser, with null
 * post parameters and no header override.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.home.PreviewNews;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class NewsByIdRequest extends StandardRequest<PreviewNews> {

    public NewsByIdRequest(String url, Response.Listener<PreviewNews> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<PreviewNews>(){}.getType()), null, listener, errorListener);
    }

}
