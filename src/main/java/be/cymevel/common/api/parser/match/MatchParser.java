/*
 * Parses a match response in two passes over the same text. A base pass builds the Match, and a
 * pass with MatchDeserializer registered builds typed actions that then replace the match's own
 * action list.
 */
package be.cymevel.common.api.parser.match;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.actions.Action;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public class MatchParser extends OAuthGsonParser<Match> {

    public MatchParser() {
        super(new TypeToken<Match>(){}.getType());
    }

    @Override
    public Match parse(NetworkResponse response) throws UnsupportedEncodingException {
        String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

        Gson gsonCustom = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(new TypeToken<ArrayList<Action>>(){}.getType(), new MatchDeserializer())
                .create();

        Gson gsonBase = getGson();

        // Requesting ArrayList<Action> passes the whole root object to MatchDeserializer, which
        // picks out "Actions".
        ArrayList<Action> actions = gsonCustom.fromJson(json, new TypeToken<ArrayList<Action>>(){}.getType());

        Match match = gsonBase.fromJson(json, Match.class);

        // Overwrites whatever the base pass put in the actions, so callers get the subclass
        // instances.
        match.setActions(actions);

        return match;
    }


}
