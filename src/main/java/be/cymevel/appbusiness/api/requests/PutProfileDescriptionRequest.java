/*
 * PUTs a ProfileDescriptionModel to the supplied url and delivers the response text as a String
 * rather than a decoded model.
 */
package be.cymevel.appbusiness.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.appbusiness.api.models.login.ProfileDescriptionModel;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;

public class PutProfileDescriptionRequest extends StandardRequest<String> {
    public PutProfileDescriptionRequest(String url, ProfileDescriptionModel model, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // model is sent as the body, and the listener gets the raw text through StringParser.
        super(Request.Method.PUT, url, new StringParser(), model, listener, errorListener);
    }
}
