// Stand-in for the unserved data binding runtime (com.android.databinding:library): only the members this app calls.
package android.databinding;

import java.util.ArrayList;
import java.util.Collection;

// An ArrayList that tells its list callbacks about the changes the app makes (add, addAll, remove(int), clear).
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient ArrayList<OnListChangedCallback> mCallbacks;

    @Override
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyRange(true, size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyRange(true, index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyRange(true, start, size() - start);
        }
        return added;
    }

    @Override
    public void clear() {
        int count = size();
        super.clear();
        if (count != 0) {
            notifyRange(false, 0, count);
        }
    }

    /**
     * set, remove(Object), addAll at an index and removeRange are not overridden here, so they
     * notify nobody, while the library's list reports each of these changes to its callbacks.
     */
    @Override
    public T remove(int index) {
        T object = super.remove(index);
        notifyRange(false, index, 1);
        return object;
    }

    @SuppressWarnings("unchecked")
    private void notifyRange(boolean inserted, int start, int count) {
        ArrayList<OnListChangedCallback> callbacks;
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnListChangedCallback callback : callbacks) {
            if (inserted) {
                callback.onItemRangeInserted(this, start, count);
            } else {
                callback.onItemRangeRemoved(this, start, count);
            }
        }
    }
}
