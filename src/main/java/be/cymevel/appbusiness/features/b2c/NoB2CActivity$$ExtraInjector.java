/*
 * Copies the required boolean intent extra key_app_up_to_date into NoB2CActivity.appUpToDate, and
 * throws IllegalStateException when the extra is absent.
 */
package be.cymevel.appbusiness.features.b2c;

import com.f2prateek.dart.Dart;

public class NoB2CActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, NoB2CActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "key_app_up_to_date");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'key_app_up_to_date' for field 'appUpToDate' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // Unboxes the extra; the field is package-private, so this class can write it.
    target.appUpToDate = (boolean) object;
  }
}
