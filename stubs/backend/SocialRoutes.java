/*
 * Stand-in for the app's back end (README): messages and notices, follows, topics and their content, share commands.
 */
package backend;

final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(Router r) {
    }
}
