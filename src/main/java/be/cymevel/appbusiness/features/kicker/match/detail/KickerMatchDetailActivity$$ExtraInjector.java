/*
 * Copies extras into a KickerMatchDetailActivity: the kicker extra is required and a missing one
 * raises IllegalStateException, while the join code extra is optional.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import com.f2prateek.dart.Dart;

public class KickerMatchDetailActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "key_kicker_detail");
    if (object == null) {
      throw new java.lang.IllegalStateException("Required extra with key 'key_kicker_detail' for field 'kicker' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.kicker = (be.cymevel.appbusiness.api.models.kicker.match.list.Kicker) object;
    object = finder.getExtra(source, "key_kicker_join_code");
    // When the join code extra is absent the field keeps whatever value it already had.
    if (object != null) {
      target.joinCode = (java.lang.String) object;
    }
  }
}
