/*
 * Stand-in for the app's back end (README): what links, web pages and push messages opened from outside the app ask for.
 */
package backend;

import com.google.gson.JsonObject;

final class LinkRoutes {

    private LinkRoutes() {
    }

    static void register(Router r) {
        // the short-link service (ShortUrlApi): one short link per long url, kept under shortLinks
        r.get("/short", c -> {
            String url = c.param("url");
            if (url == null || url.isEmpty()) throw new Reply(400, "url is required");
            JsonObject link = r.store.find("shortLinks", "url", url);
            if (link == null) {
                link = new JsonObject();
                link.addProperty("code", Long.toString(r.store.nextId(), 36));
                link.addProperty("url", url);
                r.store.list("shortLinks").add(link);
            }
            JsonObject data = new JsonObject();
            data.addProperty("shorturl", "https://s.app.example/" + link.get("code").getAsString());
            return data;
        });
    }
}
