/*
 * Creates a HomeFragment. Each build call attaches this builder's single argument Bundle to a new
 * fragment.
 */
package be.cymevel.appbusiness.features.home;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class HomeFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  @NonNull
  public HomeFragment build() {
    HomeFragment fragment = new HomeFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
