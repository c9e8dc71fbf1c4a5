// Stand-in for the club API's push registrations and their settings.
package clubserver;

public class NotificationRoutes {

    private final ClubServer server;

    NotificationRoutes(ClubServer server) {
        this.server = server;
    }
}
