// Stand-in for the unserved Mobile Vision API (package com.google.android.gms.vision): only the members this app calls.
package com.google.android.gms.vision;

/** Makes one tracker per detected item through the app's factory and reports it as a new item. */
public class MultiProcessor<T> {
    private final Factory<T> factory;
    private int nextId;

    private MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    void receive(T item) {
        factory.create(item).onNewItem(nextId++, item);
    }

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public static class Builder<T> {
        private final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
