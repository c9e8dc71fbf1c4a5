/*
 * Calls from the hosting activity into the conversation list: a page of rooms arrived, the rooms
 * request failed, the dialog was dismissed, or a refresh is wanted.
 */
package be.cymevel.appbusiness.features.conversation;

import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;
import be.cymevel.common.api.models.pagination.PaginedObject;

public interface ConversationCallback extends IFragmentActionCallback {
    void onSuccessRommsRequest(PaginedObject<Room> pRooms);

    void onErrorRooms();

    void dismissDialog();

    void refresh();

}
