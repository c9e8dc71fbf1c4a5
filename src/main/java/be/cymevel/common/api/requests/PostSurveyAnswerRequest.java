package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.survey.Survey;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Request which will post a survey answer to the server
 *
 */
public class PostSurveyAnswerRequest extends StandardJsonRequest<Survey> {

    /**
     * Create a request that will perform a HTTP POST request to the server
     *
     * @param url           The URL of the answers URI
     * @param answer        The request body which contains the answers to the questions
     * @param listener      A listener which called if the request executes successfully
     * @param errorListener a listener which called if the request execution fails
     */
    public PostSurveyAnswerRequest(String url, Object answer,
                                   Response.Listener<Survey> listener,
                                   Response.ErrorListener errorListener) {
        super(Request.Method.POST, url,
                new OAuthGsonParser<Survey>(new TypeToken<Survey>() {
                }.getType()), answer,
                listener, errorListener);
    }

}
