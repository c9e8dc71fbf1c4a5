/*
 * POSTs ChatRoomMessageParams to the given url and keeps the reply as a String rather than
 * decoding it, unlike PostMessagesRequest, which returns a Message.
 */
package be.cymevel.appbusiness.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.appbusiness.api.models.chat.ChatRoomMessageParams;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;

public class PostRoomsMessagesRequest extends StandardRequest<String> {

    public PostRoomsMessagesRequest(String url, ChatRoomMessageParams params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // params is the only request data besides the url.
        super(Request.Method.POST, url, new StringParser(), params, listener, errorListener);
    }
}
