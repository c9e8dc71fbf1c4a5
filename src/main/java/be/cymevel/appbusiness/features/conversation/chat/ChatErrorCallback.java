/*
 * Callback that asks for a message to be sent again, given its text.
 */
package be.cymevel.appbusiness.features.conversation.chat;

public interface ChatErrorCallback {

    void resendMessage(String message);
}
