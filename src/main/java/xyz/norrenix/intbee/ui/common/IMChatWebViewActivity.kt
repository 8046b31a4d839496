/*
 * Hosts an IM chat page in a WebView and keeps ImNotifications informed of which conversation is
 * currently on screen. The page's script reports connect and disconnect through the JsBridge. The
 * activity itself clears the current id on pause and restores its last known id on resume, so the
 * stored id only stays set while the screen is visible. Every URL the page navigates to is handed
 * to UrlRouter.
 */
package xyz.norrenix.intbee.ui.common

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import xyz.norrenix.intbee.common.UrlRouter
import xyz.norrenix.intbee.common.im.ImNotifications
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import java.lang.ref.WeakReference

class IMChatWebViewActivity : WebViewActivity() {
    private var conversationId: String? = null

    companion object {
        class JsBridge(context: IMChatWebViewActivity, host: WebView) : WebViewActivity.Companion.JsBridge(context, host) {
            /**
             * The bridge holds the activity only weakly, so it does not keep a destroyed activity
             * alive; once the activity is gone, calls from the page do nothing.
             */
            private val activityRef = WeakReference(context)

            @JavascriptInterface
            fun onConversationConnected(conversationId: String?) {
                val activity = activityRef.get() ?: return
                // The id is stored on the activity so that onResume can report it again after a
                // pause.
                activity.conversationId = conversationId
                ImNotifications.setCurrentConversationId(activity.conversationId)
                // Any shown notification for the newly opened conversation is dismissed; a null id
                // skips this step.
                conversationId?.let {
                    ImNotifications.cancelNotification(activity, it)
                }
            }

            @JavascriptInterface
            fun onConversationDisconnect(conversationId: String?) {
                // The argument is ignored, and any disconnect clears the current conversation.
                ImNotifications.setCurrentConversationId(null)
            }
        }
    }

    override fun createJsBridge(context: Context, host: WebView): WebViewActivity.Companion.JsBridge {
        // The cast throws if the factory is called with any context other than this activity.
        return JsBridge(context as IMChatWebViewActivity, host)
    }

    override fun shouldHandleUrl(url: String): Boolean {
        UrlRouter.openUrl(this, url, null)
        // Returning true for every URL means the page never navigates by itself.
        return true
    }

    override fun onPause() {
        // The id is cleared before super so that, while the screen is paused, no conversation is
        // treated as being on screen.
        ImNotifications.setCurrentConversationId(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        ImNotifications.setCurrentConversationId(conversationId)
    }

    fun showNormalPage() {
    }
}
