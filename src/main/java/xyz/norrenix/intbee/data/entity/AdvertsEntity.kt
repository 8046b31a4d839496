/*
 * Holds one advert read by Gson from snake_case JSON keys, and is Serializable so it can be passed
 * between Android components. Both jump overloads lead to a single UrlRouter.route call. That call
 * carries the target type, URL, title, appPosition and the user_name that getWxMiniUserName
 * extracts.
 */
package xyz.norrenix.intbee.data.entity

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import xyz.norrenix.intbee.common.NavigationParams
import xyz.norrenix.intbee.common.UrlRouter

class AdvertsEntity : Serializable {
    @SerializedName("adverts_link")
    var imageUrl = ""

    @SerializedName("interval_timer")
    var intervalTime: Long = 0L
        /**
         * The private setter blocks writes from outside the class; Gson still fills the field by
         * reflection.
         */
        private set

    @SerializedName("target_address")
    var targetUrl = ""

    @SerializedName("last_show_time")
    var lastShowTime: Long = 0L

    @SerializedName("begin_time")
    var beginTime: Long = 0L
        private set

    @SerializedName("show_duration")
    var showDuration = 0
        private set

    @SerializedName("weight")
    var weight: Int = 0
        private set

    @SerializedName("title")
    var title = ""

    @SerializedName("target_type")
    var target = 0

    @SerializedName("channel_template_type")
    var templateType = ""

    @SerializedName("channel_template_style")
    var templateStyle = ""


    var appPosition = ""


    fun jump(fragment: Fragment) {
        // requireActivity throws if the fragment is not attached, so call this only while it is.
        jump(fragment.requireActivity())
    }

    fun jump(context: Context) {
        // Nothing is routed when the URL is empty or only whitespace.
        if (targetUrl.isBlank()) return
        UrlRouter.route(
            context,
            NavigationParams(
                target,
                targetUrl,
                title,
                null,
                getWxMiniUserName(),
                appPosition,
                title
            )
        )
    }

    /**
     * Only target 1 yields a name. For example, "...?user_name=abc" gives "abc". A missing
     * parameter, or a URI that throws when queried (such as an opaque one), gives an empty string.
     */
    fun getWxMiniUserName(): String = if (target == 1) {
        try {
            Uri.parse(targetUrl).getQueryParameter("user_name") ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    } else ""

    override fun toString(): String {
        // Only four of the fields appear here.
        return "AdvertsEntity(imageUrl='$imageUrl', intervalTime=$intervalTime, targetUrl='$targetUrl', lastShowTime=$lastShowTime)"
    }


}
