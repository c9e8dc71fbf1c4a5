// Stand-in for LinkedIn (the sign-in of its mobile SDK and the people API of api.linkedin.com): the
// members' LinkedIn profiles, an access token for the member signed in to LinkedIn on the phone, the
// people request answered from that member's profile, and the profile pictures.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class LinkedInRoutes {

    /** LinkedIn profiles by user id, with the people API's field names (the picture URL is added when asked). */
    public final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private final ClubServer server;
    private String nextUser;

    LinkedInRoutes(ClubServer server) {
        this.server = server;
        server.on("POST", "/oauth/v2/accessToken", this::accessToken);
        server.on("GET", "/v1/people/~:\\(.*\\)", this::people);
        server.on("GET", "/linkedin/pictures/([^/]+)\\.png", this::picture);
    }

    /** Gives the member a LinkedIn profile: names and one current position. */
    public synchronized void addProfile(String userId, String firstName, String lastName, String title, String company) {
        JsonObject position = AccountRoutes.json("title", title);
        position.addProperty("isCurrent", true);
        position.add("company", AccountRoutes.json("name", company));
        JsonArray positions = new JsonArray();
        positions.add(position);
        JsonObject profile = AccountRoutes.json("id", userId);
        profile.addProperty("firstName", firstName);
        profile.addProperty("lastName", lastName);
        profile.add("positions", AccountRoutes.json("values", positions));
        profiles.put(userId, profile);
    }

    /** The member that the next LinkedIn sign-in grants (the part a person plays in LinkedIn's app). */
    public synchronized void signInNext(String userId) {
        nextUser = userId;
    }

    private synchronized Reply accessToken(Request request) {
        if (!profiles.containsKey(nextUser)) {
            return ClubServer.error(401, AccountRoutes.json("error", "access_denied"));
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, nextUser);
        return ClubServer.ok(AccountRoutes.json("access_token", token));
    }

    /** The token's member's profile, with the picture that this server serves. */
    private synchronized Reply people(Request request) {
        String authorization = request.header("Authorization");
        String userId = authorization == null ? null : tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (userId == null) {
            return ClubServer.status(401);
        }
        JsonArray pictures = new JsonArray();
        pictures.add(server.baseUrl() + "/linkedin/pictures/" + userId + ".png");
        JsonObject pictureUrls = AccountRoutes.json("_total", pictures.size());
        pictureUrls.add("values", pictures);
        JsonObject profile = profiles.get(userId).deepCopy();
        profile.add("pictureUrls", pictureUrls);
        return ClubServer.ok(profile);
    }

    private synchronized Reply picture(Request request) throws Exception {
        if (!profiles.containsKey(request.group(1))) {
            return ClubServer.status(404);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        return ClubServer.ok(png.toByteArray()).header("Content-Type", "image/png");
    }
}
