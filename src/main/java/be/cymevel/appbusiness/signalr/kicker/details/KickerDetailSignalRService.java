/*
 * Connects to the detailsKickersHub for one kicker id and forwards pushed Kicker updates to an
 * optional listener. It also lets the caller invoke the server's Start and End hub methods. The id
 * goes into the configuration's query string at construction, initHub registers the single
 * KickerUpdated handler, and kickerUpdated passes each payload on when a callback exists. getGson
 * overrides the base class's Gson with one set up for a date pattern and a custom deserializer for
 * lists of MatchDetailAction.
 */
package be.cymevel.appbusiness.signalr.kicker.details;

import android.support.annotation.Nullable;
import android.util.Log;

import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.parser.kicker.match_details_actions.SignalRMatchDetailsActionsDeserializer;
import be.cymevel.appbusiness.signalr.SignalRService;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import microsoft.aspnet.signalr.client.hubs.HubProxy;
import microsoft.aspnet.signalr.client.hubs.SubscriptionHandler1;

public class KickerDetailSignalRService extends SignalRService<KickerDetailSignalRConfiguration> {
    // ======== Constants ========
    private static final String TAG = KickerDetailSignalRService.class.getSimpleName();

    // ======== Inner classes ========
    public interface KickerDetailSignalRServiceCallback {
        void onKickerUpdated(Kicker iKicker);
    }

    private static class HubMethodNames {
        // All the SignalR methods that are invoked by the client
        public static class ForServer {
            /**
             * Invoked by start and end with no arguments; the names must match the server hub
             * methods exactly.
             */
            public static final String Start = "Start";
            public static final String End = "End";
        }

        // All the SignalR methods that are invoked by the server
        public static class ForClient {
            public static final String KickerUpdated = "KickerUpdated";
        }
    }


    // ======== Members ========
    private KickerDetailSignalRServiceCallback mKickerDetailSignalRServiceCallback;


    // ======== Constructor ========
    public KickerDetailSignalRService(@Nullable KickerDetailSignalRServiceCallback iKickerDetailSignalRServiceCallback,
                                      @Nullable SignalRServiceCallback iSignalRServiceCallback,
                                      String iKickerMatchId) {
        // The id given here becomes the kickerId query parameter of the connection, so one service
        // instance follows one kicker.
        super(new KickerDetailSignalRConfiguration(iKickerMatchId), iSignalRServiceCallback);

        mKickerDetailSignalRServiceCallback = iKickerDetailSignalRServiceCallback;
    }

    /**
     * Convenience form with no callbacks, so updates are only logged.
     */
    public KickerDetailSignalRService(String iKickerId) {
        this(null, null, iKickerId);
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
                                kickerUpdated(kicker);
                            }
                        },
                        Kicker.class);
    }


    // ======== Internal methods ========
    private void kickerUpdated(Kicker iKicker) {
        Log.d(TAG, "updated");
        // Callback
        if (mKickerDetailSignalRServiceCallback != null) {
            mKickerDetailSignalRServiceCallback.onKickerUpdated(iKicker);
        }
    }

    // Methods
    public void start(){
        // The log line runs only after invoke returns.
        invoke(HubMethodNames.ForServer.Start);
        Log.d(TAG, "start");
    }
    public void end(){
        invoke(HubMethodNames.ForServer.End);
        Log.d(TAG, "end");
    }

    @Override
    public Gson getGson() {
        // Builds a new Gson on each call. The anonymous TypeToken subclass captures the full
        // generic type ArrayList<MatchDetailAction>, so the deserializer applies only to that
        // exact list type. Dates use year-month-day with 24-hour hours, minutes and seconds.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").registerTypeAdapter(new TypeToken<ArrayList<MatchDetailAction>>() {
        }.getType(), new SignalRMatchDetailsActionsDeserializer()).create();
    }

}
