// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.hubs): only the members this app calls.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One hub on a HubConnection: sends invocations, receives the server's calls (protocol in HubConnection). */
public class HubProxy {
    private final HubConnection connection;
    private final String hubName;
    private final Map<String, Subscription<?>> subscriptions = new ConcurrentHashMap<>();

    HubProxy(HubConnection connection, String hubName) {
        this.connection = connection;
        this.hubName = hubName;
    }

    String getHubName() {
        return hubName;
    }

    /** Throws WebsocketNotConnectedException when the connection is not open. */
    public void invoke(String method, Object... args) {
        connection.send(hubName, method, args);
    }

    public <T> void on(String eventName, SubscriptionHandler1<T> handler, Class<T> parameter) {
        subscriptions.put(eventName.toLowerCase(Locale.US), new Subscription<>(handler, parameter));
    }

    void dispatch(String method, JsonArray args) {
        Subscription<?> subscription = subscriptions.get(method.toLowerCase(Locale.US));
        if (subscription != null) {
            subscription.run(args != null && args.size() > 0 ? args.get(0) : JsonNull.INSTANCE);
        }
    }

    private class Subscription<T> {
        private final SubscriptionHandler1<T> handler;
        private final Class<T> type;

        Subscription(SubscriptionHandler1<T> handler, Class<T> type) {
            this.handler = handler;
            this.type = type;
        }

        void run(JsonElement arg) {
            handler.run(connection.getGson().fromJson(arg, type));
        }
    }
}
