package xyz.norrenix.intbee.common.userbehavior

import android.net.Uri
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.APP_POSITION_CONTENT_KEY
import xyz.norrenix.intbee.common.userbehavior.PageProvider.Keys.APP_POSITION_KEY

/** The app position (where a link was opened from) as carried in a link's query. */
object AppPosition {

    /** The position and its content from the uri's query; the position is "" when absent. */
    @JvmStatic
    fun getAppPositionInfo(uri: Uri): Pair<String, String?> =
        Pair(uri.getQueryParameter(APP_POSITION_KEY).orEmpty(), uri.getQueryParameter(APP_POSITION_CONTENT_KEY))

    /** The uri with the position, and the content when there is one, added to its query. */
    @JvmStatic
    fun getNewUriWithAppPosition(uri: Uri, appPosition: String, adContent: String?): Uri {
        val builder = uri.buildUpon().appendQueryParameter(APP_POSITION_KEY, appPosition)
        if (adContent != null) {
            builder.appendQueryParameter(APP_POSITION_CONTENT_KEY, adContent)
        }
        return builder.build()
    }
}
