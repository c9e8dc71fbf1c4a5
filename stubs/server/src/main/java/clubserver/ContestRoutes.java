// Stand-in for the club API's contest: contests, questions, options and participations per user.
package clubserver;

public class ContestRoutes {

    private final ClubServer server;

    ContestRoutes(ClubServer server) {
        this.server = server;
    }
}
