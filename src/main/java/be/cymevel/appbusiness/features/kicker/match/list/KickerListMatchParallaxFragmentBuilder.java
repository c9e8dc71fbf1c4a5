package be.cymevel.appbusiness.features.kicker.match.list;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class KickerListMatchParallaxFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * @return een nieuwe KickerListMatchParallaxFragment met de gespecificeerde gegevens.
   */
  @NonNull
  public KickerListMatchParallaxFragment build() {
    KickerListMatchParallaxFragment fragment = new KickerListMatchParallaxFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Vul een bestaande {@link KickerListMatchParallaxFragment} met de gespecificeerde gegevens.
   *
   * @param f de fragment waarin de gegevens gezet moeten worden
   * @return  de gegeven fragment
   */
  @NonNull
  public <F extends KickerListMatchParallaxFragment> F build(@NonNull F f) {
    f.setArguments(mArguments);
    return f;
  }

  /**
   * Stel de velden van de {@link KickerListMatchParallaxFragment} in vanuit zijn argumenten.
   *
   * @param f de fragment waarin de gespecificeerde velden gezet moeten worden
   */
  public static final void injectArguments(@NonNull KickerListMatchParallaxFragment f) {
  }
}
