// Stand-in for the club API's account side: project team, B2B accounts (what the app registers is
// what it reads back), the members directory with its delta sync, and the server time.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class AccountRoutes {

    private static final String[] MEMBER_FIELDS = {"Id", "FirstName", "LastName", "Picture", "JobTitle", "Company", "IsVerified"};

    public int projectTeamId = 1;
    /** B2B accounts by user id, as the app sent them, plus Id, IsVerified, PinUserIds and Picture. */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** When each account last changed (for the members delta sync). */
    public final Map<String, Date> updated = new LinkedHashMap<>();
    private final ClubServer server;

    AccountRoutes(ClubServer server) {
        this.server = server;
        // open to anyone, but a token the server no longer knows is refused (the splash signs out on that 401)
        server.on("GET", "/api/teams/ProjectTeamId", r -> r.header("Authorization") != null && r.userId() == null
                ? ClubServer.status(401) : ClubServer.ok(json("Id", projectTeamId)));
        server.on("HEAD", "/api/server/time", r -> ClubServer.status(200).header("Date", httpDate(new Date())));
        server.on("GET", "/api/B2B/Account", ClubServer.signedIn(this::getAccount));
        server.on("POST", "/api/B2B/Account", ClubServer.signedIn(this::register));
        server.on("PUT", "/api/B2B/Account", this::update);
        server.on("GET", "/api/B2B/Members", ClubServer.signedIn(this::members));
        server.on("GET", "/api/B2B/Members/([^/]+)", ClubServer.signedIn(this::member));
        server.on("POST", "/api/B2B/Account/Pinned/([^/]+)", r -> pin(r, true));
        server.on("DELETE", "/api/B2B/Account/Pinned/([^/]+)", r -> pin(r, false));
    }

    /** Creates an identity with a B2B account (verified or not) holding what a sign-up gives, and returns its user id. */
    public synchronized String addMember(String email, String firstName, String lastName, boolean verified) {
        String id = server.auth.addUser(email, firstName, lastName);
        JsonObject account = server.auth.users.get(id).deepCopy();
        account.addProperty("Id", id);
        account.addProperty("IsVerified", verified);
        account.add("PinUserIds", new JsonArray());
        account.addProperty("Gender", "2"); // a sign-up's gender and opt-in, as prefilled
        account.addProperty("OptIn", "0");
        accounts.put(id, account);
        updated.put(id, new Date());
        return id;
    }

    public synchronized void touch(String userId) {
        updated.put(userId, new Date());
    }

    private synchronized Reply getAccount(Request request) {
        String userId = request.userId();
        JsonObject account = accounts.get(userId);
        if (account == null) {
            // No B2B account yet: 404 with what the sign-in knows, gender and opt-in not chosen yet,
            // for the app to prefill its sign-up (which reads both).
            JsonObject prefill = server.auth.users.get(userId).deepCopy();
            prefill.addProperty("Gender", "2");
            prefill.addProperty("OptIn", "0");
            return ClubServer.error(404, prefill);
        }
        return ClubServer.ok(account);
    }

    private synchronized Reply register(Request request) {
        String userId = request.userId();
        JsonObject body = request.json();
        Reply invalid = validate(body);
        if (invalid != null) {
            return invalid;
        }
        body.addProperty("Id", userId);
        if (server.auth.users.get(userId).has("Picture")) {
            body.add("Picture", server.auth.users.get(userId).get("Picture")); // uploaded before the sign-up
        }
        body.addProperty("IsVerified", false);
        body.add("PinUserIds", new JsonArray());
        accounts.put(userId, body);
        touch(userId);
        return ClubServer.ok(body);
    }

    private synchronized Reply update(Request request) {
        String userId = request.userId();
        JsonObject account = userId == null ? null : accounts.get(userId);
        if (account == null) {
            return ClubServer.status(userId == null ? 401 : 404);
        }
        JsonObject body = request.json();
        Reply invalid = validate(body);
        if (invalid != null) {
            return invalid;
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            account.add(field.getKey(), field.getValue());
        }
        touch(userId);
        return ClubServer.ok(account);
    }

    /** 400 with the model state of the missing or malformed fields, as the API answers. */
    private static Reply validate(JsonObject body) {
        JsonObject modelState = new JsonObject();
        for (String field : new String[]{"Email", "FirstName", "LastName"}) {
            JsonElement value = body.get(field);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                modelState.add("model." + field, message("The " + field + " field is required."));
            }
        }
        JsonElement email = body.get("Email");
        if (email != null && !email.isJsonNull() && !email.getAsString().trim().isEmpty() && !email.getAsString().contains("@")) {
            modelState.add("model.Email", message("The Email field is not a valid e-mail address."));
        }
        if (modelState.size() == 0) {
            return null;
        }
        JsonObject error = json("Message", "The request is invalid.");
        error.add("ModelState", modelState);
        return ClubServer.error(400, error);
    }

    private synchronized Reply members(Request request) throws Exception {
        String userId = request.userId();
        String after = request.query.get("updateAfter");
        Date since = after == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(after);
        JsonArray members = new JsonArray();
        // the signed-in user too: the app finds itself in Realm (own chat rows, kicker score, members list)
        for (Map.Entry<String, JsonObject> entry : accounts.entrySet()) {
            if (since == null || updated.get(entry.getKey()).after(since)) {
                members.add(member(entry.getValue()));
            }
        }
        JsonObject result = new JsonObject();
        result.add("Members", members);
        result.addProperty("LastUpdateDate", ClubServer.date(new Date()));
        return ClubServer.ok(result);
    }

    private synchronized Reply member(Request request) {
        JsonObject account = accounts.get(request.group(1));
        if (account == null) {
            return ClubServer.status(404);
        }
        // MemberDetail: the account with the member fields as the members list names them
        JsonObject detail = account.deepCopy();
        for (Map.Entry<String, JsonElement> field : member(account).entrySet()) {
            detail.add(field.getKey(), field.getValue());
        }
        return ClubServer.ok(detail);
    }

    /** Pins or unpins a member in the signed-in user's list. */
    private synchronized Reply pin(Request request, boolean pinned) {
        String userId = request.userId();
        JsonObject account = userId == null ? null : accounts.get(userId);
        String memberId = request.group(1);
        if (account == null || !accounts.containsKey(memberId)) {
            return ClubServer.status(userId == null ? 401 : 404);
        }
        JsonArray pins = account.getAsJsonArray("PinUserIds");
        pins.remove(new JsonPrimitive(memberId));
        if (pinned) {
            pins.add(memberId);
        }
        touch(userId);
        return ClubServer.ok("");
    }

    private JsonObject member(JsonObject account) {
        JsonObject member = new JsonObject();
        for (String field : MEMBER_FIELDS) {
            if (account.has(field)) {
                member.add(field, account.get(field));
            }
        }
        member.add("B2BPinUserIds", account.get("PinUserIds"));
        // the app's Member reads its chat status as a flag set under this name (Offline 0, OnLine 1, AtStadium 2)
        member.addProperty("chatStatus", Integer.parseInt(server.profile.chatStatus.getOrDefault(account.get("Id").getAsString(), "0")));
        return member;
    }

    static JsonObject json(String key, Object value) {
        JsonObject json = new JsonObject();
        json.add(key, ClubServer.GSON.toJsonTree(value));
        return json;
    }

    private static JsonArray message(String text) {
        JsonArray messages = new JsonArray();
        messages.add(text);
        return messages;
    }

    private static String httpDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }
}
