/*
 * Gets a count with a Volley GET on the supplied url and decodes the JSON reply into an Integer
 * with BusinessGsonParser.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetMessagesUnreadRequest extends StandardRequest<Integer> {

    public GetMessagesUnreadRequest(String url, Response.Listener<Integer> listener, Response.ErrorListener errorListener) {
        // The decode path matches GetChatRoomMessagesUnreadRequest; only the url the caller passes
        // differs.
        super(Request.Method.GET, url, new BusinessGsonParser<>(new TypeToken<Integer>() {}.getType()), null, listener, errorListener);
    }
}
