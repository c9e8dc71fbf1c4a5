// Stand-in for the unserved old SignalR Java client (package microsoft.aspnet.signalr.client.http.android): only the members this app calls.
package microsoft.aspnet.signalr.client.http.android;

public class AndroidPlatformComponent {
}
