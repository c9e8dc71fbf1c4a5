/*
 * Decodes the whole response body as text in the charset named by the Content-Type header, falling
 * back to UTF-8 when none is named.
 */
package be.melnenix.oauthlibrary.parser;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * Parser returning the response body as a String
 */
public class StringParser implements IOAuthParser<String> {

    @Override
    public String parse(NetworkResponse response) throws UnsupportedEncodingException {
        return new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
    }
}
