// Stand-in for the club API's chat: rooms, messages, read marks and unread counts per user.
package clubserver;

public class ChatRoutes {

    private final ClubServer server;

    ChatRoutes(ClubServer server) {
        this.server = server;
    }
}
