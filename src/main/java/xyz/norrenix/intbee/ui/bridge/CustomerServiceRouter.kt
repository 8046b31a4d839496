/*
 * Opens a chat through ChatLauncher instead of starting WebViewActivity, passing the bundle's
 * location string as the chat argument.
 */
package xyz.norrenix.intbee.ui.bridge

import android.content.Context
import android.os.Bundle
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.im.ChatLauncher
import xyz.norrenix.intbee.ui.activity.WebViewActivity

/**
 * 客服中心
 */
class CustomerServiceRouter : UriRouter(WebViewActivity::class.java) {
    override fun startTargetActivity(context: Context, targetClazz: Class<*>, bundle: Bundle?) {
        val item = bundle?.getString("location")
        IntLog.infoLongTag("open_im", "CustomerServiceIntent: $item")
        // A missing bundle, a missing key or an empty string all fall back to the fixed argument
        // "111".
        if (item.isNullOrEmpty()) {
            ChatLauncher.openChat(context, "111")
        } else {
            ChatLauncher.openChat(context, item)
        }
    }

}
