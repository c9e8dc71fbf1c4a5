/*
 * Stores a Kicker in an arguments Bundle under the key "kicker", attaches that Bundle to a
 * KickerMatchDetailFragment, and reads it back into the fragment's kicker field. The arguments
 * must be set, by either build method, before injectArguments runs.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;

public final class KickerMatchDetailFragmentBuilder {
  /**
   * Every fragment built from the same builder receives this same Bundle instance.
   */
  private final Bundle mArguments = new Bundle();

  public KickerMatchDetailFragmentBuilder(@NonNull Kicker kicker) {
    mArguments.putParcelable("kicker", kicker);
  }

  @NonNull
  public static KickerMatchDetailFragment newKickerMatchDetailFragment(@NonNull Kicker kicker) {
    return new KickerMatchDetailFragmentBuilder(kicker).build();
  }

  public static final void injectArguments(@NonNull KickerMatchDetailFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    // This key must match the one the constructor writes; a missing Bundle or a missing key throws
    // IllegalStateException instead of leaving kicker null.
    if (args.containsKey("kicker") == false) throw new IllegalStateException("required argument kicker is not set");
    fragment.kicker = (Kicker) args.getParcelable("kicker");
  }

  @NonNull
  public KickerMatchDetailFragment build() {
    KickerMatchDetailFragment fragment = new KickerMatchDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Bind arguments from builder to an existing fragment
   */
  @NonNull
  public <F extends KickerMatchDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
