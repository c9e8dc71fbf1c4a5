/*
 * Fixed connection settings for the KickersHub SignalR hub over https, used by the current-matches
 * list service.
 */
package be.cymevel.appbusiness.signalr.kicker.current_matchs;

import be.cymevel.appbusiness.signalr.SignalRService;

public class KickerCurrentMatchsSignalRConfiguration extends SignalRService.Configuration {

    public KickerCurrentMatchsSignalRConfiguration() {
        super(
                "signalr.example",
                "KickersHub",
                "https"
        );
    }
}
