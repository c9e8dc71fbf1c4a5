package be.cymevel.appbusiness.api.parser.kicker.match_details_actions;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * MatchDetails deserializer that override the initial getJsonArray function to fit SignalR response data.
 */
public class SignalRMatchDetailsActionsDeserializer extends MatchDetailsActionsDeserializer {

        @Override
        protected JsonArray getJsonArray(JsonElement json) {
            return json.getAsJsonArray();
        }

}
