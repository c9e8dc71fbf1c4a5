/*
 * Builds a MembersFragment whose optional pinned and swipeEnable flags travel in its arguments
 * Bundle. injectArguments copies them back into the fragment's fields; a key absent from the
 * Bundle leaves its field at the default false.
 */
package be.cymevel.appbusiness.features.members;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class MembersFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public MembersFragmentBuilder pinned(boolean pinned) {
    mArguments.putBoolean("pinned", pinned);
    return this;
  }

  public MembersFragmentBuilder swipeEnable(boolean swipeEnable) {
    mArguments.putBoolean("swipeEnable", swipeEnable);
    return this;
  }

  public static final void injectArguments(@NonNull MembersFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("pinned")) {
      fragment.pinned = args.getBoolean("pinned");
    }
    if (args != null && args.containsKey("swipeEnable")) {
      fragment.swipeEnable = args.getBoolean("swipeEnable");
    }
  }

  @NonNull
  public MembersFragment build() {
    MembersFragment fragment = new MembersFragment();
    // The builder's own Bundle is handed over, so one builder calling build twice gives both
    // fragments the same arguments object.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
