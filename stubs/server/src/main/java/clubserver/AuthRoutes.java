// Stand-in for the club's sign-in server (OpenID Connect): discovery document, an authorize
// endpoint that signs in the user it was told, token endpoint (code and refresh token), end-session.
package clubserver;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class AuthRoutes {

    /** Identities by user id: email, first and last name. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Map<String, String> accessTokens = new LinkedHashMap<>();
    private final Map<String, String> refreshTokens = new LinkedHashMap<>();
    private final ClubServer server;
    private String nextUser;

    AuthRoutes(ClubServer server) {
        this.server = server;
        server.on("GET", "/\\.well-known/openid-configuration", this::discovery);
        server.on("GET", "/connect/authorize", this::authorize);
        server.on("POST", "/connect/token", this::token);
        server.on("GET", "/connect/endsession", this::endSession);
    }

    /** Adds an identity and returns its user id. */
    public synchronized String addUser(String email, String firstName, String lastName) {
        String id = UUID.randomUUID().toString();
        JsonObject user = new JsonObject();
        user.addProperty("Email", email);
        user.addProperty("FirstName", firstName);
        user.addProperty("LastName", lastName);
        users.put(id, user);
        return id;
    }

    /** The user that the next authorize request signs in (the part a person plays in the browser). */
    public synchronized void signInNext(String userId) {
        nextUser = userId;
    }

    /** Access tokens stop working (as when they expire); refresh tokens still do. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Refresh tokens are refused from now on (as when the session ended on the server). */
    public synchronized void revokeRefreshTokens() {
        refreshTokens.clear();
    }

    /** Tokens for a user, as a finished sign-in gives them: {access token, refresh token}. */
    public synchronized String[] issueTokens(String userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[]{access, refresh};
    }

    synchronized String userOf(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return accessTokens.get(authorization.substring("Bearer ".length()).trim());
    }

    private Reply discovery(Request request) {
        return ClubServer.ok(discoveryDocument());
    }

    /** The OpenID Connect discovery document of this server. */
    public JsonObject discoveryDocument() {
        String base = server.baseUrl();
        JsonObject doc = new JsonObject();
        doc.addProperty("issuer", base);
        doc.addProperty("authorization_endpoint", base + "/connect/authorize");
        doc.addProperty("token_endpoint", base + "/connect/token");
        doc.addProperty("end_session_endpoint", base + "/connect/endsession");
        doc.addProperty("jwks_uri", base + "/.well-known/jwks");
        doc.add("response_types_supported", ClubServer.GSON.toJsonTree(new String[]{"code"}));
        doc.add("subject_types_supported", ClubServer.GSON.toJsonTree(new String[]{"public"}));
        doc.add("id_token_signing_alg_values_supported", ClubServer.GSON.toJsonTree(new String[]{"none"}));
        return doc;
    }

    /**
     * A real OpenID Connect provider authenticates the person first. Here the code goes straight
     * to the user set by signInNext, or the redirect carries error=access_denied when none is set.
     * nextUser is not cleared, so later requests sign in the same user.
     */
    private synchronized Reply authorize(Request request) throws Exception {
        String redirect = request.query.get("redirect_uri");
        if (redirect == null || !"code".equals(request.query.get("response_type"))) {
            return ClubServer.error(400, "invalid_request");
        }
        String state = request.query.get("state");
        String location;
        if (nextUser == null || !users.containsKey(nextUser)) {
            location = redirect + "?error=access_denied";
        } else {
            String code = UUID.randomUUID().toString();
            codes.put(code, nextUser);
            location = redirect + "?code=" + code;
        }
        if (state != null) {
            location += "&state=" + URLEncoder.encode(state, "UTF-8");
        }
        return ClubServer.status(302).header("Location", location);
    }

    private synchronized Reply token(Request request) {
        Map<String, String> form = request.form();
        String userId;
        if ("authorization_code".equals(form.get("grant_type"))) {
            userId = codes.remove(form.get("code"));
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            userId = refreshTokens.remove(form.get("refresh_token"));
        } else {
            return ClubServer.error(400, oauthError("unsupported_grant_type"));
        }
        // Only the presence of client_id is checked. The redirect_uri is not compared with the one
        // the code was issued for, though OAuth 2.0 requires that when it was sent.
        if (userId == null || form.get("client_id") == null) {
            return ClubServer.error(400, oauthError("invalid_grant"));
        }
        String[] issued = issueTokens(userId);
        JsonObject tokens = new JsonObject();
        tokens.addProperty("access_token", issued[0]);
        tokens.addProperty("token_type", "Bearer");
        tokens.addProperty("expires_in", 3600);
        tokens.addProperty("refresh_token", issued[1]);
        // The id token is plain text ("id." plus the user id), not the JWT OpenID Connect
        // requires. endSession reads the user back from it.
        tokens.addProperty("id_token", "id." + userId);
        return ClubServer.ok(tokens);
    }

    private synchronized Reply endSession(Request request) {
        String hint = request.query.get("id_token_hint");
        if (hint != null && hint.startsWith("id.")) {
            String userId = hint.substring(3);
            accessTokens.values().removeIf(userId::equals);
            refreshTokens.values().removeIf(userId::equals);
        }
        String redirect = request.query.get("post_logout_redirect_uri");
        return redirect == null ? ClubServer.ok("signed out") : ClubServer.status(302).header("Location", redirect);
    }

    private static JsonObject oauthError(String error) {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        return json;
    }
}
