/*
 * Fragment-side listener that MembersActivity notifies of member loads, load errors and
 * pinned-member removals.
 */
package be.cymevel.appbusiness.features.members;

import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

public interface MembersCallback extends IFragmentActionCallback {
    void onSuccessMembers();

    void deletePinnedMember(int position);

    void onErrorMembers();
}
