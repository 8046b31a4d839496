/*
 * Tags a link as a WeChat mini program target without opening anything, and always returns false.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.net.Uri

class MiniProgramLinkHandler : ActionHandler {
    override fun handle(context: Context, params: NavigationParams): Boolean {
        if (params.url.isNullOrBlank()) {
            return false
        }
        try {
            val uri = Uri.parse(params.url)
            val weChatMiniUserName = uri.getQueryParameter("user_name")
            // Needs a non-blank user_name query parameter and a path that is absent or starts with
            // pages/, e.g. pages/home?user_name=abc sets target 1.
            if ((uri.path == null || uri.path?.startsWith("pages/") == true) && !weChatMiniUserName.isNullOrBlank()) {
                // 1 表示微信小程序目标
                params.target = 1
                params.weChatMiniUserName = weChatMiniUserName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
