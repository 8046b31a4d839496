/*
 * Gates opening content detail on login: with no stored token it starts a one-click login aimed at
 * the detail activity, carrying the content id, and returns false; otherwise it returns true.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import androidx.core.os.bundleOf
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.utils.CommonUtils
import xyz.norrenix.intbee.ui.topic.content.TopicContentDetailActivity

class TopicContentLauncher {

    companion object {

        fun openDetail(baseBehavior: Navigator, contentId: String): Boolean {

            if (CommonUtils.isTokenEmpty()) {
                OneClickLogin(baseBehavior).startOneClickLoginFrom(TopicContentDetailActivity::class.java,
                        bundleOf("EXTRA_CONTENT_ID" to contentId))
                return false
            } else {
                return true
            }
        }

    }
}
