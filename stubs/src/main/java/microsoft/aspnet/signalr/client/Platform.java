// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client): only the members this app calls.
package microsoft.aspnet.signalr.client;

import microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent;

/** Nothing platform-specific is needed by this client: loading a component does nothing. */
public class Platform {
    public static void loadPlatformComponent(AndroidPlatformComponent component) {
    }
}
