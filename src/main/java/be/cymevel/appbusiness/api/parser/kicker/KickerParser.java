package be.cymevel.appbusiness.api.parser.kicker;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.appbusiness.api.models.kicker.match.detail.Match;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.parser.kicker.match_details_actions.MatchDetailParser;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;

public class KickerParser extends OAuthGsonParser<Kicker> {

    public KickerParser() {

        super(new TypeToken<Kicker>() {
        }.getType());
    }

    @Override
    public Kicker parse(NetworkResponse response) throws UnsupportedEncodingException {
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

        // We will use the MatchDetailParser to update the currentMatch of the kicker response from the API
        // so that the current match carries its parsed actions
        Match updatedMatch = new MatchDetailParser().parse(response);

        Kicker kicker = getGson().fromJson(jsonString, Kicker.class);

        kicker.setCurrentMatch(updatedMatch);

        return kicker;
    }

}
