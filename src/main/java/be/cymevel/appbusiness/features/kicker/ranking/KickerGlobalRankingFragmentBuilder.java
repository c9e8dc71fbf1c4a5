/*
 * No-argument builder: both build methods attach an empty Bundle so getArguments is non-null, and
 * injectArguments does nothing.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.os.Bundle;
import android.support.annotation.NonNull;

@SuppressWarnings("ALL")
public final class KickerGlobalRankingFragmentBuilder {
  /**
   * Shared by every fragment built from this builder.
   */
  private final Bundle mArguments = new Bundle();
  
  @NonNull
  public KickerGlobalRankingFragment build() {
    KickerGlobalRankingFragment kickerGlobalRankingFragment = new KickerGlobalRankingFragment();
    kickerGlobalRankingFragment.setArguments(mArguments);
    return kickerGlobalRankingFragment;
  }

  @NonNull
  public <F extends KickerGlobalRankingFragment> F build(@NonNull F kickerGlobalRankingFragment) {
    kickerGlobalRankingFragment.setArguments(mArguments);
    return kickerGlobalRankingFragment;
  }

  public static final void injectArguments(@NonNull KickerGlobalRankingFragment fragment) {
  }
}
