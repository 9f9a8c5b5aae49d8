/*
 * Stand-in for the app's backend (the real service can't be had). One HTTP request as the handlers
 * read it: path, query, JSON body, headers and the signed-in user.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps one HTTP exchange for the handlers. Query pairs are URL-decoded into a multimap whose keys
 * are matched case-insensitively. The JSON body is parsed on first use and kept. The typed readers
 * give null for a missing field and ApiError 400 for a bad one; numbers are truncated, so "3.9"
 * reads as 3. requireUser resolves the Bearer token once, keeps the session and user, and throws
 * 401 for a missing, expired or orphaned session, or LOGGED_IN_ELSEWHERE for a displaced one.
 */
final class Call {
    final BackendServer server;
    final BackendStore store;
    final HttpExchange exchange;
    final String method;
    /** The path below the business base ("share/otpcode/42") or, outside it, the whole path. */
    final String path;
    final byte[] body;
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private JsonObject json;
    BackendStore.Session session;
    BackendStore.User user;

    Call(BackendServer server, HttpExchange exchange, String path, byte[] body) {
        this.server = server;
        this.store = server.store;
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase();
        this.path = path;
        this.body = body;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    List<String> headers(String name) {
        List<String> values = exchange.getRequestHeaders().get(name);
        return values == null ? List.of() : values;
    }

    String query(String name) {
        List<String> values = queries(name);
        return values.isEmpty() ? null : values.get(0);
    }

    /** Every value of a repeated key, e.g. shareIds=1&shareIds=2; comma lists are split too. */
    List<String> queries(String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!e.getKey().equalsIgnoreCase(name)) continue;
            for (String v : e.getValue()) {
                for (String part : v.split(",")) {
                    if (!part.isBlank()) out.add(part.trim());
                }
            }
        }
        return out;
    }

    long queryLong(String name) {
        return toLong(query(name), name);
    }

    /** The JSON body; an empty or non-object body reads as {}. */
    JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    JsonElement parsed = JsonParser.parseString(text);
                    if (parsed.isJsonObject()) json = parsed.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new ApiError(ApiError.BAD_REQUEST, "Malformed JSON body");
                }
            }
        }
        return json;
    }

    String str(String key) {
        JsonElement e = json().get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A non-blank string field, trimmed; a missing one is a bad request. */
    String required(String key) {
        String value = str(key);
        if (value == null || value.isBlank()) throw new ApiError(ApiError.BAD_REQUEST, key + " is required");
        return value.trim();
    }

    Long lng(String key) {
        String value = str(key);
        return value == null || value.isBlank() ? null : toLong(value, key);
    }

    Integer integer(String key) {
        Long value = lng(key);
        return value == null ? null : value.intValue();
    }

    Boolean bool(String key) {
        String value = str(key);
        return value == null ? null : Boolean.parseBoolean(value) || value.equals("1");
    }

    private static long toLong(String value, String name) {
        try {
            return (long) Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            throw new ApiError(ApiError.BAD_REQUEST, name + " must be a number");
        }
    }

    /** The signed-in user, or the 401/3 failure the app acts on. */
    BackendStore.User requireUser() {
        if (user == null) {
            String auth = header("Authorization");
            String token = auth == null ? "" : auth.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
            session = store.sessionByToken(token);
            if (session == null || session.accessExpiresAt <= System.currentTimeMillis()) {
                throw new ApiError(ApiError.UNAUTHORIZED, "Token expired or invalid");
            }
            if (session.displaced) {
                throw new ApiError(ApiError.LOGGED_IN_ELSEWHERE, "Logged in on another device");
            }
            user = store.users.get(session.userId);
            if (user == null) throw new ApiError(ApiError.UNAUTHORIZED, "Token expired or invalid");
        }
        return user;
    }
}
