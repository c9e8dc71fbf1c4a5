// Stand-in for the unserved NetworkEvents library (package com.github.pwittchen.networkevents.library): only the members this app calls.
package com.github.pwittchen.networkevents.library;

import com.squareup.otto.Bus;

/** The bus NetworkEvents posts on: a thin wrapper around an Otto bus. */
public class BusWrapper {
    private final Bus bus;

    public BusWrapper(Bus bus) {
        this.bus = bus;
    }

    public void register(Object object) {
        bus.register(object);
    }

    public void unregister(Object object) {
        bus.unregister(object);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
