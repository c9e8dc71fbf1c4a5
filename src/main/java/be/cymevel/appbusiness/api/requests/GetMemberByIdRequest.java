/*
 * Retrieves one member's details with a GET and decodes the JSON response into a MemberDetail. The
 * constructor takes no id, so the caller must build the id into the url.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetMemberByIdRequest extends StandardRequest<MemberDetail> {
    public GetMemberByIdRequest(String url, Response.Listener<MemberDetail> listener,Response.ErrorListener errorListener) {
        // No body is sent, and the TypeToken gives Gson the MemberDetail type.
        super(Request.Method.GET, url, new BusinessGsonParser<>(new TypeToken<MemberDetail>() {}.getType()), null, listener, errorListener);
    }
}
