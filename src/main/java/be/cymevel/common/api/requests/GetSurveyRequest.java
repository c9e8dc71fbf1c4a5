/*
 * Builds a GET request for a Survey, parsed with an OAuthGsonParser typed through a TypeToken. It
 * passes null for post parameters and hands both listeners unchanged to StandardRequest.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.survey.Survey;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetSurveyRequest extends StandardRequest<Survey> {

    public GetSurveyRequest(String url, Response.Listener<Survey> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, new OAuthGsonParser<>(new TypeToken<Survey>(){}.getType()), null, listener, errorListener);
    }

}
