/*
 * Stand-in for the app's back end (README): the home tab: banners, adverts, curated sets, columns and their task lists, categories, search.
 */
package backend;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(Router r) {
    }
}
