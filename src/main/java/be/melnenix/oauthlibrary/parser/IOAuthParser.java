package be.melnenix.oauthlibrary.parser;

import com.android.volley.NetworkResponse;

import java.io.UnsupportedEncodingException;

/**
 * Turns the network response of an OAuthRequest into its result
 */
public interface IOAuthParser<T> {

    T parse(NetworkResponse response) throws UnsupportedEncodingException;
}
