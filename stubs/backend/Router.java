/*
 * Stand-in for the app's back end (README): routes each request to the handler of its method and
 * path, answers in the envelope the app parses ({code, message, data}) and prints one line per
 * request. Files under backend/cdn/ answer GETs of the same path on any host (the CDN files the app
 * fetches). One request at a time changes the store.
 */
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

final class Router extends Dispatcher {

    interface Handler {
        /** The answer's data (a JsonElement, or any object Gson writes), or a whole MockResponse. */
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            String p = normalize(path);
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(p);
            StringBuilder regex = new StringBuilder();
            int at = 0;
            while (m.find()) {
                regex.append(Pattern.quote(p.substring(at, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                at = m.end();
            }
            regex.append(Pattern.quote(p.substring(at)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    Router(Store store) {
        this.store = store;
    }

    void get(String path, Handler h) {
        routes.add(new Route("GET", path, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, h));
    }

    void put(String path, Handler h) {
        routes.add(new Route("PUT", path, h));
    }

    void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, h));
    }

    void patch(String path, Handler h) {
        routes.add(new Route("PATCH", path, h));
    }

    /** A path with one leading slash, no doubled slashes, no trailing slash, and no scheme or host. */
    static String normalize(String path) {
        String p = path.replaceFirst("^[a-zA-Z]+://[^/]+", "");
        p = ("/" + p).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    @Override
    public MockResponse peek() {
        // every connection is a CONNECT tunnel first, then TLS under the requested host's certificate
        return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
    }

    /** One request at a time, and not while a test reads the store (Backend's hooks hold the same lock). */
    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (store) {
            return answer(request);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        if ("CONNECT".equals(request.getMethod())) {
            return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
        }
        Call call = new Call(request, store);
        MockResponse response;
        String outcome;
        Route route = match(call);
        if (route == null) {
            response = cdnFile(call.path);
            if (response == null) {
                response = noSuchEndpoint();
                outcome = "404";
            } else {
                outcome = "file";
            }
        } else {
            try {
                Object answer = route.handler.handle(call);
                if (answer instanceof MockResponse) {
                    response = (MockResponse) answer;
                    outcome = response.getStatus().replaceFirst("^\\S+ (\\d+).*$", "$1");
                } else {
                    JsonElement data = answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer);
                    response = envelope(0, "success", data);
                    outcome = "0";
                }
            } catch (Reply r) {
                response = envelope(r.code, r.getMessage(), JsonNull.INSTANCE);
                outcome = String.valueOf(r.code);
            } catch (RuntimeException e) {
                e.printStackTrace();
                response = envelope(500, String.valueOf(e), JsonNull.INSTANCE).setResponseCode(500);
                outcome = "500";
            }
        }
        System.out.println("[backend] " + call.method + " " + call.path + " -> " + outcome);
        return response;
    }

    /**
     * The route of the call's method and path with the fewest {param} segments: a literal path wins
     * over {id}, whatever the order the routes were registered in.
     */
    private Route match(Call call) {
        Route found = null;
        Matcher at = null;
        for (Route route : routes) {
            if (!route.method.equals(call.method)) continue;
            Matcher m = route.pattern.matcher(call.path);
            if (m.matches() && (found == null || route.names.size() < found.names.size())) {
                found = route;
                at = m;
            }
        }
        for (int i = 0; found != null && i < found.names.size(); i++) call.params.put(found.names.get(i), at.group(i + 1));
        return found;
    }

    static MockResponse noSuchEndpoint() {
        return envelope(404, "no such endpoint", JsonNull.INSTANCE).setResponseCode(404);
    }

    static MockResponse envelope(int code, String message, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("data", data);
        return json(GSON.toJson(body));
    }

    static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    private static MockResponse cdnFile(String path) {
        if (path.contains("..")) return null;
        try (InputStream in = Router.class.getResourceAsStream("cdn" + path)) {
            if (in == null) return null;
            String type = path.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream";
            return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().readFrom(in));
        } catch (IOException e) {
            return null;
        }
    }
}
