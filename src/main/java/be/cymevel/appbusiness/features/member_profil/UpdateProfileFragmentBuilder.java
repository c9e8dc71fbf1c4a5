/*
 * Carries the required user model to an UpdateProfileFragment in its arguments Bundle and restores
 * it into the fragment's user field. The constructor demands the user, build or
 * newUpdateProfileFragment attaches the bundle, and injectArguments reads it back.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;

public final class UpdateProfileFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public UpdateProfileFragmentBuilder(@NonNull UserB2BRegisterBindingModel user) {
    mArguments.putParcelable("user", user);
  }

  @NonNull
  public static UpdateProfileFragment newUpdateProfileFragment(
      @NonNull UserB2BRegisterBindingModel user) {
    return new UpdateProfileFragmentBuilder(user).build();
  }

  public static final void injectArguments(@NonNull UpdateProfileFragment target) {
    Bundle args = target.getArguments();
    // The user is mandatory: a missing bundle or key throws IllegalStateException rather than
    // leaving the field null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("user")) {
      throw new IllegalStateException("required argument user is not set");
    }
    target.user = args.getParcelable("user");
  }

  @NonNull
  public UpdateProfileFragment build() {
    UpdateProfileFragment fragment = new UpdateProfileFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends UpdateProfileFragment> F build(@NonNull F target) {
    // Lets a caller-created instance, such as a subclass, receive the same arguments.
    target.setArguments(mArguments);
    return target;
  }
}
