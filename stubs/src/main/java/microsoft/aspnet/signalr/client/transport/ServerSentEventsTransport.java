// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.transport): only the members this app calls.
package microsoft.aspnet.signalr.client.transport;

import microsoft.aspnet.signalr.client.Logger;

/** Kept as the transport object the app asks for; HubConnection connects with a WebSocket anyway. */
public class ServerSentEventsTransport implements ClientTransport {
    public ServerSentEventsTransport(Logger logger) {
    }
}
