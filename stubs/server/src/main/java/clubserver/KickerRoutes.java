// Stand-in for the club API's table football side and its SignalR hubs: tables, join codes, matches, goals, cheers, events, rankings.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

/**
 * A table's QR codes name one seat each (see code()); joining a table whose last match ended
 * opens a new match. Goals come from the table itself (goal()). Each change of a table is pushed
 * as KickerUpdated to the KickersHub (without the match's actions, like Kickers/Groups) and, with
 * the actions, to detailsKickersHub subscribers of that table (query kickerId). A win gives 3
 * points and a loss 1; the last event counts the matches its enrolled players ended since it began.
 */
public class KickerRoutes {

    /** The seats of a match, in the order of a table's join codes. */
    public static final String[] SEATS = {"LocalAttacker", "LocalDefender", "VisitorAttacker", "VisitorDefender"};
    /** TeamSide of a goal. */
    public static final int LOCAL = 1, VISITOR = 2;

    public final Map<String, Table> tables = new LinkedHashMap<>();
    public final List<Event> events = new ArrayList<>();
    /** Join codes as received by DELETE Kickers/join/{code}. */
    public final List<String> leaves = new ArrayList<>();
    private final List<Match> finished = new ArrayList<>();
    private final List<String> groups = new ArrayList<>();
    private final List<HubClient> clients = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> connects = new LinkedHashMap<>();
    private final ClubServer server;
    private int nextId;

    public static class Table {
        public final String id, name, group;
        public Match match;

        Table(String id, String name, String group) {
            this.id = id;
            this.name = name;
            this.group = group;
        }
    }

    public static class Match {
        public final int id;
        public final Date created = new Date();
        public Date started, ended;
        public int localScore, visitorScore;
        /** User ids by seat (SEATS), null where nobody sits. */
        public final String[] seats = new String[4];
        public final List<JsonObject> actions = new ArrayList<>();

        Match(int id) {
            this.id = id;
        }

        void free(String userId) {
            for (int i = 0; i < seats.length; i++) {
                if (userId.equals(seats[i])) {
                    seats[i] = null;
                }
            }
        }

        public boolean has(String userId) {
            for (String seat : seats) {
                if (userId.equals(seat)) {
                    return true;
                }
            }
            return false;
        }

        int players() {
            int count = 0;
            for (String seat : seats) {
                count += seat == null ? 0 : 1;
            }
            return count;
        }

        boolean live() {
            return started != null && ended == null;
        }
    }

    public static class Event {
        public final String id, name;
        public final Date start = new Date();
        public final Set<String> enrolled = new LinkedHashSet<>();

