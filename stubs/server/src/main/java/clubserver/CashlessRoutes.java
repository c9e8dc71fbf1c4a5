// Stand-in for the cashless API: cards and their credits.
package clubserver;

public class CashlessRoutes {

    private final ClubServer server;

    CashlessRoutes(ClubServer server) {
        this.server = server;
    }
}
