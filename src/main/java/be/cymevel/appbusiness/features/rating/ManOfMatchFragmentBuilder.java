/*
 * Packs a Match and a RatingStatistic into an arguments Bundle under the keys "match" and "stats"
 * and attaches it to a ManOfMatchFragment. injectArguments later reads the two values back into
 * the fragment's fields.
 */
package be.cymevel.appbusiness.features.rating;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.rating.RatingStatistic;

public final class ManOfMatchFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public ManOfMatchFragmentBuilder(@NonNull Match match,
      @NonNull RatingStatistic stats) {
    mArguments.putParcelable("match", match);
    mArguments.putParcelable("stats", stats);
  }

  @NonNull
  public static ManOfMatchFragment newManOfMatchFragment(@NonNull Match match,
      @NonNull RatingStatistic stats) {
    return new ManOfMatchFragmentBuilder(match, stats)
    .build();
  }

  /**
   * Throws IllegalStateException if the fragment has no Bundle or if either key is absent. A key
   * that is present with a null value still passes and sets the field to null.
   */
  public static final void injectArguments(@NonNull ManOfMatchFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("match")) {
      throw new IllegalStateException("required argument match is not set");
    }
     fragment.mMatch = (Match) args.getParcelable("match");

    if (!args.containsKey("stats")) {
      throw new IllegalStateException("required argument stats is not set");
    }
     fragment.mStats = (RatingStatistic) args.getParcelable("stats");
  }

  @NonNull
  public ManOfMatchFragment build() {
    ManOfMatchFragment fragment = new ManOfMatchFragment();
    // Every build call hands out the same Bundle object, so fragments from one builder share it.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ManOfMatchFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
