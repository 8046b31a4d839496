package xyz.norrenix.intbee.common.im

import android.content.Context
import android.content.Intent
import xyz.norrenix.intbee.WebLinks
import xyz.norrenix.intbee.ui.activity.WebViewActivity
import xyz.norrenix.intbee.ui.common.IMChatWebViewActivity

/**
 * Opens the web chat page: with a user ([startChat], [open]), a service desk location
 * ([openChat], [launchChat]) or a known conversation ([launch]).
 */
object ChatLauncher {

    @JvmStatic
    fun launch(context: Context, uuid: String = "", location: String = "", conversationId: String = "") {
        val intent = Intent(context, IMChatWebViewActivity::class.java)
            .putExtra(WebViewActivity.EXTRA_WEB_URL, WebLinks.getImChatUrl(uuid, location, conversationId))
        // A non-Activity context (the notification receiver) needs a new task.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun openChat(context: Context, location: String) = launch(context, location = location)

    @JvmStatic
    fun launchChat(context: Context, location: String) = launch(context, location = location)

    @JvmStatic
    fun startChat(context: Context, uuid: String) = launch(context, uuid = uuid)

    @JvmStatic
    fun open(context: Context, uuid: String) = launch(context, uuid = uuid)
}
