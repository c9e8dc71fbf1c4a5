/*
 * Builder for a fragment with no arguments: build attaches an empty Bundle, and injectArguments
 * has nothing to copy.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.os.Bundle;
import android.support.annotation.NonNull;

@SuppressWarnings("ALL")
public final class KickerForEventRankingFragmentBuilder {
  private final Bundle mArguments = new Bundle();
  
  @NonNull
  public KickerForEventRankingFragment build() {
    KickerForEventRankingFragment kickerForEventRankingFragment = new KickerForEventRankingFragment();
    kickerForEventRankingFragment.setArguments(mArguments);
    return kickerForEventRankingFragment;
  }

  @NonNull
  public <F extends KickerForEventRankingFragment> F build(@NonNull F kickerForEventRankingFragment) {
    kickerForEventRankingFragment.setArguments(mArguments);
    return kickerForEventRankingFragment;
  }

  public static final void injectArguments(@NonNull KickerForEventRankingFragment fragment) {
  }
}
