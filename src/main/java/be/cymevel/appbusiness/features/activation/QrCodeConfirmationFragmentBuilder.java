/*
 * Creates QrCodeConfirmationFragment instances carrying an empty argument Bundle. The fragment has
 * no @Arg fields, so injectArguments has nothing to copy.
 */
package be.cymevel.appbusiness.features.activation;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builder for {@link QrCodeConfirmationFragment}.
 *
 */
public final class QrCodeConfirmationFragmentBuilder {
  /**
   * This one Bundle is handed to every fragment built by this builder instance.
   */
  private final Bundle mArguments = new Bundle();

  public QrCodeConfirmationFragmentBuilder() {
  }

  @NonNull
  public QrCodeConfirmationFragment build() {
    QrCodeConfirmationFragment mFragment = (QrCodeConfirmationFragment) new QrCodeConfirmationFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  @NonNull
  public <F extends QrCodeConfirmationFragment> F build(@NonNull F mFragment) {
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  public static final void injectArguments(@NonNull QrCodeConfirmationFragment mFragment) {
  }
}
