// Stand-in for the club API's chat: rooms, messages, read marks and unread counts per user.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class ChatRoutes {

    private static final int PAGE_SIZE = 20;
    public final Map<String, ChatRoom> rooms = new LinkedHashMap<>();
    private final ClubServer server;

    /** A room: its members, its messages (oldest first) and how many of them each member has seen. */
    public static class ChatRoom {
        public final String id = UUID.randomUUID().toString();
        public final List<String> members = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        final Map<String, Integer> seen = new LinkedHashMap<>();
        final Map<String, Date> lastSeen = new LinkedHashMap<>();
    }

    ChatRoutes(ClubServer server) {
        this.server = server;
        server.on("GET", "/api/Chat/Rooms", ClubServer.signedIn(r -> page(r, myRooms(r.userId()))));
        server.on("GET", "/api/Chat/Rooms/([^/]+)", r -> withRoom(r, room -> ClubServer.ok(room(room))));
        server.on("GET", "/api/Chat/Rooms/([^/]+)/Messages", r -> withRoom(r, room -> page(r, newestFirst(room))));
        server.on("POST", "/api/Chat/Rooms/([^/]+)/Messages", r -> withRoom(r, room -> {
            post(room, r.userId(), r.json().get("Body").getAsString());
            return ClubServer.ok("");
        }));
        server.on("GET", "/api/Chat/Rooms/([^/]+)/Messages/Unread", r -> withRoom(r, room -> ClubServer.ok(unread(room, r.userId()))));
        server.on("DELETE", "/api/Chat/Rooms/([^/]+)/Messages/Unread", r -> withRoom(r, room -> {
            markRead(room, r.userId());
            return ClubServer.ok("");
        }));
        server.on("POST", "/api/Chat/Messages", this::postToUser);
        server.on("GET", "/api/Chat/Messages/Unread", ClubServer.signedIn(r -> ClubServer.ok(unread(r.userId()))));
        server.on("DELETE", "/api/Chat/Messages/Unread", ClubServer.signedIn(this::markAllRead));
    }

    /** Total unread messages of a user over all rooms. */
    public synchronized int unread(String userId) {
        int total = 0;
        for (ChatRoom room : myRooms(userId)) {
            total += unread(room, userId);
        }
        return total;
    }

    /** The room of these two members, or null. */
    public synchronized ChatRoom roomOf(String userId, String otherId) {
        for (ChatRoom room : rooms.values()) {
            if (room.members.size() == 2 && room.members.contains(userId) && room.members.contains(otherId)) {
                return room;
            }
        }
        return null;
    }

    /** Posts a message to the members' room, opening it first if they have none. */
    public synchronized JsonObject send(String fromUserId, String toUserId, String body) {
        ChatRoom room = roomOf(fromUserId, toUserId);
        if (room == null) {
            room = new ChatRoom();
            room.members.add(fromUserId);
            room.members.add(toUserId);
            rooms.put(room.id, room);
        }
        return post(room, fromUserId, body);
    }

    interface RoomHandler {
        Reply handle(ChatRoom room) throws Exception;
    }

    private synchronized Reply withRoom(Request request, RoomHandler handler) throws Exception {
        String userId = request.userId();
        ChatRoom room = rooms.get(request.group(1));
        if (userId == null || room == null || !room.members.contains(userId)) {
            return ClubServer.status(userId == null ? 401 : 404);
        }
        return handler.handle(room);
    }

    private synchronized Reply postToUser(Request request) {
        String userId = request.userId();
        JsonObject body = request.json();
        String toUserId = body.get("ToUserId").getAsString();
        if (userId == null || !server.accounts.accounts.containsKey(toUserId)) {
            return ClubServer.status(userId == null ? 401 : 404);
        }
        return ClubServer.ok(send(userId, toUserId, body.get("Body").getAsString()));
    }

    private synchronized Reply markAllRead(Request request) {
        String userId = request.userId();
        for (ChatRoom room : myRooms(userId)) {
            markRead(room, userId);
        }
        return ClubServer.ok("");
    }

    private JsonObject post(ChatRoom room, String userId, String body) {
        JsonObject message = new JsonObject();
        message.addProperty("Id", UUID.randomUUID().toString());
        message.addProperty("SentDate", ClubServer.date(new Date()));
        message.add("FromUser", user(userId));
        message.addProperty("Body", body);
        message.addProperty("ToRoomId", room.id);
        room.messages.add(message);
        return message;
    }

    private static void markRead(ChatRoom room, String userId) {
        room.seen.put(userId, room.messages.size());
        room.lastSeen.put(userId, new Date());
    }

    private static int unread(ChatRoom room, String userId) {
        int count = 0;
        for (int i = room.seen.getOrDefault(userId, 0); i < room.messages.size(); i++) {
            if (!userId.equals(room.messages.get(i).getAsJsonObject("FromUser").get("Id").getAsString())) {
                count++;
            }
        }
        return count;
    }

    /** The user's rooms, the one with the latest message first. */
    private synchronized List<ChatRoom> myRooms(String userId) {
        List<ChatRoom> mine = new ArrayList<>();
        for (ChatRoom room : rooms.values()) {
            if (room.members.contains(userId)) {
                mine.add(room);
            }
        }
        mine.sort((a, b) -> lastDate(b).compareTo(lastDate(a)));
        return mine;
    }

    private static String lastDate(ChatRoom room) {
        return room.messages.isEmpty() ? "" : room.messages.get(room.messages.size() - 1).get("SentDate").getAsString();
    }

    private static List<JsonObject> newestFirst(ChatRoom room) {
        List<JsonObject> messages = new ArrayList<>(room.messages);
        Collections.reverse(messages);
        return messages;
    }

    /** PaginedObject: {"Items": [...], "Pager": {CurrentPage, TotalPages, TotalItems}}, page from 1. */
    private synchronized Reply page(Request request, List<?> all) {
        String param = request.query.get("page");
        int page = param == null ? 1 : Integer.parseInt(param);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            Object item = all.get(i);
            items.add(item instanceof ChatRoom ? room((ChatRoom) item) : (JsonObject) item);
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("CurrentPage", page);
        pager.addProperty("TotalPages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        pager.addProperty("TotalItems", all.size());
        JsonObject result = new JsonObject();
        result.add("Items", items);
        result.add("Pager", pager);
        return ClubServer.ok(result);
    }

    private JsonObject room(ChatRoom room) {
        JsonObject json = new JsonObject();
        json.addProperty("Id", room.id);
        if (!room.messages.isEmpty()) {
            json.add("LastMessage", room.messages.get(room.messages.size() - 1));
        }
        JsonArray subscriptions = new JsonArray();
        for (String member : room.members) {
            JsonObject subscription = new JsonObject();
            subscription.add("User", user(member));
            Date lastSeen = room.lastSeen.get(member);
            if (lastSeen != null) {
                subscription.addProperty("LastSeen", ClubServer.date(lastSeen));
            }
            subscriptions.add(subscription);
        }
        json.add("Subscriptions", subscriptions);
        return json;
    }

    /** ChatUser: Id and DisplayName ("First Last" from the account). */
    private JsonObject user(String userId) {
        JsonObject account = server.accounts.accounts.get(userId);
        JsonObject user = new JsonObject();
        user.addProperty("Id", userId);
        if (account != null) {
            user.addProperty("DisplayName", account.get("FirstName").getAsString() + " " + account.get("LastName").getAsString());
        }
        return user;
    }
}
