// Stand-in for the club API's profile side: description, picture, chat status (at the stadium) and account activation codes.
package clubserver;

public class ProfileRoutes {

    private final ClubServer server;

    ProfileRoutes(ClubServer server) {
        this.server = server;
    }
}
