package be.cymevel.appbusiness.features.stadium;

import android.os.Bundle;
import android.support.annotation.NonNull;

public final class StadiumMapFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    /**
     * Builds a new {@link StadiumMapFragment} instance and sets its args with the builder values.
     */
    @NonNull
    public StadiumMapFragment build() {
        StadiumMapFragment fragment = new StadiumMapFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Builds a new {@link StadiumMapFragment} instance and sets its args with the builder values.
     */
    @NonNull
    public <F extends be.cymevel.appbusiness.features.stadium.StadiumMapFragment> F build(
            @NonNull F fragment) {
        fragment.setArguments(mArguments);
        return fragment;
    }

    public static final void injectArguments(@NonNull be.cymevel.appbusiness.features.stadium.StadiumMapFragment target) {
    }
}
