/*
 * Loads a ClubCard with a Volley GET and lets BusinessGsonParser map the JSON response onto that
 * model before the listener receives it.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.models.club_card.ClubCard;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetClubCardRequest extends StandardRequest<ClubCard> {
    public GetClubCardRequest(String url, Response.Listener<ClubCard> listener, Response.ErrorListener errorListener) {
        // The TypeToken captures ClubCard as the decode type, and failures go to errorListener.
        super(Request.Method.GET, url, new BusinessGsonParser<>(new TypeToken<ClubCard>() {}.getType()), null, listener, errorListener);
    }
}
