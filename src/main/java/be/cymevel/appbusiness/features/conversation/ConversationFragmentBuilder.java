/*
 * Creates ConversationFragment instances carrying the builder's argument bundle, which nothing
 * fills. For that reason injectArguments has nothing to do. The generic build attaches the same
 * bundle to a fragment the caller supplies, which can be a subclass.
 */
package be.cymevel.appbusiness.features.conversation;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ConversationFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public static final void injectArguments(@NonNull ConversationFragment fragment) {
  }

  @NonNull
  public ConversationFragment build() {
    ConversationFragment fragment = new ConversationFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ConversationFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
