/*
 * Builds NoB2CFragment with its one required boolean argument in a Bundle, and injectArguments
 * copies it back into the fragment's field. The key string "appUpToDate" must match between the
 * constructor and injectArguments.
 */
package be.cymevel.appbusiness.features.b2c;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Builder for {@link NoB2CFragment}.
 *
 */
public final class NoB2CFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public NoB2CFragmentBuilder(boolean appUpToDate) {
    // Stored under the field's own name, the key injectArguments checks.
    mArguments.putBoolean("appUpToDate", appUpToDate);
  }

  @NonNull
  public NoB2CFragment build() {
    NoB2CFragment mFragment = (NoB2CFragment) new NoB2CFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  @NonNull
  public <F extends NoB2CFragment> F build(@NonNull F mFragment) {
    // Reuses the same Bundle for a subclass instance, returned with its own type.
    mFragment.setArguments(mArguments);
    return mFragment;
  }

  @NonNull
  public static NoB2CFragment newNoB2CFragment(boolean appUpToDate) {
    return new NoB2CFragmentBuilder(appUpToDate).build();
  }

  public static final void injectArguments(@NonNull NoB2CFragment mFragment) {
    Bundle args = mFragment.getArguments();
    // Fails fast when the fragment was created without a builder, for example with a plain
    // constructor and no arguments.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // getBoolean returns false for a missing key, which would look like a real value, so presence
    // is checked explicitly first.
    if (!args.containsKey("appUpToDate")) {
      throw new IllegalStateException("required argument appUpToDate is not set");
    }
    mFragment.appUpToDate = args.getBoolean("appUpToDate");
  }
}
