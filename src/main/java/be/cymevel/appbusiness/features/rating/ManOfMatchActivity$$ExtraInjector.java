/*
 * Copies two required extras from a source into a ManOfMatchActivity, reading each through the
 * Dart finder and casting it to its field's type.
 */
package be.cymevel.appbusiness.features.rating;

import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.f2prateek.dart.Dart;

public class ManOfMatchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, ManOfMatchActivity target, Object source) {
    Object temp;
    // Stats are read before the match, so a source missing both fails on the stats key, and a null
    // value fails the same way as a missing one.
    temp = finder.getExtra(source, "key_rating_stats");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'key_rating_stats' for field 'mStats' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mStats = (RatingStatistic) temp;
    temp = finder.getExtra(source, "key_match");
    if (temp == null) {
      throw new IllegalStateException("Required extra with key 'key_match' for field 'mMatch' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mMatch = (Match) temp;
  }
}
