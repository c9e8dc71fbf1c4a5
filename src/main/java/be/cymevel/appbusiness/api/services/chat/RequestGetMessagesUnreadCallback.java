/*
 * Callback contract that delivers the unread chat message count, or reports a failure.
 */
package be.cymevel.appbusiness.api.services.chat;

public interface RequestGetMessagesUnreadCallback {
    void onSuccessMessagesUnread(int nbMessages);
    void onErrorMessageUnread();
}
