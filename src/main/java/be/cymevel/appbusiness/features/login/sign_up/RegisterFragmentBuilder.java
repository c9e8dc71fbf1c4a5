/*
 * Creates RegisterFragment instances with the registration model stored as a parcelable under the
 * key "user" in an arguments Bundle, and injectArguments reads it back into the fragment's user
 * field. The constructor fills the Bundle, and either build method attaches it to a fragment.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;

public final class RegisterFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * Throws IllegalStateException when the fragment has no arguments or lacks the user key, so it
   * must run on a fragment built through this class.
   */
  public final static void injectArguments(@NonNull RegisterFragment f) {
    Bundle args = f.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("user")) {
      throw new IllegalStateException("required argument user is not set");
    }
    f.user = (UserB2BRegisterBindingModel) args.getParcelable("user");
  }

  @NonNull
  public static RegisterFragment newRegisterFragment(@NonNull UserB2BRegisterBindingModel user) {
    return new RegisterFragmentBuilder(user).build();
  }

  public RegisterFragmentBuilder(@NonNull UserB2BRegisterBindingModel user) {
    mArguments.putParcelable("user", user);
  }

  @NonNull
  public RegisterFragment build() {
    RegisterFragment fragment = new RegisterFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same Bundle object as build(), so building twice from one builder gives fragments
   * that share one arguments instance.
   */
  @NonNull
  public <F extends RegisterFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
