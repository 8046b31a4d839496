package xyz.norrenix.intbee.common.im

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the tap on a chat notification: opens that conversation and drops its notification. */
class ImNotifyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val conversationId = intent.getStringExtra("EXTRA_CONVERSATION_ID") ?: return
        ChatLauncher.launch(context, conversationId = conversationId)
        ImNotifications.cancelNotification(context, conversationId)
    }
}
