/*
 * Reads three optional extras, key_member_detail, key_member and key_member_id, and casts each
 * into the matching MemberProfilActivity field. An absent extra leaves its field unchanged, so any
 * combination of the three may end up set.
 */
package be.cymevel.appbusiness.features.member_profil;

import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.MemberDetail;

import com.f2prateek.dart.Dart;

public class MemberProfilActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, MemberProfilActivity target, Object source) {
    Object View;
    View = finder.getExtra(source, "key_member_detail");
    if (View != null) {
      target.mMemberDetail = ((MemberDetail) View);
    }
    View = finder.getExtra(source, "key_member");
    if (View != null) {
      target.mMember = ((Member) View);
    }
    View = finder.getExtra(source, "key_member_id");
    if (View != null) {
      target.mMemberId = ((String) View);
    }
  }
}
