/*
 * Copies the "key_user" extra of the source, found through the Dart finder, into the activity's
 * user field; an absent extra leaves the field unchanged.
 */
package be.cymevel.appbusiness.features.member_profil;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;

import com.f2prateek.dart.Dart;

public class UpdateProfileActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, UpdateProfileActivity target, Object source) {
    Object temp;

    temp = finder.getExtra(source, "key_user");
    if (temp != null) {
      target.user = (UserB2BRegisterBindingModel) temp;
    }
  }
}
