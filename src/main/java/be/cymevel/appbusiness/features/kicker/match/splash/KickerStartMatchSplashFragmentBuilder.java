/*
 * Packs the splash fragment's arguments into a Bundle under the keys "kicker" and "joinCode", and
 * injectArguments reads them back into the fragment's fields, so the key strings on both sides
 * must match. The constructor makes kicker mandatory, joinCode is an optional chained setter, and
 * either build method attaches the bundle.
 */
package be.cymevel.appbusiness.features.kicker.match.splash;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;

@SuppressWarnings("ALL")
public final class KickerStartMatchSplashFragmentBuilder {
  /**
   * One Bundle per builder; every fragment built from the same builder gets this same object as
   * its arguments.
   */
  private final Bundle mArguments = new Bundle();

  public KickerStartMatchSplashFragmentBuilder(@NonNull Kicker kicker) {
    mArguments.putParcelable("kicker", kicker);
  }
  
  @NonNull
  public static KickerStartMatchSplashFragment newKickerStartMatchSplashFragment(@NonNull Kicker kicker) {
    return new KickerStartMatchSplashFragmentBuilder(kicker)
    .build();
  }

  public KickerStartMatchSplashFragmentBuilder joinCode(@NonNull String joinCode) {
    mArguments.putString("joinCode", joinCode);
    return this;
  }

  public static final void injectArguments(@NonNull KickerStartMatchSplashFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Without the key, joinCode keeps its null default.
    if (!(args == null) && args.containsKey("joinCode")) {
      fragment.joinCode = args.getString("joinCode");
    }
    // Checked after joinCode, so a missing kicker throws only after the optional value has been
    // copied.
    if (!args.containsKey("kicker")) {
      throw new IllegalStateException("required argument kicker is not set");
    }
    fragment.kicker = args.getParcelable("kicker");
  }

  @NonNull
  public KickerStartMatchSplashFragment build() {
    KickerStartMatchSplashFragment kickerStartMatchSplashFragment = new KickerStartMatchSplashFragment();
    kickerStartMatchSplashFragment.setArguments(mArguments);
    return kickerStartMatchSplashFragment;
  }

  @NonNull
  public <F extends KickerStartMatchSplashFragment> F build(@NonNull F kickerStartMatchSplashFragment) {
    kickerStartMatchSplashFragment.setArguments(mArguments);
    return kickerStartMatchSplashFragment;
  }
}
