// Stand-in for Realm (package io.realm; the served 10.19 needs Android native code and generated
// proxies): a small in-memory database with only the members this app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Conditions are ANDed; or() starts an alternative of the current group; not() negates the next
 * condition or group. Runs over all stored objects of the class, or over the given results.
 */
public class RealmQuery<E> {

    private interface Condition {
        boolean matches(Object object);
    }

    private interface ValueTest {
        boolean test(Object value);
    }

    /** Alternatives (OR) of conjunctions (AND). */
    private static final class Group implements Condition {
        final boolean negated;
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<Condition>());
        }

        void add(Condition condition) {
            alternatives.get(alternatives.size() - 1).add(condition);
        }

        @Override
        public boolean matches(Object object) {
            for (List<Condition> conditions : alternatives) {
                boolean all = true;
                for (Condition condition : conditions) {
                    if (!condition.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return !negated;
                }
            }
            return negated;
        }
    }

    private final Realm realm;
    final Class<E> clazz;
    private final RealmResults<E> source;
    private final Group root = new Group(false);
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean not;

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        groups.push(root);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object fieldValue) {
                return value == null ? fieldValue == null : value.equals(fieldValue);
            }
        });
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object fieldValue) {
                return value == null ? fieldValue == null : value.equals(fieldValue);
            }
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, final String value, final Case casing) {
        return add(fieldName, new ValueTest() {
            @Override
            public boolean test(Object fieldValue) {
                return fieldValue != null
                        && ((String) fieldValue).regionMatches(casing == Case.INSENSITIVE, 0, value, 0, value.length());
            }
        });
    }

    public RealmQuery<E> not() {
        not = true;
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(not));
        not = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        Group group = groups.pop();
        groups.peek().add(group);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, true);
    }

    /**
     * The results are loaded, and their listeners called, from the caller's looper.
     */
    public RealmResults<E> findAllAsync() {
        final RealmResults<E> results = new RealmResults<>(realm, this, false);
        Realm.handler().post(new Runnable() {
            @Override
            public void run() {
                results.loaded = true;
                results.notifyListeners();
            }
        });
        return results;
    }

    List<E> evaluate() {
        List<E> candidates = source != null ? new ArrayList<>(source) : realm.store.all(clazz);
        List<E> matches = new ArrayList<>();
        for (E object : candidates) {
            if (root.matches(object)) {
                matches.add(object);
            }
        }
        return matches;
    }

    private RealmQuery<E> add(String fieldName, final ValueTest test) {
        // Only the field's existence is checked when the condition is built, while Realm also
        // rejects a field whose type does not match the value; here an equalTo on the wrong type
        // never matches.
        final Field field = Realm.field(clazz, fieldName);
        Condition condition = new Condition() {
            @Override
            public boolean matches(Object object) {
                return test.test(Realm.read(field, object));
            }
        };
        if (not) {
            Group negation = new Group(true);
            negation.add(condition);
            condition = negation;
            not = false;
        }
        groups.peek().add(condition);
        return this;
    }
}
