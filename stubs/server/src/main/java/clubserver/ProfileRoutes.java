// Stand-in for the club API's profile side: description, picture, chat status (at the stadium) and account activation codes.
package clubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class ProfileRoutes {

    /** Whether the club plays at home today: only then may a member say he is at the stadium. */
    /** Activation codes not used yet; a code activates one account and is used up. */
    public final Set<String> activationCodes = new HashSet<>();
    /** Chat status by user id, as the app sends it ("0" offline, "1" online, "2" at the stadium). */
    public final Map<String, String> chatStatus = new ConcurrentHashMap<>();
    /** Uploaded pictures by their URL. */
    public final Map<String, byte[]> pictures = new LinkedHashMap<>();
    private final ClubServer server;

    ProfileRoutes(ClubServer server) {
        this.server = server;
        server.on("PUT", "/api/B2B/Account/Description", this::description);
        server.on("POST", "/api/B2B/Account/Picture", ClubServer.signedIn(this::picture));
        server.on("POST", "/api/B2B/Account/ChatStatus", this::postChatStatus);
        server.on("GET", "/api/B2B/Account/ChatStatus", ClubServer.signedIn(this::getChatStatus));
        server.on("POST", "/api/B2B/Authorization/Authorize", this::authorize);
    }

    private Reply description(Request request) {
        JsonObject account = account(request);
        if (account == null) {
            return ClubServer.status(request.userId() == null ? 401 : 404);
        }
        synchronized (server.accounts) {
            account.add("Description", request.json().get("Description"));
            server.accounts.touch(request.userId());
        }
        return ClubServer.ok("");
    }

    /**
     * Keeps the multipart's file bytes and answers the picture URL as a JSON string. Before the
     * sign-up (a LinkedIn import) the picture goes with the identity, for the account to take over.
     */
    private Reply picture(Request request) {
        String type = request.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        // ISO-8859-1 maps each byte to one char, so indexes in the text are byte offsets
        String raw = new String(request.bytes, StandardCharsets.ISO_8859_1);
        int part = raw.indexOf("name=\"myfile\"");
        if (part < 0) {
            return ClubServer.status(400);
        }
        int start = raw.indexOf("\r\n\r\n", part) + 4;
        int end = raw.indexOf("\r\n" + boundary, start);
        String url;
        synchronized (this) {
            url = server.baseUrl() + "/pictures/" + request.userId() + "-" + pictures.size() + ".jpg";
            pictures.put(url, raw.substring(start, end).getBytes(StandardCharsets.ISO_8859_1));
        }
        synchronized (server.accounts) {
            JsonObject account = account(request);
            (account == null ? server.auth.users.get(request.userId()) : account).addProperty("Picture", url);
            server.accounts.touch(request.userId());
        }
        return ClubServer.ok(new JsonPrimitive(url));
    }

    private synchronized Reply postChatStatus(Request request) {
        if (account(request) == null) {
            return ClubServer.status(request.userId() == null ? 401 : 404);
        }
        String status = request.json().get("ChatStatus").getAsString();
        if ("2".equals(status) && !server.home.hasMatchToday()) {
            return ClubServer.error(400, AccountRoutes.json("Message", "No match today."));
        }
        chatStatus.put(request.userId(), status);
        server.accounts.touch(request.userId());
        return ClubServer.ok("");
    }

    private synchronized Reply getChatStatus(Request request) {
        return ClubServer.ok(AccountRoutes.json("ChatStatus", chatStatus.getOrDefault(request.userId(), "0")));
    }

    /** A valid code verifies the signed-in account; an unknown or used code is refused with 400. */
    private Reply authorize(Request request) {
        JsonObject account = account(request);
        if (account == null) {
            return ClubServer.status(request.userId() == null ? 401 : 404);
        }
        synchronized (this) {
            if (!activationCodes.remove(request.json().get("Code").getAsString())) {
                return ClubServer.error(400, AccountRoutes.json("Message", "Invalid code."));
            }
        }
        synchronized (server.accounts) {
            account.addProperty("IsVerified", true);
            server.accounts.touch(request.userId());
        }
        return ClubServer.ok("");
    }

    private JsonObject account(Request request) {
        String userId = request.userId();
        synchronized (server.accounts) {
            return userId == null ? null : server.accounts.accounts.get(userId);
        }
    }
}
