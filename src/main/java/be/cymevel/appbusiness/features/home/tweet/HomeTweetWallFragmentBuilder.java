/*
 * Builds HomeTweetWallFragment instances whose text and tweet id sit in an argument Bundle under
 * the keys "text" and "tweetId". injectArguments later reads those keys back into a fragment
 * through its setters.
 */
package be.cymevel.appbusiness.features.home.tweet;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class HomeTweetWallFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public HomeTweetWallFragmentBuilder(@NonNull String text, @NonNull String tweetId) {
    mArguments.putString("text", text);
    mArguments.putString("tweetId", tweetId);
  }

  @NonNull
  public static HomeTweetWallFragment newHomeTweetWallFragment(@NonNull String text,
      @NonNull String tweetId) {
    return new HomeTweetWallFragmentBuilder(text, tweetId).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks either key. tweetId
   * is checked and set before text, so a Bundle missing only text still gets its id set before the
   * throw.
   */
  public static final void injectArguments(@NonNull HomeTweetWallFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("tweetId")) {
      throw new IllegalStateException("required argument tweetId is not set");
    }
    f.setmTweetId(args.getString("tweetId"));
    if (!args.containsKey("text")) {
      throw new IllegalStateException("required argument text is not set");
    }
    f.setmText(args.getString("text"));
  }

  public @NonNull HomeTweetWallFragment build() {
    HomeTweetWallFragment fragment = new HomeTweetWallFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Gives an existing fragment instance, such as a subclass, the same arguments instead of
   * creating a new one.
   */
  public @NonNull <F extends HomeTweetWallFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
