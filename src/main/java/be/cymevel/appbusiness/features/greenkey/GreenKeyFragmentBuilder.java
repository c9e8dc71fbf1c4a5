/*
 * Packs the selfie-mode flag into an argument Bundle under the key "selfieModeByDefault" and
 * attaches it to a new or a given GreenKeyFragment. injectArguments later reads the flag back into
 * the fragment's field.
 */
package be.cymevel.appbusiness.features.greenkey;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class GreenKeyFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public GreenKeyFragmentBuilder(boolean selfieModeByDefault) {
    mArguments.putBoolean("selfieModeByDefault", selfieModeByDefault);
  }

  @NonNull
  public static GreenKeyFragment newGreenKeyFragment(boolean selfieModeByDefault) {
    return new GreenKeyFragmentBuilder(selfieModeByDefault).build();
  }

  /**
   * Throws IllegalStateException when the fragment has no arguments or the key is missing, so a
   * fragment made without this builder fails here and does not run with the field's default of
   * false.
   */
  public static final void injectArguments(@NonNull GreenKeyFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("selfieModeByDefault")) {
      throw new IllegalStateException("required argument selfieModeByDefault is not set");
    }
    fragment.setmSelfieModeByDefault(args.getBoolean("selfieModeByDefault"));
  }

  @NonNull
  public GreenKeyFragment build() {
    GreenKeyFragment fragment = new GreenKeyFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends GreenKeyFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
