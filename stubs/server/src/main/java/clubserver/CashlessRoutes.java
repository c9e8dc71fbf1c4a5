// Stand-in for the cashless API: cards and their credits.
package clubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class CashlessRoutes {

    /** Card details by card id, as CardDetailsBindingModel reads them. */
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, BigDecimal> credits = new LinkedHashMap<>();

    CashlessRoutes(ClubServer server) {
        server.on("GET", "/api/Cards/Credits", this::allCredits);
        server.on("GET", "/api/Cards/([^/]+)/Credits", r -> cardCredits(r.group(1)));
        server.on("GET", "/api/Cards/([^/]+)", r -> details(r.group(1)));
    }

    /** Adds a card; type is a CashlessCardTypes value (1 red, 2 gold, ...). */
    public synchronized void addCard(String id, int type, Integer editionYear, String topUpUrl, boolean topUpAllowed) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("type", type);
        card.addProperty("editionYear", editionYear);
        card.addProperty("topUpUrl", topUpUrl);
        card.addProperty("topUpAllowed", topUpAllowed);
        cards.put(id, card);
        credits.put(id, BigDecimal.ZERO);
    }

    public synchronized void setCredits(String id, BigDecimal amount) {
        credits.put(id, amount);
    }

    private synchronized Reply details(String id) {
        JsonObject card = cards.get(id);
        return card == null ? ClubServer.status(404) : ClubServer.ok(card);
    }

    private synchronized Reply cardCredits(String id) {
        return cards.containsKey(id) ? ClubServer.ok(credits(id)) : ClubServer.status(404);
    }

    /** Credits of the known cards among the repeated cardIds parameters. */
    private synchronized Reply allCredits(Request request) {
        List<JsonObject> answer = new ArrayList<>();
        String query = request.exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String id = ClubServer.decode(pair.substring(pair.indexOf('=') + 1));
            if (pair.startsWith("cardIds=") && cards.containsKey(id)) {
                answer.add(credits(id));
            }
        }
        return ClubServer.ok(answer);
    }

    private JsonObject credits(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("credits", credits.get(id));
        return json;
    }
}
