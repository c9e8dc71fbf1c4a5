/*
 * Lets the host tell the chat fragment that a new message has arrived for the room it shows.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

public interface ChatCallback extends IFragmentActionCallback {

    void onNewMessageNotifReceive();
}
