/*
 * Creates HomeMemberSuggestionFragment instances with the member stored under the "member" key,
 * and copies it back into the fragment's field through injectArguments.
 */
package be.cymevel.appbusiness.features.home.member_suggestion;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.members.Member;

public final class HomeMemberSuggestionFragmentBuilder {
  /**
   * One Bundle per builder is attached by both build methods, so fragments built from the same
   * builder share one arguments object.
   */
  private final Bundle mArguments = new Bundle();

  public HomeMemberSuggestionFragmentBuilder(@NonNull Member member) {
    mArguments.putParcelable("member", member);
  }

  @NonNull
  public static HomeMemberSuggestionFragment newHomeMemberSuggestionFragment(
      @NonNull Member member) {
    return new HomeMemberSuggestionFragmentBuilder(member).build();
  }

  /**
   * Throws IllegalStateException when there are no arguments or the key is absent. A key that is
   * present but holds null still passes.
   */
  public static final void injectArguments(@NonNull HomeMemberSuggestionFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("member")) {
      throw new IllegalStateException("required argument member is not set");
    }
    fragment.member = (Member) args.getParcelable("member");
  }

  @NonNull
  public HomeMemberSuggestionFragment build() {
    HomeMemberSuggestionFragment fragment = new HomeMemberSuggestionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the arguments to a caller-supplied instance, which lets a subclass be built the same
   * way.
   */
  @NonNull
  public <F extends HomeMemberSuggestionFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
