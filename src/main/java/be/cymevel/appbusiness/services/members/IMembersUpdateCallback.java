/*
 * Gets the result of a members refresh; true means the server returned at least one member.
 */
package be.cymevel.appbusiness.services.members;

public interface IMembersUpdateCallback {
    void onUpdateMembersSuccess(boolean result);
    void onUpdateMembersError();
}
