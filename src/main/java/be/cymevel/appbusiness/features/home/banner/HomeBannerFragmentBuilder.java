package be.cymevel.appbusiness.features.home.banner;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.common.api.models.home.Match;

public final class HomeBannerFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  /**
   * Constructs a new HomeBannerFragmentBuilder with the mandatory arguments
   *
   * @param match Mandatory argument
   */
  public HomeBannerFragmentBuilder(@NonNull Match match) {
    mArguments.putParcelable("match", match);
  }

  /**
   * Creates a new HomeBannerFragment.
   *
   * @param match Mandatory argument
   */
  @NonNull
  public static HomeBannerFragment newHomeBannerFragment(@NonNull Match match) {
    return new HomeBannerFragmentBuilder(match).build();
  }

  /**
   * Injects the arguments defined in a HomeBannerFragmentBuilder to a {@link HomeBannerFragment}.
   */
  public static final void injectArguments(@NonNull HomeBannerFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the "
          + "corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("match")) {
      throw new IllegalStateException("required argument match is not set");
    }
    fragment.mMatch = args.getParcelable("match");
  }

  @NonNull
  public HomeBannerFragment build() {
    HomeBannerFragment fragment = new HomeBannerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Binds the arguments of this FragmentBuilder to a {@link HomeBannerFragment}.
   */
  @NonNull
  public <F extends HomeBannerFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
