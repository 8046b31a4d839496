/*
 * Stand-in for the app's back end (README): product, merchant and blogger pages.
 */
package backend;

final class PageRoutes {

    private PageRoutes() {
    }

    static void register(Router r) {
    }
}
