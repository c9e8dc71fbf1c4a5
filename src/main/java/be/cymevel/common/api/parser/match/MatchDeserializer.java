/*
 * Reads the "Actions" array of a match response into a list of Action objects. It picks the
 * concrete subclass from each element's numeric "ActionType", as listed in the enum comment below.
 * Each known type is parsed by the Gson of a new OAuthGsonParser built for that subclass. The list
 * keeps the array's order and length.
 */
package be.cymevel.common.api.parser.match;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.api.models.match.actions.ActionCard;
import be.cymevel.common.api.models.match.actions.ActionGoal;
import be.cymevel.common.api.models.match.actions.ActionPenalty;
import be.cymevel.common.api.models.match.actions.ActionSubstitute;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MatchDeserializer implements JsonDeserializer<ArrayList<Action>> {

    @Override
    public ArrayList<Action> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        /*

        public enum MatchActionType {
          Goal = 0,
          Card = 1,
          Substitute = 2,
          Penalty = 3
        }
        
        */

        ArrayList<Action> LstActions = new ArrayList<>();

        JsonObject jsonObject = json.getAsJsonObject();

        // The root must be a JSON object holding an "Actions" array; the rest of the match is left
        // to MatchParser.
        JsonArray jsonArray = jsonObject.getAsJsonArray("Actions");

        for (JsonElement element : jsonArray) {

            // Read before parsing so that the subclass can be chosen. An element without a numeric
            // "ActionType" stops the whole parse.
            int type = element.getAsJsonObject().getAsJsonPrimitive("ActionType").getAsInt();

            Action action;

            // For example, ActionType 1 yields an ActionCard and ActionType 3 an ActionPenalty.
            switch (type) {
                case 0:
                    OAuthGsonParser<ActionGoal> parserGoal = new OAuthGsonParser<>(ActionGoal.class);
                    action = parserGoal.getGson().fromJson(element, ActionGoal.class);
                    break;
                case 1:
                    OAuthGsonParser<ActionCard> parserCard = new OAuthGsonParser<>(ActionCard.class);
                    action = parserCard.getGson().fromJson(element, ActionCard.class);
                    break;
                case 2:
                    OAuthGsonParser<ActionSubstitute> parserSubstitute = new OAuthGsonParser<>(ActionSubstitute.class);
                    action = parserSubstitute.getGson().fromJson(element, ActionSubstitute.class);
                    break;
                case 3:
                    OAuthGsonParser<ActionPenalty> parserPenalty = new OAuthGsonParser<>(ActionPenalty.class);
                    action = parserPenalty.getGson().fromJson(element, ActionPenalty.class);
                    break;
                // Any other type still adds an entry: a bare ActionGoal from its no-argument
                // constructor, which takes no data from the element.
                default:
                    action = new ActionGoal();
                    break;
            }

            LstActions.add(action);
        }
        
        return LstActions;
    }
}
