/*
 * Stand-in for the app's back end (README): tasks: detail, accepting, sharing, applying, the user's tasks and their steps, share-reward tasks, coupons.
 */
package backend;

final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(Router r) {
    }
}
