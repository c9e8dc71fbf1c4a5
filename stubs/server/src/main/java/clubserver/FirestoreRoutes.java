// Stand-in for Cloud Firestore (the app reads its business_meeting collection): documents per
// collection, each its fields, and a collection read back as its documents.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class FirestoreRoutes {

    /** Each collection's documents, as their fields (dates written as the club API writes them). */
    public final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();

    FirestoreRoutes(ClubServer server) {
        server.on("GET", "/v1/projects/[^/]+/databases/\\(default\\)/documents/([^/]+)", this::collection);
    }

    public synchronized void addDocument(String collection, JsonObject fields) {
        collections.computeIfAbsent(collection, name -> new ArrayList<>()).add(fields);
    }

    public synchronized void clear() {
        collections.clear();
    }

    private synchronized Reply collection(Request request) {
        JsonArray documents = new JsonArray();
        for (JsonObject fields : collections.getOrDefault(request.group(1), Collections.emptyList())) {
            documents.add(AccountRoutes.json("fields", fields));
        }
        return ClubServer.ok(AccountRoutes.json("documents", documents));
    }
}
