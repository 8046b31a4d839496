/*
 * Entry helpers for the blogger home page: a login gate before opening it and a check for whether
 * a uuid belongs to the cached current user.
 */
package xyz.norrenix.intbee.ui.homepage

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.common.OneClickLogin
import xyz.norrenix.intbee.utils.CommonUtils

class BloggerHomePageLauncher {
    companion object {
        // token 为空时先走一键登录再打开博主主页，并返回 false
        fun open(context: Context, uuid: String): Boolean {
            // With a token present, no navigation happens here, and true tells the caller to open
            // the page itself.
            return if (!CommonUtils.isTokenEmpty()) {
                true
            } else {
                // The context must be an AppCompatActivity, or this cast throws.
                val navigator = Navigator.DefaultNavigator(context as AppCompatActivity)
                OneClickLogin(navigator).startOneClickLoginFrom(BloggerHomePageActivity::class.java,
                    bundleOf(BloggerHomePageActivity.UUID_EXTRA to uuid))
                false
            }
        }

        /**
         * 是否是自己的博主主页
         * @param uuid 博主的uuid
         * @return 是否是自己
         */
        fun isSelf(uuid: String): Boolean {
            // Returns false when no user info is cached.
            return AppStore.AppCache.getInstance().userInfo?.let {
                uuid == it.uuid
            } ?: false
        }
    }
}
