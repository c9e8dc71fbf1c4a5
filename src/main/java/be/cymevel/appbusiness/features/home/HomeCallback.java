/*
 * Callbacks a host implements to update the home screen: dropping or refreshing the
 * suggested-members section and removing the stadium view.
 */
package be.cymevel.appbusiness.features.home;

import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

import java.util.ArrayList;

public interface HomeCallback extends IFragmentActionCallback
{
    void removeSuggestedMembers();
    void notifySuggestedMembersChanged(ArrayList<Member> members);
    void removeStadiumView();
}
