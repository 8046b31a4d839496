/*
 * Stand-in for the app's back end (README): what the start asks for: the version check, the app
 * theme, the verify rules. (Files the app fetches from a CDN are under cdn/, served by Router.)
 */
package backend;

final class AppRoutes {

    private AppRoutes() {
    }

    static void register(Router r) {
        // the newest version the store knows for the caller's platform
        r.get("/centerapp/public/app/version", c -> r.store.object("version"));
    }
}
