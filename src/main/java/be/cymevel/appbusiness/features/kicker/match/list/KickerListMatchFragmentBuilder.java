package be.cymevel.appbusiness.features.kicker.match.list;

import android.os.Bundle;
import android.support.annotation.NonNull;

import be.cymevel.appbusiness.api.models.kicker.match.list.Group;

import java.util.ArrayList;

public final class KickerListMatchFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KickerListMatchFragmentBuilder groups(@NonNull ArrayList<Group> groups) {
    mArguments.putParcelableArrayList("groups", groups);
    return this;
  }

  /**
   * Stel de velden van de {@link KickerListMatchFragment} in vanuit zijn argumenten.
   *
   * @param f de fragment waarin de gespecificeerde velden gezet moeten worden
   */
  public static final void injectArguments(@NonNull KickerListMatchFragment f) {
    Bundle args = f.getArguments();
    if (args != null && args.containsKey("groups")) {
      f.groups = args.getParcelableArrayList("groups");
    }
  }

  /**
   * @return een nieuwe KickerListMatchFragment met de gespecificeerde gegevens.
   */
  @NonNull
  public KickerListMatchFragment build() {
    KickerListMatchFragment fragment = new KickerListMatchFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Vul een bestaande {@link KickerListMatchFragment} met de gespecificeerde gegevens.
   *
   * @param f de fragment waarin de gegevens gezet moeten worden
   * @return  de gegeven fragment
   */
  @NonNull
  public <F extends KickerListMatchFragment> F build(@NonNull F f) {
    f.setArguments(mArguments);
    return f;
  }
}
