// Stand-in for Realm (package io.realm; the served 10.19 needs Android native code and generated
// proxies): a small in-memory database with only the members this app calls.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One store per configuration name, kept for the application's lifetime. Objects are copied in by their
 * {@link PrimaryKey} field (linked objects too) and read back by reflection on their fields.
 * Transactions are not isolated and have no rollback; async work is posted to the caller's looper.
 */
public class Realm {

    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    private static Context application;

    final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    /** The stores stand for files in the app's data folder: another application starts with none. */
    public static synchronized void init(Context context) {
        if (context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            STORES.clear();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    /**
     * @throws NullPointerException when no default configuration was set
     */
    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.name);
        if (store == null) {
            store = new Store();
            STORES.put(configuration.name, store);
        }
        return new Realm(store);
    }

    /**
     * Does nothing in this stub, while in Realm closing releases the instance and any later use of
     * it throws.
     */
    public void close() {
    }

    /**
     * Does nothing in this stub, while Realm takes the write lock here and throws on writes made
     * outside a transaction, which this stub never checks.
     */
    public void beginTransaction() {
    }

    /**
     * Notifies the listeners of the results (they re-evaluate their query when next read).
     */
    public void commitTransaction() {
        List<RealmResults<?>> observed;
        synchronized (store) {
            observed = new ArrayList<>(store.observed);
        }
        for (RealmResults<?> results : observed) {
            results.notifyListeners();
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    /**
     * In Realm the transaction runs on a background thread and only the callbacks come back to the
     * caller's looper, while here the transaction itself runs on that looper's thread.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
                                                 final Transaction.OnSuccess onSuccess,
                                                 final Transaction.OnError onError) {
        final Handler handler = handler();
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    executeTransaction(transaction);
                } catch (Throwable error) {
                    if (onError != null) {
                        onError.onError(error);
                    }
                    return;
                }
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            }
        };
        handler.post(task);
        return new RealmAsyncTask() {
            private boolean cancelled;

            @Override
            public void cancel() {
                handler.removeCallbacks(task);
                cancelled = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled;
            }
        };
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        synchronized (store) {
            return store.copyOrUpdate(object);
        }
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copyToRealmOrUpdate(object));
        }
        return copies;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            store.table(clazz).clear();
            store.version++;
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    public interface Transaction {
        void execute(Realm realm);

        class Callback {
            public void onSuccess() {
            }

            public void onError(Exception e) {
            }
        }

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Falls back to the main looper, while Realm throws for async queries, and for async
     * transactions with callbacks, on a thread without a looper.
     */
    static Handler handler() {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("No field " + name + " in " + clazz.getName());
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The stored fields: not static nor transient, declared below RealmObject.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static final class Store {
        private final Map<Class<?>, Map<Object, RealmObject>> tables = new HashMap<>();
        final Set<RealmResults<?>> observed = Collections.newSetFromMap(new IdentityHashMap<RealmResults<?>, Boolean>());
        int version;

        Map<Object, RealmObject> table(Class<?> clazz) {
            Map<Object, RealmObject> table = tables.get(clazz);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(clazz, table);
            }
            return table;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> all(Class<E> clazz) {
            return new ArrayList<>((Collection<E>) (Collection<?>) table(clazz).values());
        }

        @SuppressWarnings("unchecked")
        <E extends RealmObject> E copyOrUpdate(E source) {
            Class<?> clazz = source.getClass();
            List<Field> fields = fields(clazz);
            // A class with no primary key gets a fresh key on each call, so every copy becomes a
            // new row, while Realm's copyToRealmOrUpdate throws IllegalArgumentException for such
            // a class.
            Object key = new Object();
            for (Field field : fields) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    key = read(field, source);
                }
            }
            Map<Object, RealmObject> table = table(clazz);
            E target = (E) table.get(key);
            if (target == source) {
                return source;
            }
            try {
                if (target == null) {
                    Constructor<?> constructor = clazz.getDeclaredConstructor();
                    constructor.setAccessible(true);
                    target = (E) constructor.newInstance();
                    table.put(key, target);
                }
                for (Field field : fields) {
                    field.set(target, copyValue(field.get(source)));
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            version++;
            return target;
        }

        private Object copyValue(Object value) {
            if (value instanceof RealmObject) {
                return copyOrUpdate((RealmObject) value);
            }
            if (value instanceof RealmList) {
                RealmList<Object> copy = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    copy.add(copyValue(item));
                }
                return copy;
            }
            if (value instanceof Date) {
                return new Date(((Date) value).getTime());
            }
            return value;
        }
    }
}
