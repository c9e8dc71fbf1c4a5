/*
 * Fetches a ProjectTeamId with a bodyless GET. The JSON reply is decoded by a Gson parser typed
 * through an anonymous TypeToken, and StandardRequest adds the language, user-agent and version
 * headers.
 */
package be.cymevel.common.api.requests;

import be.melnenix.oauthlibrary.parser.OAuthGsonParser;
import be.cymevel.common.api.models.ProjectTeamId;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class ProjectTeamRequest extends StandardRequest<ProjectTeamId> {

    public ProjectTeamRequest(String url, Response.Listener<ProjectTeamId> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, new OAuthGsonParser<ProjectTeamId>(new TypeToken<ProjectTeamId>() {}.getType()), null, listener, errorListener);
    }
}
