/*
 * Stand-in for the app's back end (README): what the start asks for: the version check, the app
 * theme, the verify rules; the agreements the settings open. (Files the app fetches from a CDN are
 * under cdn/, served by Router.)
 */
package backend;

import com.google.gson.JsonObject;

final class AppRoutes {

    private AppRoutes() {
    }

    static void register(Router r) {
        // the newest version the store knows for the caller's platform, under the platform's name
        Router.Handler version = c -> {
            String platform = c.param("platform_type", "android");
            JsonObject out = new JsonObject();
            out.add(platform, c.store.object("version").get(platform));
            return out;
        };
        r.get("/centerapp/public/app/version", version);
        r.get("/api/app/version", version);
        // the current theme; type=task_page asks for the task page's part alone
        r.get("/public/activity/topic/current/colour", c -> {
            JsonObject theme = c.store.object("app_theme");
            if (!"task_page".equals(c.param("type"))) return theme;
            JsonObject out = new JsonObject();
            out.add("task_page", theme.get("task_page"));
            return out;
        });
        r.get("/api/app/verify/rule", c -> c.store.object("verify_rule"));
        r.get("/api/app/user/agreement/{code}", c -> c.store.get("agreements", "code", c.param("code")));
    }
}
