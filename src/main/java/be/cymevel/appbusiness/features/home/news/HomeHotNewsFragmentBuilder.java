/*
 * Creates HomeHotNewsFragment instances with the news stored under the "hotnews" key, and copies
 * it into mHotnews through injectArguments.
 */
package be.cymevel.appbusiness.features.home.news;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.common.api.models.home.HotNews;

public final class HomeHotNewsFragmentBuilder {
  /**
   * Both build methods attach this same Bundle, so fragments built from one builder share it.
   */
  private final Bundle mArguments = new Bundle();

  public HomeHotNewsFragmentBuilder(@NonNull HotNews hotnews) {
    mArguments.putParcelable("hotnews", hotnews);
  }

  @NonNull
  public static HomeHotNewsFragment newHomeHotNewsFragment(@NonNull HotNews hotnews) {
    return new HomeHotNewsFragmentBuilder(hotnews).build();
  }

  /**
   * Throws IllegalStateException when there are no arguments or no "hotnews" key. A present key
   * with a null value passes.
   */
  public static final void injectArguments(@NonNull HomeHotNewsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("hotnews")) {
      throw new IllegalStateException("required argument hotnews is not set");
    }
    fragment.mHotnews = (HotNews) args.getParcelable("hotnews");
  }

  @NonNull
  public HomeHotNewsFragment build() {
    HomeHotNewsFragment fragment = new HomeHotNewsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends HomeHotNewsFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
