// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client): only the members this app calls.
package microsoft.aspnet.signalr.client;

public interface Action<E> {
    void run(E obj) throws Exception;
}
