/*
 * Base class for a SignalR hub client. init builds a HubConnection from the Configuration's URL
 * and query string and creates the hub proxy. It then routes connection lifecycle events to
 * overridable hooks that forward to an optional callback. After that it lets the subclass register
 * handlers through initHub and starts over server-sent events. When the connection closes, it
 * restarts one second later on the main thread unless disconnect was called first. Configuration
 * assembles scheme, host and path into the URL, and getGson fixes the date format used for hub
 * payloads.
 */
package be.cymevel.appbusiness.signalr;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import be.cymevel.common.Config;

import java.util.Locale;
import java.util.Map;

import microsoft.aspnet.signalr.client.Action;
import microsoft.aspnet.signalr.client.ErrorCallback;
import microsoft.aspnet.signalr.client.LogLevel;
import microsoft.aspnet.signalr.client.Logger;
import microsoft.aspnet.signalr.client.MessageReceivedHandler;
import microsoft.aspnet.signalr.client.hubs.HubConnection;
import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.transport.ServerSentEventsTransport;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

public abstract class SignalRService<TConfiguration extends SignalRService.Configuration> {

    private static final String TAG = "SignalRService";

    protected HubConnection hubConnection;
    protected HubProxy hubProxy;
    protected final TConfiguration configuration;
    /**
     * Optional; every hook checks for null before forwarding.
     */
    private SignalRServiceCallback callback;
    /**
     * Set true by init and false by disconnect; read when the connection closes to decide whether
     * to restart.
     */
    protected boolean needToRestartAfterClosed;

    public SignalRService(TConfiguration configuration) {
        this(configuration, null);
    }

    public SignalRService(TConfiguration configuration, SignalRServiceCallback callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public TConfiguration getConfiguration() {
        return configuration;
    }

    public void setCallback(SignalRServiceCallback callback) {
        this.callback = callback;
    }

    /**
     * Must run before invoke or disconnect, which use the connection and proxy created here. Each
     * call builds new ones and turns automatic restart back on.
     */
    public void init() {
        needToRestartAfterClosed = true;
        hubConnection = new HubConnection(configuration.getConnectionUrl(), configuration.getQueryString(), true, getLogger());
        hubProxy = hubConnection.createHubProxy(configuration.getHubName());
        hubConnection.connected(new Runnable() {
            @Override
            public void run() {
                onConnected();
            }
        });
        hubConnection.closed(new Runnable() {
            @Override
            public void run() {
                onDisconnected();
            }
        });
        hubConnection.connectionSlow(new Runnable() {
            @Override
            public void run() {
                onConnectionSlow();
            }
        });
        hubConnection.reconnected(new Runnable() {
            @Override
            public void run() {
                onReconnected();
            }
        });
        hubConnection.error(new ErrorCallback() {
            @Override
            public void onError(Throwable throwable) {
                Log.d(TAG, "HubConnection error : " + throwable.getMessage());
            }
        });
        hubConnection.received(new MessageReceivedHandler() {
            @Override
            public void onMessageReceived(JsonElement json) {
                Log.d(TAG, "ICI ... : " + json.toString());
            }
        });
        hubConnection.setGson(getGson());
        // Subclass handlers are registered on the proxy before start, so the first server messages
        // already have a subscriber.
        initHub(hubProxy);
        start(getLogger());
    }

    @NonNull
    private Logger getLogger() {
        return new Logger() {

            @Override
            public void log(String message, LogLevel level) {
                // Example: message "Connecting" at level Information logs "Connecting
                // Information".
                Log.d(TAG, String.format(Locale.getDefault(), "%s %s", message, level));
            }
        };
    }

    private void start(Logger logger) {
        // Start errors are only logged; this method does not retry by itself.
        hubConnection.start(new ServerSentEventsTransport(logger)).onError(new ErrorCallback() {
            @Override
            public void onError(final Throwable throwable) {
                Log.e(TAG, "Error when start", throwable);
            }
        }).done(new Action<Void>() {
            @Override
            public void run(Void nothing) throws Exception {
                Log.e(TAG, "SignalR Started");
            }
        });
    }

    public void disconnect() {
        if (hubConnection != null) {
            // Cleared before disconnecting so the closed event this triggers does not schedule a
            // restart.
            needToRestartAfterClosed = false;
            hubConnection.disconnect();
        }
    }

    protected void onConnectionSlow() {
        if (callback != null)
            callback.onConnectionSlow();
    }

    protected void onDisconnected() {
        if (callback != null)
            callback.onDisconnected();
        // Example: the server drops the link, closed fires, the callback hears onDisconnected, and
        // start runs 1000 ms later. This repeats on every close while the flag stays true.
        if (needToRestartAfterClosed) {
            // Post on the main looper: the closing thread has no running message loop
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Restarts the same hubConnection, so handlers from init and initHub stay
                    // attached and initHub is not run again.
                    start(getLogger());
                }
            }, 1000);
        }
    }

    protected void onConnected() {
        if (callback != null)
            callback.onConnected();
    }

    protected void onReconnected() {
        if (callback != null)
            callback.onReconnected();
    }

    public void invoke(final String method) {
        try {
            hubProxy.invoke(method);
        } catch (WebsocketNotConnectedException e) {
            Log.d(TAG, "Try to invoke SignalR method while not connected");
            // This start() passes no transport, unlike start(Logger), which forces server-sent
            // events. The method that failed is not sent again, so the caller must invoke it once
            // more.
            hubConnection.start();
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initHub(HubProxy hubProxy);

    /**
     * The two- and three-argument constructors default the path to "signalr", and the two-argument
     * one also defaults the scheme to "http".
     */
    public static class Configuration {

        private String host;
        private String scheme;
        private String hubName;
        private String path;
        private String queryString;

        public Configuration(String host, String hubName, String path, String scheme) {
            this.host = host;
            this.hubName = hubName;
            this.path = path;
            this.scheme = scheme;
        }

        public Configuration(String host, String hubName) {
            this.scheme = "http";
            this.path = "signalr";
            this.hubName = hubName;
            this.host = host;
        }

        public Configuration(String host, String hubName, String scheme) {
            this.host = host;
            this.hubName = hubName;
            this.scheme = scheme;
            this.path = "signalr";
        }

        public String getQueryString() {
            return queryString;
        }

        public void setQueryString(String queryString) {
            this.queryString = queryString;
        }

        /**
         * Replaces any earlier query string. Example: entries id=7 and lang=fr give
         * "id=7&lang=fr", ordered as the map iterates.
         */
        public void setQueryString(Map<String, String> queryStrings) {
            Uri.Builder builder = new Uri.Builder();
            for (Map.Entry<String, String> entry : queryStrings.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            queryString = builder.build().getQuery();
        }

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public String getHubName() {
            return hubName;
        }

        public void setHubName(String hubName) {
            this.hubName = hubName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String getConnectionUrl() {
            Uri uri = new Uri.Builder().scheme(scheme).path(path).encodedAuthority(host).build();
            Log.d(TAG, "connection url : " + uri);
            return Config.serverUrl(uri.toString());
        }
    }

    public interface SignalRServiceCallback {
        void onConnected();
        void onDisconnected();
        void onConnectionSlow();
        void onReconnected();
    }

    /**
     * A new Gson on each call. Dates use "yyyy-MM-dd HH:mm:ss" with no zone field, so the device's
     * default time zone applies when reading and writing.
     */
    public Gson getGson(){
        return new GsonBuilder()
                .setDateFormat( "yyyy-MM-dd HH:mm:ss")
                .create();
    }
}
