package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.common.api.models.notification.StandardNotificationRegistration;

import com.android.volley.Response;

/**
 * Request that will update the notification registration information (tokens) for all the
 * subscriptions of a device
 *
 */
public class StandardNotificationUpdateInfoRequest extends StandardJsonRequest<String> {

    /**
     * Performs a request to update the notification information
     * @param url The URL where to update the information
     * @param registration   A {@link StandardNotificationRegistration} object with the information to update
     * @param listener A listener which called if the request executes successfully
     * @param errorListener A listener which called if the request fails to execute
     */
    public StandardNotificationUpdateInfoRequest(String url,
                                                 StandardNotificationRegistration registration,
                                                 Response.Listener<String> listener,
                                                 Response.ErrorListener errorListener){
        super(Method.PUT, url, new StringParser(), registration, listener, errorListener);
    }
}
