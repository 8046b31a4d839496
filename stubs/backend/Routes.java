/*
 * Stand-in for the app's back end (README): the endpoints it answers, one class per area of the app.
 */
package backend;

final class Routes {

    private Routes() {
    }

    static void register(Router r) {
        AppRoutes.register(r);
        AccountRoutes.register(r);
        HomeRoutes.register(r);
        TaskRoutes.register(r);
        WalletRoutes.register(r);
        SocialRoutes.register(r);
        PageRoutes.register(r);
        ServiceRoutes.register(r);
    }
}
