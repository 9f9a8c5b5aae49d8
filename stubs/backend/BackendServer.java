/*
 * Stand-in for the app's backend (the real service can't be had): a small in-memory server on
 * 127.0.0.1 that does the work of every endpoint the app calls, in the envelope the app reads
 * ({"code", "message", "timeStamp", "data"}, code 1 = success). It serves the start config at
 * /api/config (pointing the app's business base back here), the business API under
 * /rest/v<N>/api/, the web pages and app logos the config and the API name, and a small
 * third-party side under /thirdparty/; it also answers SNTP for the app's clock check. Run it with
 * main (port 8086 by default) or start it in a test with start(0).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8086;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern BUSINESS_PATH = Pattern.compile("^/rest/v[^/]+/api/(.*)$");
    private static final Pattern POLICY_PAGE = Pattern.compile("^/policy/(privacypolicy|termsofservice)_(en|zh-hans|zh-hant)\\.html$");

    /** What the server is told from outside: by main's arguments, system properties or the setters. */
    static final class Settings {
        String apiVersion = "v1";
        /** 0 none, 1 optional, 2 forced; offered to app versions below latestVersion (to all when it is null). */
        int updateType;
        String latestVersion;
        String updateContent;
        boolean maintenance;
        String maintenanceDate;
        String maintenanceEndDate;
        /** A login on one device takes over the user's sessions on the others (they then get code 3). */
        boolean singleDevice;
        /** Answer auth failures with HTTP 401 as well as the body code 401. */
        boolean httpUnauthorized;
        long accessTokenSeconds = 7200;
        long refreshTokenSeconds = 30L * 24 * 3600;
        int codeExpirySeconds = 300;
        int codeIntervalSeconds = 60;
    }

    /** No handler for this method and path: HTTP 404. */
    static final class NotFound extends RuntimeException {
    }

    final Settings settings = new Settings();
    final BackendStore store = new BackendStore();
    private HttpServer http;
    private ExecutorService executor;
    private SntpResponder sntp;

    private BackendServer() {
    }

    /** Starts on 127.0.0.1 at the port (0 = any free one). */
    public static BackendServer start(int port) throws IOException {
        return start(port, Map.of());
    }

    /** Starts with settings named as main's arguments take them (apiVersion, update, ...). */
    public static BackendServer start(int port, Map<String, String> settings) throws IOException {
        BackendServer server = new BackendServer();
        server.apply(settings);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.sntp = new SntpResponder(server.port());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:<port>/": also the config base the app asks first. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The UDP port of the SNTP answerer (the app's dravaza.ntpPort); the HTTP port's number when it was free. */
    public int ntpPort() {
        return sntp.port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        sntp.stop();
    }

    /** The in-memory state; read or change it only inside synchronized (store). */
    public BackendStore store() {
        return store;
    }

    public void setMaintenance(boolean on, String startIso, String endIso) {
        synchronized (store) {
            settings.maintenance = on;
            settings.maintenanceDate = startIso;
            settings.maintenanceEndDate = endIso;
        }
    }

    public void setUpdate(int updateType, String latestVersion, String updateContent) {
        synchronized (store) {
            settings.updateType = updateType;
            settings.latestVersion = latestVersion;
            settings.updateContent = updateContent;
        }
    }

    public void setApiVersion(String apiVersion) {
        synchronized (store) {
            settings.apiVersion = apiVersion;
        }
    }

    public void setSingleDevice(boolean singleDevice) {
        synchronized (store) {
            settings.singleDevice = singleDevice;
        }
    }

    public void setHttpUnauthorized(boolean httpUnauthorized) {
        synchronized (store) {
            settings.httpUnauthorized = httpUnauthorized;
        }
    }

    /** Lifetimes of the sessions made from now on. */
    public void setTokenLifetimes(long accessSeconds, long refreshSeconds) {
        synchronized (store) {
            settings.accessTokenSeconds = accessSeconds;
            settings.refreshTokenSeconds = refreshSeconds;
        }
    }

    public void setCodeTiming(int expirySeconds, int intervalSeconds) {
        synchronized (store) {
            settings.codeExpirySeconds = expirySeconds;
            settings.codeIntervalSeconds = intervalSeconds;
        }
    }

    /** Ends every access token now (refresh tokens stay good), as if they had run out. */
    public void expireAccessTokens() {
        synchronized (store) {
            for (BackendStore.Session s : store.sessions.values()) s.accessExpiresAt = System.currentTimeMillis();
        }
    }

    /** Registers (or replaces) a third-party app; a null appId or appKey is made up. */
    public BackendStore.App registerApp(String appId, String appKey, String appName, String appPortalUrl, String schemeUrl, int timeoutSeconds) {
        synchronized (store) {
            return ThirdPartyApi.registerApp(this, appId, appKey, appName, appPortalUrl, schemeUrl, timeoutSeconds);
        }
    }

    /** Binds the app's login account to the user with this account (phone, e-mail or user id). */
    public BackendStore.Binding bindAppAccount(String appId, String appKey, String loginAccount, String userAccount) {
        synchronized (store) {
            return ThirdPartyApi.bind(store, appId, appKey, loginAccount, userAccount);
        }
    }

    /** A pending verification request for the user bound to the login account. */
    public BackendStore.VerifyRequest createVerifyRequest(String appId, String appKey, String loginAccount) {
        synchronized (store) {
            return ThirdPartyApi.createRequest(store, appId, appKey, loginAccount);
        }
    }

    private void apply(Map<String, String> values) {
        for (Map.Entry<String, String> e : values.entrySet()) {
            String v = e.getValue();
            switch (e.getKey()) {
                case "port": break;
                case "apiVersion": settings.apiVersion = v; break;
                case "update": settings.updateType = Integer.parseInt(v); break;
                case "latestVersion": settings.latestVersion = v; break;
                case "updateContent": settings.updateContent = v; break;
                case "maintenance": settings.maintenance = Boolean.parseBoolean(v); break;
                case "maintenanceDate": settings.maintenanceDate = v; break;
                case "maintenanceEndDate": settings.maintenanceEndDate = v; break;
                case "singleDevice": settings.singleDevice = Boolean.parseBoolean(v); break;
                case "httpUnauthorized": settings.httpUnauthorized = Boolean.parseBoolean(v); break;
                case "accessTokenSeconds": settings.accessTokenSeconds = Long.parseLong(v); break;
                case "refreshTokenSeconds": settings.refreshTokenSeconds = Long.parseLong(v); break;
                case "codeExpirySeconds": settings.codeExpirySeconds = Integer.parseInt(v); break;
                case "codeIntervalSeconds": settings.codeIntervalSeconds = Integer.parseInt(v); break;
                default: throw new IllegalArgumentException("Unknown setting: " + e.getKey());
            }
        }
    }

    private static final String[] SETTING_NAMES = {"port", "apiVersion", "update", "latestVersion", "updateContent",
        "maintenance", "maintenanceDate", "maintenanceEndDate", "singleDevice", "httpUnauthorized",
        "accessTokenSeconds", "refreshTokenSeconds", "codeExpirySeconds", "codeIntervalSeconds"};

    /**
     * Runs until stopped. Settings come as arguments "name=value" (or "--name=value"), else as
     * system properties "backend.name"; e.g. port=8086 update=1 latestVersion=2.0.0 maintenance=true.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> values = new LinkedHashMap<>();
        for (String name : SETTING_NAMES) {
            String property = System.getProperty("backend." + name);
            if (property != null) values.put(name, property);
        }
        for (String arg : args) {
            String text = arg.startsWith("--") ? arg.substring(2) : arg;
            int eq = text.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("Expected name=value, got " + arg);
            values.put(text.substring(0, eq), text.substring(eq + 1));
        }
        int port = Integer.parseInt(values.getOrDefault("port", String.valueOf(DEFAULT_PORT)));
        BackendServer server = start(port, values);
        System.out.println("Backend stand-in listening on " + server.baseUrl() + " (config: " + server.baseUrl()
                + "api/config), SNTP on udp 127.0.0.1:" + server.ntpPort());
        Thread.currentThread().join();
    }

    // ----- helpers the handlers share -----

    /** A JSON object from key, value pairs, in order; null values are left out when written. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** ISO-8601 in UTC to the second ("2026-01-02T03:04:05Z"); null stays null. */
    static String iso(Long epochMillis) {
        return epochMillis == null ? null : Instant.ofEpochMilli(epochMillis).truncatedTo(ChronoUnit.SECONDS).toString();
    }

    /** Reads ISO-8601 with a zone or offset, or without one as UTC; null if it isn't one. */
    static Long parseIso(String text) {
        if (text == null || text.isBlank()) return null;
        String value = text.trim();
        try {
            return Instant.parse(value).toEpochMilli();
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (RuntimeException ignored) {
            // try the next form
        }
        try {
            return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The envelope: "code" first, as the app's interceptors look for the first "code" in the body. */
    static String envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.addProperty("timeStamp", System.currentTimeMillis());
        if (data != null) o.add("data", GSON.toJsonTree(data));
        return GSON.toJson(o);
    }

    // ----- request handling -----

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String path = exchange.getRequestURI().getPath();
            Matcher business = BUSINESS_PATH.matcher(path);
            Call c = new Call(this, exchange, business.matches() ? business.group(1) : path, body);
            try {
                synchronized (store) {
                    if (business.matches()) {
                        if (c.path.equals("backup/restore") && c.method.equals("GET")) {
                            send(exchange, 200, "application/octet-stream", BackupApi.restore(c));
                        } else {
                            sendJson(exchange, 200, envelope(1, "success", businessCall(c)));
                        }
                    } else if (path.equals("/api/config") && c.method.equals("GET")) {
                        sendJson(exchange, 200, envelope(1, "success", config(c)));
                    } else if (path.startsWith("/thirdparty/")) {
                        sendJson(exchange, 200, envelope(1, "success", ThirdPartyApi.handleThirdParty(c)));
                    } else if (c.method.equals("GET")) {
                        page(c);
                    } else {
                        throw new NotFound();
                    }
                }
            } catch (ApiError e) {
                int status = e.code == ApiError.UNAUTHORIZED && settings.httpUnauthorized ? 401 : 200;
                sendJson(exchange, status, envelope(e.code, e.getMessage(), null));
            } catch (NotFound e) {
                sendJson(exchange, 404, envelope(404, "No such endpoint: " + c.method + " " + path, null));
            } catch (RuntimeException e) {
                sendJson(exchange, 500, envelope(500, "Server error: " + e, null));
            }
        }
    }

    /** Methods as the app's ApiService declares them; the handler classes do the rest. */
    private Object businessCall(Call c) {
        String p = c.path;
        boolean get = c.method.equals("GET");
        boolean post = c.method.equals("POST");
        boolean delete = c.method.equals("DELETE");
        if (p.startsWith("verificationcode/") || p.startsWith("login/") || p.startsWith("user/")) {
            if (!post) throw new NotFound();
            return AccountApi.handle(c);
        }
        if (p.startsWith("share/")) {
            boolean getPath = p.startsWith("share/otpcode/") || p.equals("share/sharelist") || p.equals("share/sharedetail")
                    || p.equals("share/receivedsharelist") || p.equals("share/batchotpcode");
            boolean deletePath = p.startsWith("share/deleteshare/") || p.startsWith("share/deletereceive/");
            if (getPath ? !get : deletePath ? !delete : !post) throw new NotFound();
            return ShareApi.handle(c);
        }
        if (p.startsWith("backup/")) {
            if (p.equals("backup/status") ? !get : !post) throw new NotFound();
            return BackupApi.handle(c);
        }
        if (p.startsWith("thirdpartyverify/")) {
            boolean postPath = p.equals("thirdpartyverify/submitverify");
            boolean deletePath = p.equals("thirdpartyverify/appbind");
            if (postPath ? !post : deletePath ? !delete : !get) throw new NotFound();
            return ThirdPartyApi.handle(c);
        }
        throw new NotFound();
    }

    /**
     * The start config. isUpdate is the update setting for app versions below latestVersion; web
     * pages, downloads and the API all point back at this server; no resource packs.
     */
    private Object config(Call c) {
        String appVersion = c.query("AppVersion");
        boolean outdated = settings.latestVersion == null || appVersion == null || compareVersions(appVersion, settings.latestVersion) < 0;
        String base = baseUrl();
        Map<String, Object> maintenance = obj("isMaintenance", settings.maintenance,
                "maintenanceDate", settings.maintenanceDate, "maintenanceEndDate", settings.maintenanceEndDate);
        return obj("appDownloadUrl", base + "download/android", "appWebDownloadUrl", base + "download",
                "isUpdate", outdated ? settings.updateType : 0, "updateContent", settings.updateContent,
                "apiUrl", base.substring(0, base.length() - 1), "apiVersion", settings.apiVersion,
                "resources", new Object[0], "imageUrl", base, "appResourceUrl", base, "officialWebsiteUrl", base,
                "maintenance", maintenance, "privacyPolicyUrl", base + "policy", "userAgreementUrl", base + "policy",
                "isSandBox", false, "extends", obj());
    }

    /** Compares dotted versions number by number ("1.0.10" is after "1.0.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().replaceFirst("^[vV]", "").split("\\.");
        String[] y = b.trim().replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int compared = Long.compare(versionPart(x, i), versionPart(y, i));
            if (compared != 0) return compared;
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String digits = parts[i].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** Plain pages: the website, the policy pages, downloads, share links, app portals, app logos. */
    private void page(Call c) throws IOException {
        String path = c.path;
        Matcher policy = POLICY_PAGE.matcher(path);
        if (path.equals("/")) {
            html(c, "Dravaza", "<p>The authenticator app's website (served by the local stand-in server).</p>");
        } else if (policy.matches()) {
            boolean privacy = policy.group(1).equals("privacypolicy");
            html(c, privacy ? "Privacy policy" : "Terms of service", "<p>" + (privacy
                    ? "OTP accounts stay on your device; cloud backups are encrypted on the device before upload."
                    : "Use the app to keep and share one-time password accounts.") + "</p><p>Language: " + policy.group(2) + "</p>");
        } else if (path.equals("/download") || path.equals("/download/android")) {
            String latest = settings.latestVersion == null ? "the latest version" : "version " + settings.latestVersion;
            html(c, "Download", "<p>Download " + escape(latest) + " of the app.</p>"
                    + (settings.updateContent == null ? "" : "<p>" + escape(settings.updateContent) + "</p>"));
        } else if (path.startsWith("/portal/")) {
            BackendStore.App app = store.apps.get(path.substring(8));
            if (app == null) throw new NotFound();
            html(c, app.appName, "<p>" + escape(app.appName) + " home page.</p>");
        } else if (path.startsWith("/logo/") && path.endsWith(".png")) {
            BackendStore.App app = store.apps.get(path.substring(6, path.length() - 4));
            if (app == null) throw new NotFound();
            send(c.exchange, 200, "image/png", logo(app.appId));
        } else {
            throw new NotFound();
        }
    }

    private static void html(Call c, String title, String content) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + content + "</body></html>";
        send(c.exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A plain 64x64 PNG square in a colour taken from the app id, so apps tell apart. */
    static byte[] logo(String appId) throws IOException {
        int hash = appId.hashCode();
        byte[] pixel = {(byte) (64 + (hash & 0x7F)), (byte) (64 + ((hash >> 8) & 0x7F)), (byte) (64 + ((hash >> 16) & 0x7F))};
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < 64; y++) {
            rows.write(0);
            for (int x = 0; x < 64; x++) rows.write(pixel);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(64).putInt(64).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) {
            rows.writeTo(z);
        }
        chunk(png, "IDAT", deflated.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeBytes);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
