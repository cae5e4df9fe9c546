/*
 * Stand-in for the app's backend (RestApiV1/RestApiV2 and the absolute links it hands out), for
 * the device-check host of com.zalvimex.device and for the Salesforce support API, written for
 * this project. One small HTTP server on loopback: state in memory, answers computed from the
 * request and from backend-data.json (path in system property "wdw.backend.data"). Requests to
 * anything else answer 404 with an error body shaped like the app's ErrorResponse.
 */
package localbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalBackend {

    public static final String PROP_DATA = "wdw.backend.data";
    public static final String PROP_BACKEND_URL = "wdw.backend.url";
    public static final String PROP_DEVICECHECK_URL = "wdw.devicecheck.url";
    public static final String PROP_SALESFORCE_URL = "wdw.salesforce.url";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");

    private static LocalBackend shared;

    final BackendData data;
    final TripPlanner planner;
    final CustomerRoutes customers;
    private final DeviceCheckRoutes deviceCheck;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private String base;

    public LocalBackend() {
        this(System.getProperty(PROP_DATA, "stubs/localbackend/backend-data.json"));
    }

    public LocalBackend(String dataFile) {
        data = new BackendData(dataFile);
        planner = new TripPlanner(this);
        customers = new CustomerRoutes(this);
        new TransitRoutes(this).register();
        customers.register();
        deviceCheck = new DeviceCheckRoutes(this);
        deviceCheck.register();
        new SalesforceRoutes(this).register();
    }

    /**
     * Starts the server once per JVM and points the app at it: the backend facade, the
     * device-check host and the Salesforce API all get its base URL. Returns that URL.
     */
    public static synchronized String startForApp() {
        if (shared == null) {
            shared = new LocalBackend();
            shared.start(0);
        }
        System.setProperty(PROP_BACKEND_URL, shared.base);
        System.setProperty(PROP_DEVICECHECK_URL, shared.base);
        System.setProperty(PROP_SALESFORCE_URL, shared.base);
        return shared.base;
    }

    /** The server started by startForApp, or null. */
    public static synchronized LocalBackend shared() {
        return shared;
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free port); returns "http://127.0.0.1:PORT/". */
    public synchronized String start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the stand-in backend on port " + port, e);
        }
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return base;
    }

    /** Device-check reports received so far: token → kinds ("device", "client", "exception"). */
    public Map<String, List<String>> deviceCheckReports() {
        return deviceCheck.received();
    }

    // ---------------------------------------------------------------- routing

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, Handler handler) {
    }

    /** Registers a handler; "{name}" in the path matches one path segment. */
    void on(String method, String path, Handler handler) {
        String regex = Arrays.stream(path.split("\\{[a-zA-Z]+}", -1)).map(Pattern::quote)
                .reduce((a, b) -> a + "([^/]+)" + b).orElse("");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req req = new Req(ex);
            res = null;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(req.path);
                if (!route.method.equals(req.method) || !m.matches()) continue;
                for (int i = 1; i <= m.groupCount(); i++) req.params.add(decode(m.group(i)));
                Object out = route.handler.handle(req);
                res = out instanceof Res r ? r : Res.json(200, out);
                break;
            }
            if (res == null) throw new ApiError(404, 404, "Kein Endpunkt für " + req.method + " " + req.path);
        } catch (ApiError e) {
            res = Res.json(e.status, e.body());
        } catch (Exception e) {
            res = Res.json(500, new ApiError(500, 500, String.valueOf(e)).body());
        }
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (res.type != null) ex.getResponseHeaders().add("Content-Type", res.type);
        boolean empty = res.body == null || res.body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
        if (!empty) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(res.body);
            }
        }
        ex.close();
    }

    /** One parsed request: method, decoded path, query, headers, body and the path parameters. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final String body;
        final List<String> params = new ArrayList<>();
        private final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getRawPath();
            query = parseForm(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        String p(int i) {
            return params.get(i);
        }

        String q(String name) {
            return query.get(name);
        }

        String need(String name) {
            String v = query.get(name);
            if (v == null) throw new ApiError(400, 400, "Parameter " + name + " fehlt");
            return v;
        }

        long needLong(String name) {
            try {
                return Long.parseLong(need(name));
            } catch (NumberFormatException e) {
                throw new ApiError(400, 400, "Parameter " + name + " ist keine Zahl");
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(body);
                if (e.isJsonObject()) return e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(400, 400, "Der Anfragetext ist kein JSON-Objekt");
        }

        Map<String, String> form() {
            return parseForm(body);
        }
    }

    /** A finished answer. */
    static final class Res {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Res json(int status, Object o) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }

        static Res text(int status, String type, String text) {
            return new Res(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        static Res empty(int status) {
            return new Res(status, null, null);
        }

        static Res redirect(String url) {
            Res r = new Res(302, null, null);
            r.headers.put("Location", url);
            return r;
        }

        Res header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** An error answer with a body shaped like the app's ErrorResponse / GenericError. */
    static final class ApiError extends RuntimeException {
        final int status;
        final int code;
        final Map<String, Object> extra = new LinkedHashMap<>();

        ApiError(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        ApiError with(String key, Object value) {
            extra.put(key, value);
            return this;
        }

        Map<String, Object> body() {
            Map<String, Object> m = o("error", reason(status), "errorCode", code, "message", getMessage(), "status", status);
            m.putAll(extra);
            return m;
        }

        private static String reason(int status) {
            return switch (status) {
                case 400 -> "Bad Request";
                case 401 -> "Unauthorized";
                case 403 -> "Forbidden";
                case 404 -> "Not Found";
                case 409 -> "Conflict";
                case 410 -> "Gone";
                case 422 -> "Unprocessable Entity";
                default -> "Internal Server Error";
            };
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** {"href": url} as the backend's "_links" entries hold it. */
    static Map<String, Object> href(String url) {
        return o("href", url);
    }

    String url(String path) {
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            m.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return m;
    }

    /** Backend time format with offset, e.g. "2024-03-05T10:15:00+01:00" (as the app's DateUtil writes it). */
    static String iso(ZonedDateTime t) {
        return t.withNano(0).format(ISO);
    }

    /** Epoch minutes in the data's time zone. */
    String iso(long epochMinute) {
        return iso(zoned(epochMinute));
    }

    ZonedDateTime zoned(long epochMinute) {
        return Instant.ofEpochSecond(epochMinute * 60).atZone(data.zone);
    }

    /** The same instant in the JVM's zone, as the app stamps its own records. */
    static String isoLocal(Instant t) {
        return iso(t.atZone(ZoneId.systemDefault()));
    }

    static long nowMinute() {
        return Math.floorDiv(System.currentTimeMillis(), 60_000L);
    }

    /** Parses the date forms the app sends (ISO with or without offset, or a plain date). */
    ZonedDateTime parseTime(String s) {
        if (s == null || s.isBlank()) throw new ApiError(400, 400, "Zeitangabe fehlt");
        String t = s.trim().replace(' ', '+');
        try {
            return java.time.OffsetDateTime.parse(t).atZoneSameInstant(data.zone);
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return java.time.LocalDateTime.parse(t).atZone(data.zone);
        } catch (RuntimeException ignored) {
            // next form
        }
        try {
            return java.time.LocalDate.parse(t.length() >= 10 ? t.substring(0, 10) : t).atStartOfDay(data.zone);
        } catch (RuntimeException e) {
            throw new ApiError(400, 400, "Unbekanntes Zeitformat: " + s);
        }
    }
}
