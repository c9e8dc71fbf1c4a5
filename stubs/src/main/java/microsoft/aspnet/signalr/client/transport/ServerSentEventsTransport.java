// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.transport): only the members this app calls.
package microsoft.aspnet.signalr.client.transport;

import microsoft.aspnet.signalr.client.Logger;

/** The transport the app asks for; HubConnection streams Server-Sent Events whatever is passed. */
public class ServerSentEventsTransport implements ClientTransport {
    public ServerSentEventsTransport(Logger logger) {
    }
}
