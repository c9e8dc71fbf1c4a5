/*
 * Sends a POST carrying MessageParams and decodes the JSON reply into a Message. The caller
 * therefore gets a Message object rather than raw text.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.models.chat.MessageParams;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class PostMessagesRequest extends StandardRequest<Message> {

    public PostMessagesRequest(String url, MessageParams params, Response.Listener<Message> listener, Response.ErrorListener errorListener) {
        // The request and response types differ: params goes out as the body, and a Message comes
        // back through BusinessGsonParser.
        super(Request.Method.POST, url, new BusinessGsonParser<>(new TypeToken<Message>() {}.getType()), params, listener, errorListener);
    }
}
