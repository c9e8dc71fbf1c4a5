// Stand-in for the club's servers (API, cashless API, sign-in, SignalR hubs) and the outside services
// the app reads (LinkedIn, Firestore), which can't be reached here: one small HTTPS server on this machine, answering from its own in-memory state.
// The app is pointed at it by the system property club.server (be.cymevel.common.Config).
package clubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ClubServer {

    /** Key store holding the server's self-signed certificate (also the trust store of runs and tests). */
    public static final String KEY_STORE = "stubs/server/club-server.p12";
    public static final String KEY_STORE_PASSWORD = "changeit";

    public static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    public final AuthRoutes auth;
    public final AccountRoutes accounts;
    public final ProfileRoutes profile;
    public final HomeRoutes home;
    public final ChatRoutes chat;
    public final CashlessRoutes cashless;
    public final ContestRoutes contest;
    public final KickerRoutes kicker;
    public final NotificationRoutes notifications;
    public final LinkedInRoutes linkedIn;
    public final FirestoreRoutes firestore;

    private final HttpsServer http;
    private final List<Route> routes = new ArrayList<>();
    private final SSLContext sslContext;

    public ClubServer(int port) throws Exception {
        sslContext = sslContext(new File(KEY_STORE));
        http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::dispatch);
        auth = new AuthRoutes(this);
        accounts = new AccountRoutes(this);
        profile = new ProfileRoutes(this);
        home = new HomeRoutes(this);
        chat = new ChatRoutes(this);
        cashless = new CashlessRoutes(this);
        contest = new ContestRoutes(this);
        kicker = new KickerRoutes(this);
        notifications = new NotificationRoutes(this);
        linkedIn = new LinkedInRoutes(this);
        firestore = new FirestoreRoutes(this);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Value for the app's club.server setting. */
    public String baseUrl() {
        return "https://127.0.0.1:" + port();
    }

    public SSLContext sslContext() {
        return sslContext;
    }

    public static SSLContext sslContext(File keyStore) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        // the JDK's own TLS: the JDK server's engine handling expects it (Robolectric puts Conscrypt first)
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, KEY_STORE_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Registers a handler for a method and a path pattern (regex over the path, slashes collapsed). */
    public void on(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex, Pattern.CASE_INSENSITIVE), handler));
    }

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, Pattern path, Handler handler) {
            this.method = method;
            this.path = path;
            this.handler = handler;
        }
    }

    /** One request, as the handlers see it. */
    public class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final HttpExchange exchange;
        public final String body;
        /** The body's bytes as sent (multipart uploads). */
        public final byte[] bytes;
        public Matcher match;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            // from the raw target: parsed as a URI, "//api/..." (Retrofit's base URL) would read "api" as a host
            String target = exchange.getRequestURI().toString();
            path = target.replaceAll("\\?.*", "").replaceAll("/+", "/");
            parseForm(exchange.getRequestURI().getRawQuery(), query);
            bytes = readAll(exchange.getRequestBody());
            body = new String(bytes, StandardCharsets.UTF_8);
        }

        public String group(int i) {
            return decode(match.group(i));
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user's id from the bearer token, or null. */
        public String userId() {
            return auth.userOf(header("Authorization"));
        }

        public JsonObject json() {
            return GSON.fromJson(body, JsonObject.class);
        }

        public Map<String, String> form() {
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(body, form);
            return form;
        }
    }

    /** An answer: status, body (bytes or a String as they are, anything else as JSON) and headers. */
    public static class Reply {
        public final int status;
        public final Object body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static Reply ok(Object body) {
        return new Reply(200, body);
    }

    public static Reply status(int status) {
        return new Reply(status, null);
    }

    public static Reply error(int status, Object body) {
        return new Reply(status, body);
    }

    /** The handler, for signed-in requests only: 401 without a valid token. */
    public static Handler signedIn(Handler handler) {
        return request -> request.userId() == null ? status(401) : handler.handle(request);
    }

    public static String date(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = null;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(request.path);
                if (route.method.equals(request.method) && matcher.matches()) {
                    request.match = matcher;
                    reply = route.handler.handle(request);
                    break;
                }
            }
            if (reply == null) {
                reply = status(404);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = error(500, e.toString());
        }
        if (exchange.getResponseCode() != -1) {
            return; // the handler answered itself and keeps the exchange (an event stream)
        }
        byte[] bytes = new byte[0];
        if (reply.body instanceof byte[]) {
            bytes = (byte[]) reply.body;
        } else if (reply.body instanceof String) {
            bytes = ((String) reply.body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        } else if (reply.body != null) {
            JsonElement json = reply.body instanceof JsonElement ? (JsonElement) reply.body : GSON.toJsonTree(reply.body);
            bytes = json.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone: java clubserver.ClubServer [port] (0 = a free port). */
    public static void main(String[] args) throws Exception {
        ClubServer server = new ClubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println("club server on " + server.baseUrl());
    }
}
