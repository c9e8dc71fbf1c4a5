/*
 * Parses a paginated log response in two passes over the same text. One pass builds the page
 * wrapper, the other yields correctly typed log items, and those items then replace the wrapper's
 * own.
 */
package be.cymevel.common.api.parser.logs;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.pagination.PaginedObject;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class LogsParser extends OAuthGsonParser<PaginedObject<Log>> {

    public LogsParser() {
        super(new TypeToken<PaginedObject<Log>>(){}.getType());
    }

    @Override
    public PaginedObject<Log> parse(NetworkResponse response) throws UnsupportedEncodingException {

        // Decodes the body with the charset named in the response headers, falling back to UTF-8.
        // An unknown charset throws UnsupportedEncodingException to the caller.
        String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

        Gson gsonCustom = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(new TypeToken<ArrayList<Log>>(){}.getType(), new LogsDeserializer())
                .create();

        Gson gsonBase = getGson();

        // Asking for ArrayList<Log> hands the whole root object to LogsDeserializer, which reads
        // only its "Items" array.
        ArrayList<Log> logs = gsonCustom.fromJson(json, new TypeToken<ArrayList<Log>>(){}.getType());

        PaginedObject<Log> paginedObject = gsonBase.fromJson(json, new TypeToken<PaginedObject<Log>>(){}.getType());

        paginedObject.setItems(logs);

        return paginedObject;
    }

}
