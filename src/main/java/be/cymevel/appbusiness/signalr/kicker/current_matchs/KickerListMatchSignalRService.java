/*
 * Listens on a SignalR hub for KickerUpdated pushes and forwards each received Kicker to an
 * optional listener. The constructor gives the base SignalRService the fixed KickersHub
 * configuration. initHub, an override of the base class, registers the one server-to-client
 * handler on the proxy it receives. That handler routes into kickerUpdated, which logs and then
 * calls the callback if one was given. No client-to-server methods are defined, so this service
 * only receives.
 */
package be.cymevel.appbusiness.signalr.kicker.current_matchs;

import android.support.annotation.Nullable;
import android.util.Log;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.signalr.SignalRService;

import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;

public class KickerListMatchSignalRService extends SignalRService<KickerCurrentMatchsSignalRConfiguration> {
    // ======== Constants ========
    private static final String TAG = KickerListMatchSignalRService.class.getSimpleName();

    // ======== Inner classes ========
    public interface KickerCurrentMatchSignalRCallback {
        /**
         * Gets the Kicker as the client library deserialized it from the push payload.
         */
        void onKickerUpdated(Kicker iKicker);
    }

    private static class HubMethodNames {
        // All the SignalR methods that are invoked by the client
        public static class ForServer {
        }

        // All the SignalR methods that are invoked by the server
        public static class ForClient {
            /**
             * Must match the server's hub method name exactly, including case, or the handler
             * registered in initHub never fires.
             */
            public static final String KickerUpdated = "KickerUpdated";
        }
    }


    // ======== Members ========
    private KickerCurrentMatchSignalRCallback mKickerCurrentMatchSignalRCallback;


    // ======== Constructor ========
    public KickerListMatchSignalRService(@Nullable KickerCurrentMatchSignalRCallback iKickerCurrentMatchSignalRCallback,
                                         @Nullable SignalRServiceCallback iSignalRServiceCallback) {
        super(new KickerCurrentMatchsSignalRConfiguration(), iSignalRServiceCallback);

        // May stay null, because kickerUpdated checks for null before every call; without a
        // listener, updates are only logged.
        mKickerCurrentMatchSignalRCallback = iKickerCurrentMatchSignalRCallback;
    }

    public KickerListMatchSignalRService() {
        // Builds a service with neither callback, so pushed updates are only logged.
        this(null, null);
    }


    // ======== Concrete implementation ========
    @Override
    protected void initHub(HubProxy proxy) {
        // subscribe to client methods called by the server
        proxy
                .on(
                        HubMethodNames.ForClient.KickerUpdated,
                        new SubscriptionHandler1<Kicker>() {
                            @Override
                            public void run(Kicker kicker) {
                                // Passing Kicker.class below lets the library convert the payload
                                // before run is called. Delegating here keeps the null check and
                                // logging in one place.
                                kickerUpdated(kicker);
                            }
                        },
                        Kicker.class);
    }


    // ======== Internal methods ========
    private void kickerUpdated(Kicker iKicker) {
        Log.d(TAG, "updated");
        // Callback
        if (mKickerCurrentMatchSignalRCallback != null) {
            mKickerCurrentMatchSignalRCallback.onKickerUpdated(iKicker);
        }
    }

}
