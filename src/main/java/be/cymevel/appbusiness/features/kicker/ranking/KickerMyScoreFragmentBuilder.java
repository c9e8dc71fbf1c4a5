/*
 * No-argument builder for the score fragment: build attaches an empty Bundle, and injectArguments
 * has nothing to read.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.os.Bundle;
import android.support.annotation.NonNull;

@SuppressWarnings("ALL")
public final class KickerMyScoreFragmentBuilder {
  private final Bundle mArguments = new Bundle();
  
  @NonNull
  public KickerMyScoreFragment build() {
    KickerMyScoreFragment kickerMyScoreFragment = new KickerMyScoreFragment();
    kickerMyScoreFragment.setArguments(mArguments);
    return kickerMyScoreFragment;
  }

  @NonNull
  public <F extends KickerMyScoreFragment> F build(@NonNull F kickerMyScoreFragment) {
    kickerMyScoreFragment.setArguments(mArguments);
    return kickerMyScoreFragment;
  }

  public static final void injectArguments(@NonNull KickerMyScoreFragment fragment) {
  }
}
