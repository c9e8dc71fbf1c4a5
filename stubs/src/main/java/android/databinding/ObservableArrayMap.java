// Stand-in for the unserved data binding runtime (com.android.databinding:library): only the members this app calls.
package android.databinding;

import android.support.v4.util.ArrayMap;

import java.util.ArrayList;

// An ArrayMap that tells its map callbacks about put, remove and clear (putAll goes through put).
public class ObservableArrayMap<K, V> extends ArrayMap<K, V> implements ObservableMap<K, V> {
    private transient ArrayList<OnMapChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnMapChangedCallback(OnMapChangedCallback<? extends ObservableMap<K, V>, K, V> callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        notifyChange(key);
        return old;
    }

    /**
     * setValueAt is not overridden here, so replacing a value in place notifies nobody, unlike the
     * library's map, which reports that key.
     */
    @Override
    public V removeAt(int index) {
        K key = keyAt(index);
        V old = super.removeAt(index);
        notifyChange(key);
        return old;
    }

    @Override
    public void clear() {
        boolean wasEmpty = isEmpty();
        super.clear();
        if (!wasEmpty) {
            notifyChange(null);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyChange(Object key) {
        ArrayList<OnMapChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnMapChangedCallback callback : callbacks) {
            callback.onMapChanged(this, key);
        }
    }
}
