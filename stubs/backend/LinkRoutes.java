/*
 * Stand-in for the app's back end (README): what links, web pages and push messages opened from outside the app ask for.
 */
package backend;

final class LinkRoutes {

    private LinkRoutes() {
    }

    static void register(Router r) {
    }
}
