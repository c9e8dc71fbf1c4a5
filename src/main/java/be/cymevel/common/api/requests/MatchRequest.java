/*
 * Fetches a match with GET and uses MatchParser, so its actions arrive as their concrete
 * subclasses rather than through a single plain Gson pass.
 */
package be.cymevel.common.api.requests;

import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.parser.match.MatchParser;

import com.android.volley.Response;

public class MatchRequest extends StandardRequest<Match> {

    public MatchRequest(String url, Response.Listener<Match> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new MatchParser(), null, listener, errorListener);
    }

}
