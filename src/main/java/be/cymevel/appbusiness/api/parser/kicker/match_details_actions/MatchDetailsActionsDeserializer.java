package be.cymevel.appbusiness.api.parser.kicker.match_details_actions;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionCheers;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionGoal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MatchDetailsActionsDeserializer implements JsonDeserializer<ArrayList<MatchDetailAction>> {

    @Override
    public ArrayList<MatchDetailAction> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gsonInstance;
        ArrayList<MatchDetailAction> actions = new ArrayList<>();
        // Each action is parsed according to its "Type" field,
        // so that goals and cheers get their own subclasses.
        JsonArray jsonArray = getJsonArray(json);
        if (jsonArray != null) {
            for(JsonElement actionJsonElement : jsonArray) {
                // Browse each json element to find the type of action to parse.
                MatchDetailAction action;
                JsonObject actionJsonObject = actionJsonElement.getAsJsonObject();
                JsonPrimitive actionType = actionJsonObject.getAsJsonPrimitive("Type");
                switch (MatchDetailAction.Type.valueOf(actionType.getAsString())) {
                    case Goal:
                        gsonInstance = new OAuthGsonParser<MatchDetailActionGoal>(MatchDetailActionGoal.class).getGson();
                        action = gsonInstance.fromJson(actionJsonElement, MatchDetailActionGoal.class);
                        break;
                    case MessageCheer:
                        gsonInstance = new OAuthGsonParser<MatchDetailActionCheers>(MatchDetailActionCheers.class).getGson();
                        action = gsonInstance.fromJson(actionJsonElement, MatchDetailActionCheers.class);
                        break;
                    default:
                        gsonInstance = new OAuthGsonParser<MatchDetailAction>(MatchDetailAction.class).getGson();
                        action = gsonInstance.fromJson(actionJsonElement, MatchDetailAction.class);
                        break;
                }
                actions.add(action);
            }

        }
        return actions;
    }

    /**
     * Extract the array of actions from initial response data
     * this is separated so the SignalR deserializer can read a different layout
     * @param json the response data
     * @return the array of actions
     */
    protected JsonArray getJsonArray(JsonElement json) {
        return json.getAsJsonObject().getAsJsonObject("CurrentMatch").getAsJsonArray("Actions");
    }
}
