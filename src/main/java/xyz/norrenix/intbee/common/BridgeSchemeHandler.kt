/*
 * Opens intbee-scheme links in a new task. Mini program targets, missing URLs and other schemes
 * are declined by returning false.
 */
package xyz.norrenix.intbee.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import xyz.norrenix.intbee.ui.bridge.BridgeActivity

/**
 * 通过 BridgeActivity 打开 intbee:// 链接，不支持的链接抛出 [InterruptedException]。
 */
class BridgeSchemeHandler : ActionHandler {
    override fun handle(context: Context, params: NavigationParams): Boolean {
        // 1 表示微信小程序目标
        if (params.target == 1) {
            return false
        }
        val url = params.url ?: return false
        val deepLinkUri = Uri.parse(url)
        if (deepLinkUri.scheme != "intbee") {
            return false
        }
        // An intbee link that BridgeActivity rejects ends the chain with InterruptedException
        // instead of a false result.
        if (!BridgeActivity.isSupported(deepLinkUri)) {
            throw InterruptedException()
        }
        try {
            val intent = Intent()
            // NEW_TASK lets the start work when the given context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = deepLinkUri
            params.extras?.let {
                intent.putExtras(it)
            }
            // Launch failures are only logged, and the link still counts as handled.
            params.fragment?.startActivity(intent) ?: context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
