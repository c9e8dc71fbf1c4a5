/*
 * Lets Volley send its requests through a given OkHttpClient. Each call derives a per-request
 * client with Volley's timeout, copies the merged headers, maps Volley's method code and body onto
 * an OkHttp request, and runs it synchronously. It then wraps the status, headers and body stream
 * in Volley's HttpResponse.
 */
package be.cymevel.common.dagger.okhttp;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Volley stack sending the requests through the app's OkHttpClient (its interceptors and
 * authenticator apply), with the request's own timeout
 */
public class OkHttp3Stack extends BaseHttpStack {

    // indexed by com.android.volley.Request.Method (GET = 0 ... PATCH = 7)
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    private final OkHttpClient mClient;

    public OkHttp3Stack(OkHttpClient client) {
        mClient = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        int timeout = request.getTimeoutMs();
        // newBuilder keeps the original client's interceptors, authenticator and connection pool;
        // only the three timeouts take the request's value.
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        Map<String, String> headers = new HashMap<>(additionalHeaders);
        // Headers from the request itself are put last, so they override additionalHeaders with
        // the same key.
        headers.putAll(request.getHeaders());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }

        byte[] bytes = request.getBody();
        // DEPRECATED_GET_OR_POST is -1, outside METHODS, so it is resolved from the presence of a
        // body.
        String method = request.getMethod() == Request.Method.DEPRECATED_GET_OR_POST
                ? (bytes == null ? "GET" : "POST") : METHODS[request.getMethod()];
        RequestBody body = bytes == null ? null : RequestBody.create(MediaType.parse(request.getBodyContentType()), bytes);
        // OkHttp rejects POST, PUT and PATCH without a body, so an empty one is sent instead.
        if (body == null && ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method))) {
            body = RequestBody.create(null, new byte[0]);
        }
        builder.method(method, body);

        Response response = client.newCall(builder.build()).execute();
        List<Header> responseHeaders = new ArrayList<>();
        for (int i = 0; i < response.headers().size(); i++) {
            responseHeaders.add(new Header(response.headers().name(i), response.headers().value(i)));
        }
        // OkHttp gives -1 as contentLength when the length is unknown, and that value is passed on
        // as is.
        return new HttpResponse(response.code(), responseHeaders, (int) response.body().contentLength(),
                response.body().byteStream());
    }
}
