/*
 * Copies the optional "key_user" extra from the source into SignUpActivity.user through the Dart
 * finder, and leaves the field unchanged when the extra is absent.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;

import com.f2prateek.dart.Dart;

public class SignUpActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, SignUpActivity target, Object source) {
    Object View;
    View = finder.getExtra(source, "key_user");
    if (View != null) {
      target.user = ((UserB2BRegisterBindingModel) View);
    }
  }
}
