/*
 * Stand-in for the app's back end (README): one request as the handlers read it: method, path and
 * its parameters, query, JSON or form body, and the signed-in user its bearer token names.
 */
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.RecordedRequest;

final class Call {

    final RecordedRequest request;
    final Store store;
    final String method;
    final String path;
    final Map<String, String> query = new HashMap<>();
    final Map<String, String> params = new HashMap<>();
    final byte[] bytes;
    private JsonObject body;

    Call(RecordedRequest request, Store store) {
        this.request = request;
        this.store = store;
        this.method = request.getMethod();
        String target = request.getPath() == null ? "/" : request.getPath();
        int q = target.indexOf('?');
        this.path = Router.normalize(q < 0 ? target : target.substring(0, q));
        if (q >= 0) decodeForm(target.substring(q + 1), query);
        this.bytes = request.getBody().readByteArray();
    }

    String header(String name) {
        return request.getHeader(name);
    }

    /** The body as a JSON object: JSON as sent, a form's fields as strings, else empty. */
    JsonObject body() {
        if (body == null) {
            body = new JsonObject();
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(header("Content-Type"));
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                Map<String, String> form = new HashMap<>();
                decodeForm(text, form);
                form.forEach(body::addProperty);
            }
        }
        return body;
    }

    /** A parameter by name: from the path, then the query, then the body; null when absent. */
    String param(String name) {
        if (params.containsKey(name)) return params.get(name);
        if (query.containsKey(name)) return query.get(name);
        JsonElement v = body().get(name);
        if (v == null || v.isJsonNull()) return null;
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    int intParam(String name, int fallback) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The signed-in user, or null when the request carries no valid access token. */
    JsonObject userOrNull() {
        try {
            return user();
        } catch (Reply e) {
            return null;
        }
    }

    /**
     * The signed-in user. Answers 3001 to a missing or unknown token and 3002 to an expired one, as
     * the app's token refresh expects.
     */
    JsonObject user() {
        String auth = header("Authorization");
        if (auth == null || !auth.toLowerCase().startsWith("bearer ")) throw new Reply(3001, "请先登录");
        Store.Session session = store.sessions.get(auth.substring(7).trim());
        if (session == null) throw new Reply(3001, "登录已失效，请重新登录");
        if (session.expires < System.currentTimeMillis()) throw new Reply(3002, "token expired");
        JsonObject user = store.find("users", "id", session.userId);
        if (user == null) throw new Reply(3001, "账号不存在");
        return user;
    }

    long userId() {
        return user().get("id").getAsLong();
    }

    /**
     * One page of {@code rows} as the caller asks: page number (from 1) under "page", "page_no",
     * "pageNum" or "current"; size under "size", "page_size", "pageSize", "limit" or "per_page".
     */
    JsonArray page(JsonArray rows) {
        int size = intParam("size", intParam("page_size", intParam("pageSize", intParam("limit", intParam("per_page", 10)))));
        int page = intParam("page", intParam("page_no", intParam("pageNum", intParam("current", 1))));
        return slice(rows, Math.max(0, (page - 1) * size), size);
    }

    /** One page of {@code rows} for a caller that counts pages from 0 under "page", "limit" rows a page. */
    JsonArray pageFrom0(JsonArray rows, int defaultLimit) {
        int size = intParam("limit", defaultLimit);
        return slice(rows, intParam("page", 0) * size, size);
    }

    static JsonArray slice(JsonArray rows, int from, int size) {
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + size; i++) out.add(rows.get(i));
        return out;
    }

    /** {@code rows} in the PageData envelope: one page under "data", the count under "total". */
    JsonObject pageData(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("data", page(rows));
        out.addProperty("total", rows.size());
        return out;
    }

    /** {@code rows} in the ItemsResp envelope: one page under "items". */
    JsonObject items(JsonArray rows) {
        JsonObject out = new JsonObject();
        out.add("items", page(rows));
        return out;
    }

    /**
     * {@code rows} in the CursorData envelope: the rows from the offset the "cursor" parameter
     * names, and the next cursor (-1 past the end); a cursor at or past the end, -1 included, gets
     * an empty page.
     */
    JsonObject cursor(JsonArray rows) {
        int from = intParam("cursor", 0);
        if (from < 0) from = rows.size();
        int size = intParam("size", intParam("page_size", intParam("limit", 10)));
        JsonObject out = new JsonObject();
        out.add("data", slice(rows, from, size));
        out.addProperty("cursor", from + size < rows.size() ? from + size : -1);
        return out;
    }

    private static void decodeForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }
}
