/*
 * Stand-in for the app's back end (README): media accounts and the business card, invoices, help and feedback, posters, invites.
 */
package backend;

final class ServiceRoutes {

    private ServiceRoutes() {
    }

    static void register(Router r) {
    }
}
