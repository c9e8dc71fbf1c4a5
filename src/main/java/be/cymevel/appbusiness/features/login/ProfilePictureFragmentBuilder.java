/*
 * Builds a ProfilePictureFragment and carries its optional picture through a Bundle under the key
 * "picture". injectArguments reads that key back into the fragment's field.
 */
package be.cymevel.appbusiness.features.login;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ProfilePictureFragmentBuilder {
  /**
   * One bundle per builder; every fragment built by this builder gets the same Bundle object.
   */
  private final Bundle mArguments = new Bundle();

  public ProfilePictureFragmentBuilder picture(@NonNull String picture) {
    mArguments.putString("picture", picture);
    return this;
  }

  public static final void injectArguments(@NonNull ProfilePictureFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null) {
      // The field is only written when the key is present, so a missing key leaves it unchanged.
      if (args.containsKey("picture")) {
        fragment.picture = args.getString("picture");
      }
    }
  }

  @NonNull
  public ProfilePictureFragment build() {
    ProfilePictureFragment fragment = new ProfilePictureFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ProfilePictureFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
