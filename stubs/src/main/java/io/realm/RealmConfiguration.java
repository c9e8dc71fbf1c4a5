// Stand-in for Realm (package io.realm; the served 10.19 needs Android native code and generated
// proxies): a small in-memory database with only the members this app calls.
package io.realm;

/**
 * Only the name matters here: it selects the in-memory store.
 */
public class RealmConfiguration {

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {
        private String name = "default.realm";

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
