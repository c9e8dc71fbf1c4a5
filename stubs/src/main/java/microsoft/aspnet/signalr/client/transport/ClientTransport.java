// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.transport): only the members this app calls.
package microsoft.aspnet.signalr.client.transport;

/** Marker for the transport passed to HubConnection.start; every connection here uses Server-Sent Events. */
public interface ClientTransport {
}
