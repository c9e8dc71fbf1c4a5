/*
 * Requests a numeric value with a GET on the supplied url and decodes the JSON reply into a Double
 * for the listener.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetClubCardCreditRequest extends StandardRequest<Double> {
    public GetClubCardCreditRequest(String url, Response.Listener<Double> listener, Response.ErrorListener errorListener) {
        // The TypeToken gives BusinessGsonParser Double as its target Type, and the GET carries no
        // body.
        super(Request.Method.GET, url, new BusinessGsonParser<>(new TypeToken<Double>() {}.getType()), null, listener, errorListener);
    }
}
