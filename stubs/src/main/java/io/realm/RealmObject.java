// Stand-in for Realm (package io.realm; the served 10.19 needs Android native code and generated
// proxies): a small in-memory database with only the members this app calls.
package io.realm;

/**
 * Base of the stored classes; their non static, non transient fields are stored.
 */
public abstract class RealmObject {
}
