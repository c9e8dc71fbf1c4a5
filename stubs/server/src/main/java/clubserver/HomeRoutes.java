// Stand-in for the club API's home feed: news with paging, news by id, banner with the day's match, hot news, rating statistics.
package clubserver;

public class HomeRoutes {

    private final ClubServer server;

    HomeRoutes(ClubServer server) {
        this.server = server;
    }
}
