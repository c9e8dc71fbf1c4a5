// Stand-in for Realm (package io.realm; the served 10.19 needs Android native code and generated
// proxies): a small in-memory database with only the members this app calls.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Live results: the query is evaluated again when they are read after a write.
 * Their listeners are called after each commit.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<>();
    private List<E> items = Collections.emptyList();
    private int version = -1;
    boolean loaded;

    RealmResults(Realm realm, RealmQuery<E> query, boolean loaded) {
        this.realm = realm;
        this.query = query;
        this.loaded = loaded;
    }

    private List<E> items() {
        if (loaded && version != realm.store.version) {
            version = realm.store.version;
            items = query.evaluate();
        }
        return items;
    }

    @Override
    public E get(int location) {
        return items().get(location);
    }

    @Override
    public int size() {
        return items().size();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, query.clazz, this);
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        synchronized (realm.store) {
            realm.store.observed.add(this);
        }
    }

    public void removeChangeListeners() {
        listeners.clear();
        synchronized (realm.store) {
            realm.store.observed.remove(this);
        }
    }

    void notifyListeners() {
        if (!loaded) {
            return;
        }
        for (RealmChangeListener<RealmResults<E>> listener : new ArrayList<>(listeners)) {
            listener.onChange(this);
        }
    }
}
