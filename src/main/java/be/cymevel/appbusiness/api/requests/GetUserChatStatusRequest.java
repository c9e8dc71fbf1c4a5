/*
 * Reads a UserChatStatusModel with a GET. Unlike the other decoding requests here, it decodes
 * through OAuthGsonParser rather than BusinessGsonParser.
 */
package be.cymevel.appbusiness.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.appbusiness.api.models.members.UserChatStatusModel;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetUserChatStatusRequest extends StandardRequest<UserChatStatusModel> {
    public GetUserChatStatusRequest(String url, Response.Listener<UserChatStatusModel> listener, Response.ErrorListener errorListener) {
        // PostUserChatStatusRequest sends this same model type back, so reading and writing the
        // status share one shape.
        super(Request.Method.GET, url, new OAuthGsonParser<>(new TypeToken<UserChatStatusModel>() {}.getType()), null, listener, errorListener);
    }
}