        Event(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    KickerRoutes(ClubServer server) {
        this.server = server;
        server.on("POST", "/api/Kickers/join/([^/]+)", ClubServer.signedIn(r -> join(r.userId(), r.group(1))));
        server.on("DELETE", "/api/Kickers/join/([^/]+)", ClubServer.signedIn(r -> leave(r.userId(), r.group(1))));
        server.on("POST", "/api/Kickers/Events/Last/Enroll", ClubServer.signedIn(this::enroll));
        server.on("GET", "/api/Kickers/Groups", ClubServer.signedIn(this::groups));
        server.on("POST", "/api/Kickers/([^/]+)/Match/Start", ClubServer.signedIn(r -> start(r.userId(), r.group(1))));
        server.on("POST", "/api/Kickers/([^/]+)/Match/End", ClubServer.signedIn(r -> end(r.userId(), r.group(1))));
        server.on("POST", "/api/Kickers/([^/]+)/Match/Cheers/Messages", ClubServer.signedIn(this::cheers));
        server.on("GET", "/api/Kickers/Rankings/Global", ClubServer.signedIn(r -> ClubServer.ok(ranking(m -> true, p -> true))));
        server.on("GET", "/api/Kickers/Rankings/ForEvent/Last", ClubServer.signedIn(this::lastEventRanking));
        server.on("GET", "/api/Kickers/Rankings/Global/Mine", ClubServer.signedIn(this::myScore));
        server.on("GET", "/signalr/connect", this::connect);
    }

    /** Adds a table in a group (zone) and returns its id. */
    public synchronized String addTable(String group, String name) {
        String id = "K" + (++nextId);
        tables.put(id, new Table(id, name, group));
        if (!groups.contains(group)) {
            groups.add(group);
        }
        return id;
    }

    /** The QR code of a seat (index in SEATS) of a table. */
    public String code(String tableId, int seat) {
        return tableId + "-" + (seat + 1);
    }

    /** Adds an event; the last one added is the app's "last event". */
    public synchronized Event addEvent(String name) {
        Event event = new Event("E" + (++nextId), name);
        events.add(event);
        return event;
    }

    private Table table(String code) {
        return code.lastIndexOf('-') < 0 ? null : tables.get(code.substring(0, code.lastIndexOf('-')));
    }

    /** Connections ever opened on a hub (kickerId null: any). */
    public synchronized int connects(String hub, String kickerId) {
        Integer count = connects.get(hub.toLowerCase(Locale.US) + "/" + kickerId);
        return count == null ? 0 : count;
    }

    public synchronized Reply join(String userId, String code) {
        Table table = table(code);
        String seatNumber = code.substring(code.lastIndexOf('-') + 1);
        int seat = seatNumber.matches("[1-4]") ? Integer.parseInt(seatNumber) - 1 : -1;
        if (table == null || seat < 0) {
            return ClubServer.error(400, message("Unknown kicker code."));
        }
        Match match = table.match;
        if (match != null && match.live()) {
            return ClubServer.error(400, message("A match is being played on this table."));
        }
        if (match == null || match.ended != null) {
            table.match = match = new Match(++nextId);
        }
        if (match.seats[seat] != null && !match.seats[seat].equals(userId)) {
            return ClubServer.error(400, message("This place is taken."));
        }
        match.free(userId);
        match.seats[seat] = userId;
        push(table);
        return ClubServer.ok(kicker(table, true));
    }

    /** Frees the user's seat, unless the match ended; a match left by everyone frees the table. */
    public synchronized Reply leave(String userId, String code) {
        leaves.add(code);
        Table table = table(code);
        Match match = table == null ? null : table.match;
        if (match == null || match.ended != null || !match.has(userId)) {
            return ClubServer.ok("");
        }
        match.free(userId);
        if (match.players() == 0) {
            table.match = null;
        }
        push(table);
        return ClubServer.ok("");
    }

    public synchronized Reply start(String userId, String tableId) {
        Table table = tables.get(tableId);
        if (table == null) {
            return ClubServer.status(404);
        }
        Match match = table.match;
        if (match == null || match.started != null || !match.has(userId)) {
            return ClubServer.error(400, message("There is no match to start on this table."));
        }
        match.started = new Date();
        action(match, "Start");
        push(table);
        return ClubServer.ok(kicker(table, true));
    }

    public synchronized Reply end(String userId, String tableId) {
        Table table = tables.get(tableId);
        if (table == null) {
            return ClubServer.status(404);
        }
        Match match = table.match;
        if (match == null || !match.live() || !match.has(userId)) {
            return ClubServer.error(400, message("There is no match to end on this table."));
        }
        match.ended = new Date();
        action(match, "End");
        finished.add(match);
        push(table);
        return ClubServer.ok(kicker(table, true));
    }

    /** A goal scored on a table (the table reports it), for the side LOCAL or VISITOR. */
    public synchronized void goal(String tableId, int side) {
        Match match = tables.get(tableId).match;
        if (match == null || !match.live()) {
            throw new IllegalStateException("no match is being played on " + tableId);
        }
        if (side == LOCAL) {
            match.localScore++;
        } else {
            match.visitorScore++;
        }
        action(match, "Goal").addProperty("TeamSide", side);
        push(tables.get(tableId));
    }

    private synchronized Reply cheers(Request request) {
        Table table = tables.get(request.group(1));
        if (table == null) {
            return ClubServer.status(404);
        }
        if (table.match == null || !table.match.live()) {
            return ClubServer.error(400, message("No match is being played on this table."));
        }
        JsonObject cheer = action(table.match, "MessageCheer");
        cheer.add("Message", request.json().get("Message"));
        cheer.add("FromUser", player(request.userId()));
        push(table);
        return ClubServer.ok("");
    }

    private synchronized Reply enroll(Request request) {
        if (events.isEmpty()) {
            return ClubServer.error(404, message("There is no event."));
        }
        events.get(events.size() - 1).enrolled.add(request.userId());
        return ClubServer.ok("");
    }

    private synchronized Reply groups(Request request) {
        JsonArray answer = new JsonArray();
        for (String name : groups) {
            JsonObject group = group(name);
            JsonArray kickers = new JsonArray();
            for (Table table : tables.values()) {
                if (table.group.equals(name)) {
                    kickers.add(kicker(table, false));
                }
            }
            group.add("Kickers", kickers);
            answer.add(group);
        }
        return ClubServer.ok(answer);
    }

    private synchronized Reply lastEventRanking(Request request) {
        if (events.isEmpty()) {
            return ClubServer.ok(new JsonArray());
        }
        Event event = events.get(events.size() - 1);
        return ClubServer.ok(ranking(m -> !m.ended.before(event.start), event.enrolled::contains));
    }

    private synchronized Reply myScore(Request request) {
        JsonObject mine = new JsonObject();
        mine.addProperty("rank", 0);
        mine.add("Scores", scores(0, 0));
        JsonArray ranking = ranking(m -> true, p -> true);
        for (int i = 0; i < ranking.size(); i++) {
            JsonObject rank = ranking.get(i).getAsJsonObject();
            if (request.userId().equals(rank.getAsJsonObject("Player").get("Id").getAsString())) {
                mine.addProperty("rank", i + 1);
                mine.add("Scores", rank.get("Scores"));
            }
        }
        return ClubServer.ok(mine);
    }

    /** Players ranked by points, then wins, over the finished matches that count. */
    private synchronized JsonArray ranking(Predicate<Match> counts, Predicate<String> ranked) {
        Map<String, int[]> results = new LinkedHashMap<>();
        for (Match match : finished) {
            if (!counts.test(match)) {
                continue;
            }
            for (int i = 0; i < SEATS.length; i++) {
                String userId = match.seats[i];
                int own = i < 2 ? match.localScore : match.visitorScore;
                int other = i < 2 ? match.visitorScore : match.localScore;
                if (userId != null && ranked.test(userId) && own != other) {
                    results.computeIfAbsent(userId, id -> new int[2])[own > other ? 0 : 1]++;
                }
            }
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(results.entrySet());
        sorted.sort((a, b) -> points(b.getValue()) != points(a.getValue()) ? points(b.getValue()) - points(a.getValue()) : b.getValue()[0] - a.getValue()[0]);
        JsonArray ranking = new JsonArray();
        for (Map.Entry<String, int[]> entry : sorted) {
            JsonObject rank = new JsonObject();
            rank.add("Player", player(entry.getKey()));
            rank.add("Scores", scores(entry.getValue()[0], entry.getValue()[1]));
            ranking.add(rank);
        }
        return ranking;
    }

    private static int points(int[] wonLost) {
        return 3 * wonLost[0] + wonLost[1];
    }

    private static JsonObject scores(int won, int lost) {
        JsonObject scores = new JsonObject();
        scores.addProperty("Won", won);
        scores.addProperty("Lost", lost);
        scores.addProperty("Points", points(new int[]{won, lost}));
        return scores;
    }

    /** A table as the app's Kicker model reads it; actions only where the app parses them by type. */
    private synchronized JsonObject kicker(Table table, boolean withActions) {
        Match match = table.match;
        JsonObject kicker = new JsonObject();
        kicker.addProperty("Id", table.id);
        kicker.addProperty("Name", table.name);
        JsonElement current = JsonNull.INSTANCE;
        if (match != null) {
            JsonObject json = new JsonObject();
            json.addProperty("Id", match.id);
            json.addProperty("CreationDate", ClubServer.date(match.created));
            json.addProperty("StartDate", match.started == null ? null : ClubServer.date(match.started));
            json.addProperty("EndDate", match.ended == null ? null : ClubServer.date(match.ended));
            json.addProperty("LocalScore", match.localScore);
            json.addProperty("VisitorScore", match.visitorScore);
            for (int i = 0; i < SEATS.length; i++) {
                json.add(SEATS[i], player(match.seats[i]));
            }
            JsonArray actions = new JsonArray();
            match.actions.forEach(actions::add);
            json.add("Actions", withActions ? actions : JsonNull.INSTANCE);
            current = json;
        }
        kicker.add("CurrentMatch", current);
        kicker.add("Group", group(table.group));
        kicker.add("LocalTeam", team("local", "Red", match == null ? null : match.seats[0], match == null ? null : match.seats[1]));
        kicker.add("VisitorTeam", team("visitor", "Blue", match == null ? null : match.seats[2], match == null ? null : match.seats[3]));
        return kicker;
    }

    private JsonObject team(String id, String name, String attacker, String defender) {
        JsonObject team = new JsonObject();
        team.addProperty("Id", id);
        team.addProperty("Name", name);
        team.add("Attacker", player(attacker));
        team.add("Defender", player(defender));
        return team;
    }

    private JsonObject group(String name) {
        JsonObject group = new JsonObject();
        group.addProperty("Id", "G" + (groups.indexOf(name) + 1));
        group.addProperty("Name", name);
        return group;
    }

    /** A user as a kicker Player (and ranking Member), from the account; JSON null for nobody. */
    private JsonElement player(String userId) {
        if (userId == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject account = server.accounts.accounts.get(userId);
        JsonObject player = new JsonObject();
        player.addProperty("Id", userId);
        for (String field : new String[]{"FirstName", "LastName", "Company", "Picture"}) {
            if (account != null && account.has(field)) {
                player.add(field, account.get(field));
            }
        }
        // a ranking's Member reads its chat status as a flag set (Offline 0, OnLine 1, AtStadium 2)
        player.addProperty("chatStatus", Integer.parseInt(server.profile.chatStatus.getOrDefault(userId, "0")));
        return player;
    }

    private JsonObject action(Match match, String type) {
        JsonObject action = new JsonObject();
        action.addProperty("Id", ++nextId);
        action.addProperty("Type", type);
        action.addProperty("Date", ClubServer.date(new Date()));
        match.actions.add(action);
        return action;
    }


    private static JsonObject message(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("Message", text);
        return message;
    }

    // ---- hubs: GET /signalr/connect?hub=..[&kickerId=..] stays open as an event stream ----

    private Reply connect(Request request) throws IOException {
        // The stream opens straight away for any hub and kickerId, with no negotiate request or
        // connection token, and each pushed message is a bare H/M/A object; classic ASP.NET
        // SignalR first negotiates a token and wraps hub calls in the M array of a message.
        HttpExchange exchange = request.exchange;
        exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
        exchange.getResponseHeaders().set("Cache-Control", "no-cache");
        exchange.sendResponseHeaders(200, 0);
        HubClient client = new HubClient(request.query.get("hub"), request.query.get("kickerId"), exchange);
        synchronized (this) {
            connects.merge(client.hub.toLowerCase(Locale.US) + "/" + client.kickerId, 1, Integer::sum);
            clients.add(client);
        }
        client.send(": connected\n\n");
        return null;
    }

    private void push(Table table) {
        JsonObject all = null, details = null;
        for (HubClient client : clients) {
            boolean list = "KickersHub".equalsIgnoreCase(client.hub);
            if (!list && !("detailsKickersHub".equalsIgnoreCase(client.hub) && table.id.equals(client.kickerId))) {
                continue;
            }
            if (list && all == null) {
                all = kicker(table, false);
            } else if (!list && details == null) {
                details = kicker(table, true);
            }
            JsonArray arguments = new JsonArray();
            arguments.add(list ? all : details);
            JsonObject message = new JsonObject();
            message.addProperty("H", client.hub);
            message.addProperty("M", "KickerUpdated");
            message.add("A", arguments);
            if (!client.send("data: " + message + "\n\n")) {
                clients.remove(client);
            }
        }
    }

    private static class HubClient {
        final String hub, kickerId;
        final HttpExchange exchange;
        final OutputStream out;

        HubClient(String hub, String kickerId, HttpExchange exchange) {
            this.hub = hub == null ? "" : hub;
            this.kickerId = kickerId;
            this.exchange = exchange;
            this.out = exchange.getResponseBody();
        }

        synchronized boolean send(String text) {
            try {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
                return true;
            } catch (IOException e) {
                exchange.close();
                return false;
            }
        }
    }
}
