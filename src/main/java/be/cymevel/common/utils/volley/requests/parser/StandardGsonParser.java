package be.cymevel.common.utils.volley.requests.parser;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;

import java.lang.reflect.Type;

/**
 * Gson parser of the common API requests; apps override getGson to add their adapters
 */
public class StandardGsonParser<T> extends OAuthGsonParser<T> {

    public StandardGsonParser(Type type) {
        super(type);
    }
}
