/*
 * Handles a tap on an advert. It builds one page key and one content string, and reports a click
 * event when the navigator also listens for user behavior. It then routes the URL through
 * UrlRouter with the same key and content, so the report and the navigation carry matching values.
 */
package xyz.norrenix.intbee.ui.main.home.component

import android.view.View
import androidx.fragment.app.Fragment
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.NavigationParams
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.EventConstants
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorListener
import xyz.norrenix.intbee.data.entity.AdvertsEntity

class AdvertClickHelper(val behavior: Navigator, private val advertsEntity: AdvertsEntity) {

    fun onAdClick(v: View, url: String?, title: String? = "") {
        val appPostion = EventConstants.buildPageKey("channel", "home_pe")
        // Joins the advert's own title and the tapped item's title with a dash: an advert titled A
        // with the default empty title gives "A-", and a null title prints as "null".
        val adContent = "${advertsEntity.title}-$title"

        // Only a Fragment navigator is passed on for routing; any other navigator gives null.
        val fragment = if (behavior is Fragment) behavior else null

        (behavior as? UserBehaviorListener)?.report(
            BehaviorData(UserBehavior.clickAdChannel)
                .putExpand("source_name", adContent)
                .putExpand("url", url)
                .setAdvertsPosition(appPostion)
                .setAdContent(adContent)
        )
        UrlRouter.route(
            behavior.context,
            NavigationParams(
                url = url,
                title = title,
                fragment = fragment,
                appPosition = appPostion,
                positionContent = adContent
            )
        )
    }
}
