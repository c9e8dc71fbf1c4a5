// Stand-in for the unserved Cloud Firestore SDK (package com.google.firebase.firestore): only the members this app calls.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

/** No remote database: every collection reads as empty (the task succeeds with an empty snapshot). */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference();
    }

    public static class CollectionReference {
        public Task<QuerySnapshot> get() {
            return Tasks.forResult(new QuerySnapshot(Collections.<QueryDocumentSnapshot>emptyList()));
        }
    }
}
