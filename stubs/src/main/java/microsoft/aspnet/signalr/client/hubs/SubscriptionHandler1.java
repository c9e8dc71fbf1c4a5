// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.hubs): only the members this app calls.
package microsoft.aspnet.signalr.client.hubs;

public interface SubscriptionHandler1<E1> {
    void run(E1 p1);
}
