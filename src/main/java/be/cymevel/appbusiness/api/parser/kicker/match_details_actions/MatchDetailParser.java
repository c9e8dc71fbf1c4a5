/*
 * Turns a kicker response into its current Match with the actions attached. The body is decoded
 * once to a string, then read twice. A dedicated Gson maps the action list through
 * MatchDetailsActionsDeserializer, and the inherited Gson reads the whole body as a Kicker, whose
 * current match then receives that list.
 */
package be.cymevel.appbusiness.api.parser.kicker.match_details_actions;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.appbusiness.api.models.kicker.match.detail.Match;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MatchDetailParser extends OAuthGsonParser<Match> {

    public MatchDetailParser() {

        super(new TypeToken<Match>() {}.getType());
    }

    @Override
    public Match parse(NetworkResponse response) throws UnsupportedEncodingException {
        // The charset comes from the response headers, with UTF-8 as the fallback when none is
        // declared.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
        // Parse and deserialize the json into a list of actions
        // Used gson instance to parse with dedicated deserializer
        Gson gsonInstanceForActions = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(new TypeToken<ArrayList<MatchDetailAction>>() {
                }.getType(), new MatchDetailsActionsDeserializer())
                .create();
        Gson gsonInstance = getGson();
        // The requested type matches the registered TypeToken exactly, so the deserializer
        // receives the whole document and finds CurrentMatch.Actions by itself.
        ArrayList<MatchDetailAction> actions = gsonInstanceForActions.fromJson(jsonString,
                new TypeToken<ArrayList<MatchDetailAction>>() {
                }.getType());
        // Deserialize the current match
        Kicker kicker = gsonInstance.fromJson(jsonString, Kicker.class);
        Match currentMatch = kicker.getCurrentMatch();

        // Add the parsed actions to the current match
        currentMatch.setActions(actions);

        return currentMatch;
    }

}
