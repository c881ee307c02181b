// Stand-in for the app's backend: one HTTP exchange, with its path, query, JSON body and reply.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class Call {
    final HttpExchange exchange;
    final String method;
    /** Path below the base prefix, e.g. "/servers". */
    final String path;
    final String[] segments;
    final Map<String, String> query = new HashMap<>();
    final String bodyText;

    Call(HttpExchange exchange, String prefix) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String fullPath = exchange.getRequestURI().getPath();
        this.path = fullPath.startsWith(prefix) ? fullPath.substring(prefix.length()) : fullPath;
        this.segments = path.replaceAll("^/+|/+$", "").split("/");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        this.bodyText = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The bearer token, or null when the header is absent. */
    String bearer() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) {
            return null;
        }
        return auth.substring("Bearer ".length()).trim();
    }

    /** The body as a JSON object; an empty or non-JSON body reads as an empty object. */
    JSONObject body() {
        try {
            return bodyText.isBlank() ? new JSONObject() : new JSONObject(bodyText);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    boolean is(String m, String p) {
        return method.equals(m) && path.equals(p);
    }

    void json(int status, JSONObject body) throws IOException {
        send(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    void error(int status, String error) throws Exception {
        json(status, new JSONObject().put("error", error));
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        if (status == 204) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
