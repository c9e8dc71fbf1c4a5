/*
 * Callback contract reporting whether deleting the unread chat messages succeeded or failed.
 */
package be.cymevel.appbusiness.api.services.chat;

public interface RequestDeleteMessagesUnreadCallback {
    void onSuccessDeleteMessagesUnread();
    void onErrorDeleteMessageUnread();
}
