/*
 * POSTs to the supplied url without a body object and returns the response text as a String.
 * DeletePinnedRequest issues a DELETE of the same shape.
 */
package be.cymevel.appbusiness.api.requests;

import be.melnenix.oauthlibrary.parser.StringParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;

public class PostPinnedRequest extends StandardRequest<String> {
    public PostPinnedRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, new StringParser(), null, listener, errorListener);
    }
}
