/*
 * Callback pair reporting either a list of Member objects or a failure without details.
 */
package be.cymevel.appbusiness.api.services.members;

import be.cymevel.appbusiness.api.models.members.Member;

import java.util.List;

public interface RequestMembersCallback {

    void onSuccessMembers(List<Member> members);

    void onErrorMembers();
}
