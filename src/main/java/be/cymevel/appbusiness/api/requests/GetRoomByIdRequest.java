/*
 * Loads a single Room with a GET and decodes the JSON response into a Room object. The constructor
 * takes no id, so the caller must put the room's id in the url.
 */
package be.cymevel.appbusiness.api.requests;

import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.requests.StandardRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetRoomByIdRequest extends StandardRequest<Room> {

    public GetRoomByIdRequest(String url, Response.Listener<Room> listener, Response.ErrorListener errorListener) {
        // BusinessGsonParser gets Room's Type from the TypeToken, and null leaves the GET without
        // a body.
        super(Request.Method.GET, url, new BusinessGsonParser<>(new TypeToken<Room>() {}.getType()), null, listener, errorListener);
    }

}
