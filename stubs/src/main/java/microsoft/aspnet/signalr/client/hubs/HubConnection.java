// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.hubs): only the members this app calls.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

/**
 * A small client for the replacement hub served from stubs/, over a WebSocket whatever transport
 * is passed to start().
 *
 * Wire protocol:
 * - start() opens ws://HOST:PORT/signalr?hub=HUB[&QUERY]: HOST:PORT taken from the connection url
 *   (http and https both become ws; the url's path and useDefaultUrl are not used), HUB the name
 *   of the first proxy created, QUERY the connection's query string as given.
 * - Every message, either way, is one text frame holding a JSON object
 *   {"H": hub name, "M": method name, "A": [arguments]}.
 * - HubProxy.invoke(method, args...) sends one (arguments serialized with the connection's Gson).
 * - A message from the server goes first to the received(...) handler, whole, then to the
 *   handler registered with on(M, ...) on proxy H, with A[0] deserialized by the connection's
 *   Gson (setGson) to the registered class. Hub and method names are matched ignoring case.
 *
 * Callbacks run on the socket's thread. There is no keep-alive and no automatic reconnection, so
 * connectionSlow and reconnected handlers never run; closed() runs when the socket closes or
 * fails. Each start() replaces the previous socket, whose later events are ignored.
 */
public class HubConnection {
    private final String url;
    private final String queryString;
    private final Logger logger;
    private final Map<String, HubProxy> proxies = new LinkedHashMap<>();
    private Runnable onConnected;
    private Runnable onClosed;
    private ErrorCallback onError;
    private MessageReceivedHandler onReceived;
    private Gson gson = new Gson();
    private Socket socket;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        this.url = url;
        this.queryString = queryString;
        this.logger = logger;
    }

    public HubProxy createHubProxy(String hubName) {
        HubProxy proxy = new HubProxy(this, hubName);
        proxies.put(hubName.toLowerCase(Locale.US), proxy);
        return proxy;
    }

    public void connected(Runnable handler) {
        onConnected = handler;
    }

    public void closed(Runnable handler) {
        onClosed = handler;
    }

    public void connectionSlow(Runnable handler) {
    }

    public void reconnected(Runnable handler) {
    }

    public void error(ErrorCallback handler) {
        onError = handler;
    }

    public void received(MessageReceivedHandler handler) {
        onReceived = handler;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    Gson getGson() {
        return gson;
    }

    public SignalRFuture<Void> start() {
        return start(null);
    }

    public SignalRFuture<Void> start(ClientTransport transport) {
        SignalRFuture<Void> future = new SignalRFuture<>();
        Socket previous;
        Socket next;
        try {
            next = new Socket(socketUri(), future);
        } catch (URISyntaxException e) {
            future.triggerError(e);
            return future;
        }
        synchronized (this) {
            previous = socket;
            socket = next;
        }
        if (previous != null) {
            previous.close();
        }
        logger.log("Connecting to " + next.getURI(), LogLevel.Information);
        next.connect();
        return future;
    }

    public void disconnect() {
        Socket current;
        synchronized (this) {
            current = socket;
        }
        if (current != null) {
            current.close();
        }
    }

    void send(String hubName, String method, Object[] args) {
        Socket current;
        synchronized (this) {
            current = socket;
        }
        if (current == null) {
            throw new WebsocketNotConnectedException();
        }
        JsonArray arguments = new JsonArray();
        for (Object arg : args) {
            arguments.add(gson.toJsonTree(arg));
        }
        JsonObject message = new JsonObject();
        message.addProperty("H", hubName);
        message.addProperty("M", method);
        message.add("A", arguments);
        current.send(message.toString());
    }

    private URI socketUri() throws URISyntaxException {
        URI base = new URI(url);
        String hub = proxies.isEmpty() ? "" : proxies.values().iterator().next().getHubName();
        String query = "hub=" + hub + (queryString == null || queryString.isEmpty() ? "" : "&" + queryString);
        return new URI("ws", null, base.getHost(), base.getPort(), "/signalr", query, null);
    }

    private void dispatch(String text) {
        JsonElement json = new JsonParser().parse(text);
        if (onReceived != null) {
            onReceived.onMessageReceived(json);
        }
        JsonObject message = json.getAsJsonObject();
        HubProxy proxy = proxies.get(message.get("H").getAsString().toLowerCase(Locale.US));
        if (proxy != null) {
            proxy.dispatch(message.get("M").getAsString(), message.getAsJsonArray("A"));
        }
    }

    private void reportError(Throwable error) {
        logger.log("Error: " + error, LogLevel.Critical);
        if (onError != null) {
            onError.onError(error);
        }
    }

    private class Socket extends WebSocketClient {
        private final SignalRFuture<Void> future;

        Socket(URI uri, SignalRFuture<Void> future) {
            super(uri);
            this.future = future;
        }

        private boolean isCurrent() {
            synchronized (HubConnection.this) {
                return socket == this;
            }
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
            if (!isCurrent()) {
                return;
            }
            logger.log("Connected", LogLevel.Information);
            if (onConnected != null) {
                onConnected.run();
            }
            future.setResult(null);
        }

        @Override
        public void onMessage(String message) {
            if (!isCurrent()) {
                return;
            }
            logger.log("Received " + message, LogLevel.Verbose);
            try {
                dispatch(message);
            } catch (RuntimeException e) {
                reportError(e);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            if (!isCurrent()) {
                return;
            }
            logger.log("Closed (" + code + " " + reason + ")", LogLevel.Information);
            future.triggerError(new WebsocketNotConnectedException());
            if (onClosed != null) {
                onClosed.run();
            }
        }

        @Override
        public void onError(Exception e) {
            if (!isCurrent()) {
                return;
            }
            reportError(e);
            future.triggerError(e);
        }
    }
}
