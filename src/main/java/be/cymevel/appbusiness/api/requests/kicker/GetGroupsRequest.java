/*
 * Describes a GET request whose reply OAuthGsonParser turns into an ArrayList of Group objects.
 * Unlike the ranking requests, it uses the OAuth library's parser rather than BusinessGsonParser.
 */
package be.cymevel.appbusiness.api.requests.kicker;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Requête utilisée pour récuperer des groupes
 */

public class GetGroupsRequest extends StandardRequest<ArrayList<Group>> {

    public GetGroupsRequest(String url, Response.Listener<ArrayList<Group>> listener, Response.ErrorListener errorListener) {
        // The TypeToken captures ArrayList<Group> at runtime, so the parser builds a concrete
        // ArrayList of Group rather than elements of an unknown type.
        super(Method.GET, url, new OAuthGsonParser<ArrayList<Group>>(new TypeToken<ArrayList<Group>>() {}.getType()), null, listener, errorListener);
    }
}
