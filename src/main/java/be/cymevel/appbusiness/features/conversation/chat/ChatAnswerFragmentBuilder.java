/*
 * Puts the required roomId into an arguments bundle and attaches it to a ChatAnswerFragment;
 * injectArguments later reads it back into the fragment's field.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ChatAnswerFragmentBuilder {
  /**
   * The same bundle instance goes to every fragment built from this builder.
   */
  private final Bundle mArguments = new Bundle();

  public ChatAnswerFragmentBuilder(@NonNull String roomId) {
    mArguments.putString("roomId", roomId);
  }

  public static final void injectArguments(@NonNull ChatAnswerFragment fragment) {
    Bundle args = fragment.getArguments();
    // A fragment created without a builder has no arguments and fails here.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key must be present, but a stored null value passes and leaves roomId null.
    if (!args.containsKey("roomId")) {
      throw new IllegalStateException("required argument roomId is not set");
    }
    fragment.roomId = args.getString("roomId");
  }

  public static @NonNull ChatAnswerFragment newChatAnswerFragment(@NonNull String roomId) {
    return new ChatAnswerFragmentBuilder(roomId).build();
  }

  public @NonNull ChatAnswerFragment build() {
    ChatAnswerFragment fragment = new ChatAnswerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments as build().
   */
  public <F extends ChatAnswerFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
