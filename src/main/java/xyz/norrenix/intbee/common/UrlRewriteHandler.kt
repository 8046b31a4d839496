/*
 * First-pass handler that rewrites params.url in place, adding the app position and position
 * content. It returns false on every path, so later handlers see the rewritten URL.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.net.Uri

class UrlRewriteHandler : ActionHandler {
    override fun handle(context: Context, params: NavigationParams): Boolean {
        val url = params.url
        if (url.isNullOrBlank()) return false
        val appPosition = params.appPosition
        if (appPosition.isNullOrBlank()) return false

        // Any exception is printed and swallowed; if the failure comes before the assignment,
        // params.url keeps its old value.
        try {
            val uri = Uri.parse(params.url)
            IntLog.infoLongTag("UserBehavior", "old url: ${params.url}")
            val parseUri = UrlRouter.appendAppPosition(uri, appPosition, params.positionContent)
            params.url = parseUri.toString()
            IntLog.infoLongTag("UserBehavior", "new url: ${params.url}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
