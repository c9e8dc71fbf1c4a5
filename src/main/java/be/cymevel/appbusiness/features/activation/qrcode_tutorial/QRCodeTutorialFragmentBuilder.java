/*
 * Creates QRCodeTutorialFragment instances with an empty argument Bundle; injectArguments is empty
 * because the fragment declares no @Arg fields.
 */
package be.cymevel.appbusiness.features.activation.qrcode_tutorial;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builder for {@link QRCodeTutorialFragment}.
 *
 */
public final class QRCodeTutorialFragmentBuilder {
  /**
   * Shared by every fragment built from this builder instance.
   */
  private final Bundle mArguments = new Bundle();

  public QRCodeTutorialFragmentBuilder() {
  }

  @NonNull
  public QRCodeTutorialFragment build() {
    QRCodeTutorialFragment mFragment = (QRCodeTutorialFragment) new QRCodeTutorialFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  @NonNull
  public <F extends QRCodeTutorialFragment> F build(@NonNull F mFragment) {
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  public static final void injectArguments(@NonNull QRCodeTutorialFragment mFragment) {
  }
}
