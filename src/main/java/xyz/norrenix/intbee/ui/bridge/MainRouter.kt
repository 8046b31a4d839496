/*
 * Replaces the base routing entirely: the whole URI string goes to HomeRouteHandler, so this
 * router's flags, login check and registered parameters are never applied.
 */
package xyz.norrenix.intbee.ui.bridge

import android.content.Context
import android.net.Uri
import xyz.norrenix.intbee.common.HomeRouteHandler
import xyz.norrenix.intbee.common.NavigationParams
import xyz.norrenix.intbee.ui.main.MainActivity

class MainRouter : UriRouter(MainActivity::class.java) {

    private val dispatcher = HomeRouteHandler()

    override fun route(context: Context, uri: Uri) {
        val url = uri.toString()
        dispatcher.handle(context, NavigationParams(url = url))
    }
}
