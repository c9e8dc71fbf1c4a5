/*
 * Builds a GET request whose response is parsed into the Calendar model from this app's calendar
 * package, not java.util.Calendar, with null post parameters.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.calendar.Calendar;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class LeagueCalendarRequest extends StandardRequest<Calendar> {

    public LeagueCalendarRequest(String url, Response.Listener<Calendar> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<>(new TypeToken<Calendar>(){}.getType()), null, listener, errorListener);
    }

}
