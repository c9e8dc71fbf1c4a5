/*
 * Describes one page of a room's messages. PaginedRequest receives the URL and page number and
 * chooses the HTTP method itself, and BusinessGsonParser turns the reply into a PaginedObject of
 * Message.
 */
package be.cymevel.appbusiness.api.requests.pagined;

import be.cymevel.appbusiness.api.models.chat.Message;
import be.cymevel.appbusiness.api.parser.BusinessGsonParser;
import be.cymevel.common.api.models.pagination.PaginedObject;
import be.cymevel.common.api.requests.pagined_request.PaginedRequest;

import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class GetRoomMessagesRequest extends PaginedRequest<Message> {

    public GetRoomMessagesRequest(String url, Response.Listener<PaginedObject<Message>> listener, Response.ErrorListener errorListener,
                                  int page) {
        // The TypeToken keeps the nested PaginedObject<Message> type at runtime, so the parser can
        // build the page wrapper and its Message items together.
        super(url, new BusinessGsonParser<PaginedObject<Message>>(new TypeToken<PaginedObject<Message>>() {
        }.getType()), listener, errorListener, page);
    }
}
