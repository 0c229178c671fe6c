/* Part of the stand-in server (see StandInServer): one request and the reply helpers. */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

public final class Exchange {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** Thrown by a handler to stop and send this reply. */
    public static final class Refusal extends RuntimeException {
        final Reply reply;

        public Refusal(Reply reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    public static final class Reply {
        final int status;
        final String contentType;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange exchange) throws IOException {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", contentType);
            headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private final String method;
    private final String path;
    private final Map<String, String> query;
    private final Map<String, String> headers = new HashMap<>();
    private final String body;
    private String[] pathParams = new String[0];

    Exchange(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        query = parseForm(exchange.getRequestURI().getRawQuery());
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String body() {
        return body;
    }

    /** The JSON body, or an empty object when there is none. */
    public JsonObject json() {
        if (body.isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed = new JsonParser().parse(body);
        if (!parsed.isJsonObject()) {
            throw new Refusal(json(400, error("A JSON object was expected")));
        }
        return parsed.getAsJsonObject();
    }

    /** The form fields of a urlencoded body. */
    public Map<String, String> form() {
        return parseForm(body);
    }

    public String pathParam(int index) {
        return pathParams[index];
    }

    void setPathParams(Matcher matcher) {
        pathParams = new String[matcher.groupCount()];
        for (int i = 0; i < pathParams.length; i++) {
            pathParams[i] = URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return fields;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A string field of a JSON object, or null when absent or JSON null. */
    public static String str(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=UTF-8", GSON.toJson(body));
    }

    public static Reply xml(int status, String body) {
        return new Reply(status, "application/xml; charset=UTF-8", body);
    }

    /** The payments API envelope of a success. */
    public static Reply ok(String success, JsonElement details) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", success);
        envelope.add("details", details);
        return json(200, envelope);
    }

    public static JsonObject error(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("error", message);
        return envelope;
    }

    /** Refuses the request with status and {"error": message}. */
    public static Refusal refuse(int status, String message) {
        return new Refusal(json(status, error(message)));
    }
}
