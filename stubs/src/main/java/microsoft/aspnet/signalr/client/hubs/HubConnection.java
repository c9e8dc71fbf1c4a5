// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.hubs): only the members this app calls.
package microsoft.aspnet.signalr.client.hubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.SignalRFuture;
import microsoft.aspnet.signalr.client.transport.ClientTransport;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

/**
 * A small client for the replacement hub served from stubs/, over Server-Sent Events on the
 * connection url itself (HttpURLConnection: https trusts the server through the JVM trust store).
 *
 * Wire protocol (HUB = name of the first proxy created, QUERY = the connection's query string):
 * - start() opens GET {url}/connect?hub=HUB[&QUERY] and reads it as an event stream: each
 *   `data: ` line holds one JSON object {"H": hub name, "M": method name, "A": [arguments]};
 *   other lines (blank, `: comment`) are skipped. The connection counts as open once the answer
 *   is 200.
 * - HubProxy.invoke(method, args...) POSTs one such object (arguments serialized with the
 *   connection's Gson) to {url}/send?hub=HUB[&QUERY], on a thread of its own; it throws
 *   WebsocketNotConnectedException when no stream is open.
 * - A message from the server goes first to the received(...) handler, whole, then to the
 *   handler registered with on(M, ...) on proxy H, with A[0] deserialized by the connection's
 *   Gson (setGson) to the registered class. Hub and method names are matched ignoring case.
 *
 * Callbacks run on the stream's thread. There is no keep-alive and no automatic reconnection, so
 * connectionSlow and reconnected handlers never run; closed() runs when the stream ends or fails,
 * and within disconnect(). Each start() replaces the previous stream, whose later events are ignored.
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
    private Stream stream;

    public HubConnection(String url, String queryString, boolean useDefaultUrl, Logger logger) {
        this.url = url.replaceAll("/+$", "");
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
        Stream previous;
        Stream next = new Stream(future);
        synchronized (this) {
            previous = stream;
            stream = next;
        }
        if (previous != null) {
            previous.close();
        }
        next.start();
        return future;
    }

    public void disconnect() {
        Stream current;
        synchronized (this) {
            current = stream;
            stream = null;
        }
        if (current != null) {
            current.close();
            logger.log("Disconnected", LogLevel.Information);
            if (onClosed != null) {
                onClosed.run();
            }
        }
    }

    void send(String hubName, String method, Object[] args) {
        Stream current;
        synchronized (this) {
            current = stream;
        }
        if (current == null || !current.open) {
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
        byte[] body = message.toString().getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            try {
                HttpURLConnection post = (HttpURLConnection) new URL(endpoint("send")).openConnection();
                post.setRequestMethod("POST");
                post.setDoOutput(true);
                post.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = post.getOutputStream()) {
                    out.write(body);
                }
                if (post.getResponseCode() != 200) {
                    throw new IOException("send answered " + post.getResponseCode());
                }
                post.disconnect();
            } catch (IOException e) {
                reportError(e);
            }
        }, "signalr-send").start();
    }

    private String endpoint(String name) throws IOException {
        String hub = proxies.isEmpty() ? "" : proxies.values().iterator().next().getHubName();
        return url + "/" + name + "?hub=" + URLEncoder.encode(hub, "UTF-8")
                + (queryString == null || queryString.isEmpty() ? "" : "&" + queryString);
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

    /** One event stream, read on its own thread. */
    private class Stream extends Thread {
        private final SignalRFuture<Void> future;
        private HttpURLConnection connection;
        private volatile boolean closed;
        volatile boolean open;

        Stream(SignalRFuture<Void> future) {
            super("signalr-stream");
            setDaemon(true);
            this.future = future;
        }

        private boolean isCurrent() {
            synchronized (HubConnection.this) {
                return stream == this;
            }
        }

        /** Ends the stream; the reading thread holds the connection until its next line, so it is let go on a thread of its own. */
        synchronized void close() {
            closed = true;
            if (connection != null) {
                Thread closing = new Thread(connection::disconnect, "signalr-close");
                closing.setDaemon(true);
                closing.start();
            }
        }

        @Override
        public void run() {
            try {
                String connect = endpoint("connect");
                logger.log("Connecting to " + connect, LogLevel.Information);
                synchronized (this) {
                    if (closed) {
                        throw new IOException("disconnected");
                    }
                    connection = (HttpURLConnection) new URL(connect).openConnection();
                }
                connection.setRequestProperty("Accept", "text/event-stream");
                if (connection.getResponseCode() != 200) {
                    throw new IOException("connect answered " + connection.getResponseCode());
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                open = true;
                if (isCurrent()) {
                    logger.log("Connected", LogLevel.Information);
                    if (onConnected != null) {
                        onConnected.run();
                    }
                    future.setResult(null);
                }
                for (String line; !closed && (line = reader.readLine()) != null; ) {
                    if (line.startsWith("data:") && isCurrent()) {
                        logger.log("Received " + line, LogLevel.Verbose);
                        try {
                            dispatch(line.substring(5).trim());
                        } catch (RuntimeException e) {
                            reportError(e);
                        }
                    }
                }
            } catch (IOException e) {
                synchronized (this) {
                    if (!closed && isCurrent()) {
                        reportError(e);
                    }
                }
                future.triggerError(e);
            }
            open = false;
            if (closed && connection != null) {
                connection.disconnect();
            }
            if (isCurrent()) {
                logger.log("Closed", LogLevel.Information);
                future.triggerError(new WebsocketNotConnectedException());
                if (onClosed != null) {
                    onClosed.run();
                }
            }
        }
    }
}
