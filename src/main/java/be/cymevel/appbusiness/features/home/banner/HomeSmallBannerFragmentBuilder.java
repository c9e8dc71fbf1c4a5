package be.cymevel.appbusiness.features.home.banner;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.common.api.models.home.Match;

public final class HomeSmallBannerFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  /**
   * Constructs a new HomeSmallBannerFragmentBuilder with the mandatory arguments
   *
   * @param match Mandatory argument
   */
  public HomeSmallBannerFragmentBuilder(@NonNull Match match) {
    mArguments.putParcelable("match", match);
  }

  /**
   * Creates a new HomeSmallBannerFragment.
   *
   * @param match Mandatory argument
   */
  @NonNull
  public static HomeSmallBannerFragment newHomeSmallBannerFragment(@NonNull Match match) {
    return new HomeSmallBannerFragmentBuilder(match).build();
  }

  /**
   * Injects the arguments defined in a HomeSmallBannerFragmentBuilder to a {@link HomeSmallBannerFragment}.
   */
  public static final void injectArguments(@NonNull HomeSmallBannerFragment fragment) {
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
  public HomeSmallBannerFragment build() {
    HomeSmallBannerFragment fragment = new HomeSmallBannerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Binds the arguments of this FragmentBuilder to a {@link HomeSmallBannerFragment}.
   */
  @NonNull
  public <F extends HomeSmallBannerFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
