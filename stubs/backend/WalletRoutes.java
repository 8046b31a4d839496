/*
 * Stand-in for the app's back end (README): money and points: paying for tasks and deposits, the pay password, balance and bills, withdrawals, points and their exchange, member grades.
 */
package backend;

final class WalletRoutes {

    private WalletRoutes() {
    }

    static void register(Router r) {
    }
}
