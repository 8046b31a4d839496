/*
 * Route handler that claims three fixed home URLs. For a match it records the matching column
 * event, opens MainActivity with argument 0 and returns true so routing stops; any other URL
 * returns false.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import xyz.norrenix.intbee.event.HomeColumnEvent
import xyz.norrenix.intbee.ui.main.MainActivity

class HomeRouteHandler : ActionHandler {

    companion object {
        const val HOME_CPS_URL = "myapp://app.example/home/cps"
        const val HOME_CPM_URL = "myapp://app.example/home/cpm"
        const val HOME_CPP_URL = "myapp://app.example/home/cpp"
    }

    override fun handle(context: Context, params: NavigationParams): Boolean {
        // Comparison is by exact string, so any extra query parameter or trailing slash makes the
        // URL fall through to the next handler.
        if (params.url == HOME_CPS_URL || params.url == HOME_CPM_URL || params.url == HOME_CPP_URL) {
            if (params.url == HOME_CPS_URL) {
                HomeColumnEvent.trackCps()
            }
            if (params.url == HOME_CPM_URL) {
                HomeColumnEvent.trackCpm()
            }
            if (params.url == HOME_CPP_URL) {
                HomeColumnEvent.trackCpp()
            }
            MainActivity.start(context, 0)
            return true
        }
        return false
    }
}
