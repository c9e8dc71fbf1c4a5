// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client): only the members this app calls.
package microsoft.aspnet.signalr.client;

import com.google.gson.JsonElement;

public interface MessageReceivedHandler {
    void onMessageReceived(JsonElement json);
}
