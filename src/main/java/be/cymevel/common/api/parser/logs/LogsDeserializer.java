/*
 * Turns the "Items" array of a log response into a list of Log objects whose concrete class
 * depends on each item's numeric "Type". Each item goes to one of three helpers, which parse it
 * with the Gson of a new OAuthGsonParser built for that class. The results keep the array's order.
 */
package be.cymevel.common.api.parser.logs;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.logs.Log;
import be.cymevel.common.api.models.logs.LogPrognostic;
import be.cymevel.common.api.models.logs.LogRating;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LogsDeserializer implements JsonDeserializer<ArrayList<Log>> {
    @Override
    public ArrayList<Log> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        /*
        "Type" values 2 and 10 are prognostic logs,
        6 and 7 are rating logs, all others are plain logs.
        */

        ArrayList<Log> logs = new ArrayList<>();

        // The root must be a JSON object holding an "Items" array; any other field of the root is
        // ignored here.
        JsonObject jsonObject = json.getAsJsonObject();

        JsonArray jsonArray = jsonObject.getAsJsonArray("Items");

        for (JsonElement element : jsonArray) {

            // Every item needs a numeric "Type". It is read before the item is parsed so that the
            // right class can be chosen.
            int type = element.getAsJsonObject().getAsJsonPrimitive("Type").getAsInt();

            Log log;

            // For example, an item with Type 10 becomes a LogPrognostic, Type 7 a LogRating, and
            // Type 3 a plain Log.
            switch (type) {
                case 2:
                case 10:
                    log = parseLogPrognostic(element);
                    break;
                case 6:
                case 7:
                    log = parseLogRating(element);
                    break;
                default:
                    log = parseDefaultLog(element);
                    break;
            }

            logs.add(log);
        }

        return logs;
    }

    private Log parseDefaultLog(JsonElement jsonElement) {
        // A new parser is built for every item. Each helper returns its subclass as the Log
        // supertype, so all kinds share one list.
        OAuthGsonParser<Log> parser = new OAuthGsonParser<>(Log.class);
        return parser.getGson().fromJson(jsonElement, Log.class);
    }

    private Log parseLogRating(JsonElement jsonElement) {
        OAuthGsonParser<LogRating> parser = new OAuthGsonParser<>(LogRating.class);
        return parser.getGson().fromJson(jsonElement, LogRating.class);
    }

    private Log parseLogPrognostic(JsonElement jsonElement) {
        OAuthGsonParser<LogPrognostic> parser = new OAuthGsonParser<>(LogPrognostic.class);
        return parser.getGson().fromJson(jsonElement, LogPrognostic.class);
    }

}
