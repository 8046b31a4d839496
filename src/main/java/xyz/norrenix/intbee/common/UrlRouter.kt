/*
 * Dispatches navigation requests through a fixed chain of handlers. route offers the params to
 * each handler in list order and stops at the first that returns true, falling back to an
 * UnsupportedVersionHandler if none does. The open helpers only build NavigationParams and call
 * route. Since all handlers share one params object, changes an earlier handler makes, such as the
 * URL rewrite, are seen by every later one.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.JvmStatic
import xyz.norrenix.intbee.common.userbehavior.AppPosition

class UrlRouter {

    companion object {

        private val defaultRouter = UnsupportedVersionHandler()

        /**
         * Order matters here: UrlRewriteHandler must stay first so its URL change reaches the
         * rest, and it never claims a request itself.
         */
        private val handlers: List<ActionHandler> = listOf(
            UrlRewriteHandler(),
            HomeRouteHandler(),
            MiniProgramLinkHandler(),
            BridgeSchemeHandler(),
            WechatMiniProgramHandler(),
            WebUrlNavigator()
        )

        @Deprecated(
            message = "",
            replaceWith = ReplaceWith("AppPosition.getAppPositionInfo(uri)", "xyz.norrenix.intbee.common.userbehavior.AppPosition"),
        )
        fun parseAppPosition(uri: Uri): Pair<String, String?> {
            return AppPosition.getAppPositionInfo(uri)
        }

        @Deprecated(
            message = "",
            replaceWith = ReplaceWith("AppPosition.getNewUriWithAppPosition(uri, appPosition, adContent)", "xyz.norrenix.intbee.common.userbehavior.AppPosition"),
        )
        fun appendAppPosition(uri: Uri, appPosition: String, adContent: String?): Uri {
            return AppPosition.getNewUriWithAppPosition(uri, appPosition, adContent)
        }

        @JvmStatic
        fun route(context: Context, params: NavigationParams) {
            try {
                for (handler in handlers) {
                    if (handler.handle(context, params)) {
                        return
                    }
                }
                defaultRouter.handle(context, params)
            } catch (e: InterruptedException) {
                IntLog.infoLongTag("Other", "InterruptedException")
                defaultRouter.handle(context, params)
            }

        }

        @JvmStatic
        fun openFromFragment(fragment: Fragment, url: String?, title: String?) {
            // requireActivity throws if the fragment is not attached, so nothing is routed in that
            // case.
            val activity: FragmentActivity = fragment.requireActivity()
            route(activity, NavigationParams(url = url, title = title, fragment = fragment))
        }

        @JvmStatic
        fun openUrl(context: Context, url: String?, title: String?) {
            route(context, NavigationParams(url = url, title = title))
        }

        fun openHomePage(context: Context) {
            // The title is passed as an empty string rather than null.
            openUrl(context, HomeRouteHandler.HOME_CPP_URL, "")
        }

        @JvmStatic
        fun openUserPage(context: Context, url: String, userName: String) {
            // Marked with target 1, and the user name is carried in weChatMiniUserName.
            route(context, NavigationParams(target = 1, url = url, title = null, weChatMiniUserName = userName))
        }
    }
}
