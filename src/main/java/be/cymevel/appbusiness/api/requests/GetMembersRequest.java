/*
 * Fetches a member listing with a GET and decodes the JSON response into a MembersResult, which
 * the listener receives.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.models.members.MembersResult;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetMembersRequest extends StandardRequest<MembersResult> {
    public GetMembersRequest(String url, Response.Listener<MembersResult> listener,Response.ErrorListener errorListener) {
        // The body argument is null, so any query values must already be part of the url.
        super(Request.Method.GET, url, new BusinessGsonParser<>(new TypeToken<MembersResult>() {}.getType()), null, listener, errorListener);

    }

}
