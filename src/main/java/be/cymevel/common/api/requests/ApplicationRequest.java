/*
 * Builds a POST request that hands the application parameters, a parser for ApplicationResult and
 * both listeners to StandardRequest.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.application.ApplicationPostParams;
import be.cymevel.common.api.models.application.ApplicationResult;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class ApplicationRequest extends StandardRequest<ApplicationResult> {

    public ApplicationRequest(String url, ApplicationPostParams postParams, Response.Listener<ApplicationResult> listener, Response.ErrorListener errorListener) {
        // The anonymous TypeToken subclass gives the parser ApplicationResult as the Type to read
        // the body into.
        super(Method.POST, url, new OAuthGsonParser<>(new TypeToken<ApplicationResult>(){}.getType()), postParams, listener, errorListener);
    }

}
