/*
 * Describes one page of chat rooms. PaginedRequest takes the URL and page number, and
 * BusinessGsonParser turns the reply into a PaginedObject of Room, which is passed to the
 * listener.
 */
package be.cymevel.appbusiness.api.requests.pagined;

import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.requests.pagined_request.PaginedRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Requête permettant de récupérer une page des rooms du chat
 */

public class GetRoomsRequest extends PaginedRequest<Room> {

    public GetRoomsRequest(String url, Response.Listener<PaginedObject<Room>> listener, Response.ErrorListener errorListener,
                           int page) {
        // The TypeToken carries the full PaginedObject<Room> type through erasure. The page number
        // goes to PaginedRequest, which decides how it is sent.
        super(url, new BusinessGsonParser<PaginedObject<Room>>(new TypeToken<PaginedObject<Room>>() {}.getType()), listener, errorListener, page);
    }
}
