// Stand-in for the club API's table football side and its SignalR hubs: tables, join codes, matches, goals, cheers, events, rankings.
package clubserver;

public class KickerRoutes {

    private final ClubServer server;

    KickerRoutes(ClubServer server) {
        this.server = server;
    }
}
