/*
 * Bundles a navigation request: a target code, URL, title, optional launching fragment and extra
 * fields, plus a mutable extras Bundle set after construction.
 */
package xyz.norrenix.intbee.common

import android.os.Bundle
import androidx.fragment.app.Fragment

data class NavigationParams(
    var target: Int = 0,
    var url:String? = "",
    val title: String? = "",
    val fragment: Fragment? = null,
    var weChatMiniUserName: String? = "",
    val appPosition: String? = "",
    val positionContent: String? ="",
) {

    var extras:Bundle? = null

    companion object {
        /**
         * WebUrlNavigator declines any request with this target.
         */
        const val TARGET_APP = 1
    }

}
