/*
 * Packs a member, its detail and its id into an argument Bundle for a MemberProfilFragment and
 * later copies them back into that fragment's fields. Each setter returns the builder for
 * chaining, build attaches the bundle, and injectArguments reads it back once the fragment exists.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.MemberDetail;

public final class MemberProfilFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MemberProfilFragmentBuilder member(@NonNull Member member) {
    mArguments.putParcelable("member", member);
    return this;
  }

  public MemberProfilFragmentBuilder memberDetail(@NonNull MemberDetail memberDetail) {
    mArguments.putParcelable("memberDetail", memberDetail);
    return this;
  }

  public MemberProfilFragmentBuilder memberId(@NonNull String memberId) {
    mArguments.putString("memberId", memberId);
    return this;
  }

  public static final void injectArguments(@NonNull MemberProfilFragment target) {
    Bundle args = target.getArguments();
    // Every argument is optional: a missing key, or no bundle at all, leaves the matching field
    // untouched instead of failing.
    if (args != null && args.containsKey("memberId")) {
      target.mMemberId = args.getString("memberId");
    }
    if (args != null && args.containsKey("member")) {
      target.mMember = args.getParcelable("member");
    }
    if (args != null && args.containsKey("memberDetail")) {
      target.mMemberDetail = args.getParcelable("memberDetail");
    }
  }

  @NonNull
  public MemberProfilFragment build() {
    MemberProfilFragment fragment = new MemberProfilFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends MemberProfilFragment> F build(@NonNull F target) {
    target.setArguments(mArguments);
    return target;
  }
}
