/*
 * Gathers endpoint, Realm, sender and shared-preference settings as compile-time constants. Java
 * copies such values into the classes that read them, so changing one requires rebuilding those
 * classes.
 */
package be.cymevel.appbusiness;

public class ParentConfig {

    public static final String SERVER_SCHEME = "https";
    public static final String SERVER_HOST = "api.example";
    /**
     * Repeats SERVER_SCHEME and SERVER_HOST with a trailing slash as a separate literal, so
     * changing either of those does not update this value.
     */
    public static final String SERVER_DOMAIN = "https://api.example/";

    public static final String CLUB_CARD_URL = "https://cards.example/";

    public static final String SIGNALR_SCHEME = "https";
    public static final String SIGNALR_HOST = "api.example";

    public static final String SIGNALR_KICKER_CURRENT_MATCHS_HUB = "KickersHub";
    public static final String SIGNALR_KICKER_DETAIL_HUB = "detailsKickersHub";

    public static final String REALM_DATABASE = "standard.appbusiness.realm";
    public static final int REALM_SCHEMA_VERSION = 2;

    public static final String CASHLESS_API = "https://payments.example/api/";

    public final static String GOOGLE_NUMBER_PROJECT = "YOUR_GCM_SENDER_ID";

    public static final String SHARED_PREF_PACKAGE_APP = "be.cymevel.appsupporter";
}
