/*
 * Sends a POST with no parameters and parses the reply into a NotificationRegister with an
 * OAuthGsonParser.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.notification.NotificationRegister;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class NotificationRegisterRequest extends StandardRequest<NotificationRegister> {

    public NotificationRegisterRequest(String url, Response.Listener<NotificationRegister> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, new OAuthGsonParser<>(new TypeToken<NotificationRegister>(){}.getType()), null, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders()  {
        // Adds Accept-version 2 to the parent's header map in place, where the home requests send
        // 1. The parent must return a mutable map for this to work.
        Map<String, String> headers = super.getHeaders();
        headers.put("Accept-version", "2");

        return headers;
    }
}
