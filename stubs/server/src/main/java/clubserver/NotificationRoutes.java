// Stand-in for the club API's push registrations and their settings.
package clubserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class NotificationRoutes {

    /** Registrations by id: RegistrationId, PnsId, UserId and Settings (the last body the app PUT). */
    public final Map<String, JsonObject> registrations = new LinkedHashMap<>();
    private int nextId = 1;

    NotificationRoutes(ClubServer server) {
        server.on("POST", "/api/B2B/notifications/register", this::register);
        server.on("PUT", "/api/B2B/notifications/register/([^/]+)", ClubServer.signedIn(this::update));
        server.on("DELETE", "/api/B2B/notifications/register/([^/]+)", ClubServer.signedIn(this::delete));
    }

    /** The registration of a push token, or null. */
    public synchronized JsonObject byPnsId(String pnsId) {
        for (JsonObject registration : registrations.values()) {
            if (pnsId.equals(registration.get("PnsId").getAsString())) {
                return registration;
            }
        }
        return null;
    }

    /** Registers a push token for a user (again the same id for a known token) and returns the registration id. */
    public synchronized String register(String userId, String pnsId) {
        JsonObject registration = byPnsId(pnsId);
        if (registration == null) {
            registration = new JsonObject();
            registration.addProperty("RegistrationId", String.valueOf(nextId++));
            registration.addProperty("PnsId", pnsId);
            registrations.put(registration.get("RegistrationId").getAsString(), registration);
        }
        registration.addProperty("UserId", userId);
        return registration.get("RegistrationId").getAsString();
    }

    /** E25 */
    private Reply register(Request request) {
        String userId = request.userId();
        String pnsId = request.query.get("pnsId");
        if (userId == null) {
            return ClubServer.status(401);
        }
        if (pnsId == null || pnsId.isEmpty()) {
            return ClubServer.status(400);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("RegistrationId", register(userId, pnsId));
        return ClubServer.ok(answer);
    }

    /** E26: keeps the settings (and the token they carry). */
    private synchronized Reply update(Request request) {
        JsonObject registration = registrations.get(request.group(1));
        if (registration == null) {
            return ClubServer.status(404);
        }
        JsonObject settings = request.json();
        if (settings.has("PnsId")) {
            registration.add("PnsId", settings.get("PnsId"));
        }
        registration.add("Settings", settings);
        return ClubServer.status(200);
    }

    /** E27 */
    private synchronized Reply delete(Request request) {
        return ClubServer.status(registrations.remove(request.group(1)) == null ? 404 : 200);
    }
}
