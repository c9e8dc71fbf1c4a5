/*
 * A Volley request whose getHeaders adds the current access token, whose getBody serialises a body
 * object to JSON with Gson, and whose parseNetworkResponse hands the response to an IOAuthParser.
 * Parse failures become ParseError for the error listener; successes reach the listener through
 * deliverResponse.
 */
package be.melnenix.oauthlibrary.request;

import be.melnenix.oauthlibrary.parser.IOAuthParser;
import be.melnenix.oauthlibrary.service.OAuthService;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.GsonBuilder;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import net.openid.appauth.AuthState;

/**
 * Volley request signed with the current OAuth access token: the body object is sent as JSON
 * (without one, the params are form encoded) and the response goes through the parser
 */
public class OAuthRequest<T> extends Request<T> {

    private final IOAuthParser<T> mParser;
    private final Object mBody;
    private final Response.Listener<T> mListener;

    public OAuthRequest(int method, String url, IOAuthParser<T> parser, Object body,
                        Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mParser = parser;
        mBody = body;
        mListener = listener;
    }

    /**
     * @return a mutable map holding the Authorization header when the user is authorized
     */
    @Override
    public Map<String, String> getHeaders() {
        // A new map on each call, so adding headers to it affects only that call's result.
        Map<String, String> headers = new HashMap<>();
        // Before any OAuthService has been constructed there is no manager, and the request goes
        // out without an Authorization header.
        if (OAuthService.getAuthStateManager() != null) {
            AuthState authState = OAuthService.getAuthStateManager().getCurrent();
            if (authState.getLastTokenResponse() != null && authState.getAccessToken() != null) {
                // The token type and the token joined by a space, for example "Bearer abc123" for
                // a token type of Bearer.
                headers.put("Authorization", authState.getLastTokenResponse().tokenType + " " + authState.getAccessToken());
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // With no body object Volley's default form encoded content type is kept, matching the
        // params encoded by super.getBody.
        return mBody != null ? "application/json; charset=utf-8" : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        if (mBody == null) {
            // Volley encodes getParams here, which gives no body when there are no params.
            return super.getBody();
        }
        // The same date format as OAuthGsonParser's default, so dates are written the way that
        // parser reads them.
        String json = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(mBody);
        return json.getBytes(Charset.forName("utf-8"));
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The cache entry follows the response's own cache headers.
            return Response.success(mParser.parse(response), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any exception from the parser, such as a bad charset or malformed JSON, goes to the
            // error listener instead of escaping Volley's network thread.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // The listener is not checked, so a request built with a null listener fails here on
        // success.
        mListener.onResponse(response);
    }
}
