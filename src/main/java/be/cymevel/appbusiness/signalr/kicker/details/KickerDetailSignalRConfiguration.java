/*
 * Builds the details-hub connection settings for one kicker, adding its id as the kickerId query
 * parameter.
 */
package be.cymevel.appbusiness.signalr.kicker.details;

import be.cymevel.appbusiness.signalr.SignalRService;

import java.util.HashMap;
import java.util.Map;

public class KickerDetailSignalRConfiguration extends SignalRService.Configuration {

    public KickerDetailSignalRConfiguration(String iKickerId) {
        super(
                "signalr.example",
                "detailsKickersHub",
                "https");
        // A null id is stored as is, since HashMap accepts null values.
        Map<String, String> queryString = new HashMap<>();
        queryString.put("kickerId", iKickerId);
        this.setQueryString(queryString);
    }
}
