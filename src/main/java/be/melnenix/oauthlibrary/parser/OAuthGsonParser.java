package be.melnenix.oauthlibrary.parser;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * Parser reading the JSON response body into the given type with Gson
 */
public class OAuthGsonParser<T> implements IOAuthParser<T> {

    protected Type mType;

    public OAuthGsonParser(Type type) {
        mType = type;
    }

    /**
     * Override this method to configure the Gson used to parse
     */
    public Gson getGson() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    }

    @Override
    public T parse(NetworkResponse response) throws UnsupportedEncodingException {
        String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
        return getGson().fromJson(json, mType);
    }
}
