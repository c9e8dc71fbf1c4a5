// Stand-in for the unserved Cloud Firestore SDK (package com.google.firebase.firestore): only the members this app calls.
package com.google.firebase.firestore;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import be.cymevel.common.Config;

/** Reads a collection's documents over REST (from the club.server host when it is set); the task fails when that fails. */
public class FirebaseFirestore {
    private static final String DOCUMENTS_URL = "https://firestore.googleapis.com/v1/projects/club-business/databases/(default)/documents/";
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }

    public static class CollectionReference {
        private final String path;

        CollectionReference(String path) {
            this.path = path;
        }

        /** The documents, each with its fields as a map (as Gson reads JSON: maps, lists, strings, doubles, booleans). */
        @SuppressWarnings("unchecked")
        public Task<QuerySnapshot> get() {
            return Tasks.call(AsyncTask.THREAD_POOL_EXECUTOR, () -> {
                HttpURLConnection connection = (HttpURLConnection) new URL(Config.serverUrl(DOCUMENTS_URL + path)).openConnection();
                JsonObject answer = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
                List<QueryDocumentSnapshot> documents = new ArrayList<>();
                for (JsonElement document : answer.getAsJsonArray("documents")) {
                    documents.add(new QueryDocumentSnapshot(new Gson().fromJson(document.getAsJsonObject().get("fields"), Map.class)));
                }
                return new QuerySnapshot(documents);
            });
        }
    }
}
