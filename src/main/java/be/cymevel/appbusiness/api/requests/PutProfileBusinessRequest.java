/*
 * Updates the business profile with a PUT carrying UserB2BProfileBindingModel and decodes the JSON
 * reply into UserB2BInfoBindingModel. That is the type GetProfileBusinessRequest returns, so
 * callers get the profile in the same shape as a fresh read.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BProfileBindingModel;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class PutProfileBusinessRequest extends StandardRequest<UserB2BInfoBindingModel> {
    public PutProfileBusinessRequest(String url, UserB2BProfileBindingModel model, Response.Listener<UserB2BInfoBindingModel> listener, Response.ErrorListener errorListener) {
        // The body type and the decoded response type differ, and the TypeToken names only the
        // response type.
        super(Request.Method.PUT, url, new BusinessGsonParser<>(new TypeToken<UserB2BInfoBindingModel>() {}.getType()), model, listener, errorListener);
    }
}
