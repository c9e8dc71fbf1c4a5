/*
 * Collects optional room, member and roomId values in a bundle and attaches it to a ChatFragment.
 * injectArguments copies each value found in the bundle back into the fragment's field.
 */
package be.cymevel.appbusiness.features.conversation.chat;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.chat.Room;
import be.cymevel.appbusiness.api.models.members.Member;

public final class ChatFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * ChatActivity passes values that may be null. A null is still stored under its key, so the key
   * exists but holds null.
   */
  public ChatFragmentBuilder member(@NonNull Member member) {
    mArguments.putParcelable("member", member);
    return this;
  }

  public ChatFragmentBuilder room(@NonNull Room room) {
    mArguments.putParcelable("room", room);
    return this;
  }

  public ChatFragmentBuilder roomId(@NonNull String roomId) {
    mArguments.putString("roomId", roomId);
    return this;
  }

  public static final void injectArguments(@NonNull ChatFragment fragment) {
    Bundle args = fragment.getArguments();
    // Each key is optional. With no bundle all three fields stay null, and a key stored with null
    // sets its field to null.
    if (args != null && args.containsKey("member")) {
      fragment.member = (Member) args.getParcelable("member");
    }
    if (args != null && args.containsKey("room")) {
      fragment.room = (Room) args.getParcelable("room");
    }
    if (args != null && args.containsKey("roomId")) {
      fragment.roomId = args.getString("roomId");
    }
  }

  /**
   * Every fragment built from this builder shares one bundle instance.
   */
  public @NonNull ChatFragment build() {
    ChatFragment fragment = new ChatFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends ChatFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
