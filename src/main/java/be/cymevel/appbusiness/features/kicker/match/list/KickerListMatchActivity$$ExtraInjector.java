/*
 * Copies the optional intent extra holding the groups into the activity's groups field, looked up
 * through Dart's finder.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import be.cymevel.appbusiness.api.models.kicker.match.list.Groups;

import com.f2prateek.dart.Dart;

public class KickerListMatchActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity target, Object source) {
    Object extra;
    // Optional extra with no default value.
    extra = finder.getExtra(source, "key_kicker_current_matchs");

    // When the extra is absent, groups keeps its current value.
    if (extra != null) {
      target.groups = (Groups) extra;
    }
  }
}
