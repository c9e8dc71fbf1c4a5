/*
 * Makes Observable's protected setChanged public, so outside code can flag a change before calling
 * notifyObservers.
 */
package be.cymevel.common.utils;

import java.util.Observable;

public class GenericObservable
    extends Observable {

    @Override
    public void setChanged() {
        super.setChanged();
    }
}
