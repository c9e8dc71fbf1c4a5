/*
 * Builds QuickActionsFragment instances with an arguments Bundle that nothing ever fills, so each
 * fragment gets an empty one.
 */
package be.cymevel.appbusiness.features.quick_actions;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class QuickActionsFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  @NonNull
  public QuickActionsFragment build() {
    QuickActionsFragment fragment = new QuickActionsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends QuickActionsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(@NonNull QuickActionsFragment fragment) {
  }
}
