/*
 * Decides whether an incoming IM conversation update should alert the user, and if so posts a
 * system notification and shows a popup over the current activity. notifyConversation is the entry
 * point: it checks the app switch and the system permission, builds a title and preview text, and
 * skips the conversation currently open. All state lives in the Notifier companion. This covers
 * the conversation-to-notification-id map shared by showNotification and cancelNotification, the
 * open conversation, and a flag that keeps the receiver from being registered twice.
 */
package xyz.norrenix.intbee.common.im

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import g.a.a.a.b.c_2
import java.util.concurrent.atomic.AtomicInteger
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.IMConversation

class ImNotifications {

    companion object Notifier {

        /**
         * Source of notification ids: decrementAndGet hands out 99, 98, 97 and so on, one per
         * conversation seen for the first time.
         */
        private val idCounter = AtomicInteger(100)
        /**
         * Maps a conversation id to its notification id, so repeated messages in one conversation
         * replace the same notification instead of stacking. Entries are removed only by
         * cancelNotification.
         */
        private val notificationIds = mutableMapOf<String, Int>()

        private const val channelId = "nesting.xyz.chat"

        /**
         * Becomes true after the first posted notification registers ImNotifyReceiver and is never
         * reset here, so the receiver is registered at most once per process.
         */
        private var inForeground = false
        /** 正在聊天界面 */
        private var currentConversationId: String? = null

        /** 是否发送通知 */
        private var notifyEnabled = true

        fun setNotifyEnabled(enabled: Boolean) {
            notifyEnabled = enabled
        }

        /**
         * While a conversation id is set, notifyConversation stays silent for that conversation;
         * null suppresses none.
         */
        fun setCurrentConversationId(conversationId: String?) {
            currentConversationId = conversationId
        }

        /**
         * The same action string builds the notification's broadcast intent and the receiver's
         * filter, so both always match.
         */
        private fun getActionName() = "xyz.norrenix.broadcast.im.action"

        @RequiresApi(Build.VERSION_CODES.O)
        private fun buildChannel(): NotificationChannel {

            val channel =
                NotificationChannel(channelId, "智蜂聊天通知", NotificationManager.IMPORTANCE_DEFAULT)

            channel.setShowBadge(true)

            return channel
        }

        /**
         * Returns the channel id on API 26 and up, creating the channel on every call, and null on
         * older versions. Re-creating an existing channel leaves its importance unchanged.
         */
        private fun createChannel(manager: NotificationManagerCompat): String? {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(buildChannel())
                return channelId
            }

            return null
        }

        private fun registerImReceiver(context: Context) {

            if (inForeground) {
                return
            }

            inForeground = true

            context.registerReceiver(ImNotifyReceiver(), IntentFilter(getActionName()))
        }

        /**
         * Does nothing if the conversation has no recorded notification. Otherwise it removes the
         * notification and forgets its id, so the next message gets a fresh id from idCounter.
         */
        fun cancelNotification(context: Context, conversationId: String) {

            val notificationId = notificationIds[conversationId] ?: return

            val notificationManager = NotificationManagerCompat.from(context)

            notificationManager.cancel(notificationId)

            notificationIds.remove(conversationId)
        }

        @SuppressLint("UnspecifiedImmutableFlag")
        private fun showNotification(
            context: Context,
            notificationManager: NotificationManagerCompat,
            conversationId: String,
            title: String,
            content: String
        ) {

            val channelId = this.createChannel(notificationManager)

            val intent = Intent()

            intent.action = getActionName()

            intent.putExtra("EXTRA_CONVERSATION_ID", conversationId)

            // FLAG_IMMUTABLE exists only from API 23. The request code is derived from the
            // conversation id, so each conversation keeps its own PendingIntent and
            // FLAG_UPDATE_CURRENT only refreshes that conversation's extras.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getBroadcast(
                    context,
                    conversationId.hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(context, conversationId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            // channelId is null below API 26, where the builder without a channel is used.
            val notificationBuilder = if (channelId == null) {
                NotificationCompat.Builder(context)
            } else {
                NotificationCompat.Builder(context, channelId)
            }

            notificationBuilder.setContentTitle(title)
                .setWhen(System.currentTimeMillis())
                .setContentText(content)
                .setSmallIcon(R.mipmap.ic_launcher_round)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher_round
                    )
                )
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

            // Reuses the conversation's id when one exists. For example, the first conversation
            // gets 99, and every later message there updates notification 99.
            val notificationId = if (notificationIds.containsKey(conversationId)) {
                notificationIds[conversationId]!!
            } else {
                val key = idCounter.decrementAndGet()
                notificationIds[conversationId] = key

                key
            }

            notificationManager.notify(notificationId, notificationBuilder.build())

            // Runs after notify, so the receiver is registered only once a notification targeting
            // its action has been posted.
            registerImReceiver(context)
        }

        private fun showDialog(
            context: Context,
            conversationId: String,
            title: String,
            content: String
        ) {
            // Without a current activity there is no popup, and only the system notification
            // remains.
            val activity = IntbeeApplication.instance.currentActivity ?: return

            // Passes the current activity, the launcher icon, a fixed label, the title and the
            // preview through c_2. The A1 callback calls layer.v(), then opens the conversation
            // and cancels its system notification.
            c_2(activity)
                .M1(R.mipmap.ic_launcher_round)
                .P1("智蜂")
                .T1(title)
                .L1(content)
                .A1 { layer, _ ->
                    layer.v()

                    ChatLauncher.launch(context, conversationId = conversationId)

                    cancelNotification(context, conversationId)
                }.v0()
        }

        fun notifyConversation(conversation: IMConversation) {

            if (!notifyEnabled) {
                return
            }

            val context = IntbeeApplication.instance.applicationContext

            val notificationManager = NotificationManagerCompat.from(context)

            // Both the app switch and the system permission must allow notifications; if either is
            // off, there is neither a notification nor a popup.
            if (!notificationManager.areNotificationsEnabled()) {
                return
            }

            val unReadCount = conversation.unReadCount

            // For customer-service conversations, the title is userViewName when isUserIdentity
            // matches the cached user's uuid, else customServiceViewName. With no cached user, an
            // empty id is passed.
            val title = if (conversation.isCustomerServiceType) {
                val userInfo = AppCache.getInstance().getUserInfo()
                if (conversation.isUserIdentity(userInfo?.uuid ?: "")) {
                    conversation.userViewName
                } else {
                    // 显示客服名
                    conversation.customServiceViewName
                }
            } else {
                // 显示用户名
                conversation.userName
            }

            // With more than one unread message the count is prefixed: 3 unread with last content
            // hi gives [3条]hi. Otherwise the last content alone is used, or empty when it is null.
            val lastContent =
                if (unReadCount > 1) "[${unReadCount}条]${conversation.lastContent}" else (conversation.lastContent
                    ?: "")

            // An empty preview raises no alert at all.
            if (lastContent.isEmpty()) {
                return
            }

            // Checked before anything is shown, so the conversation open on screen never gets a
            // notification or popup.
            if (conversation.conversationId == currentConversationId) {
                return
            }

            showNotification(context, notificationManager, conversation.conversationId, title, lastContent)

            // The popup is shown in addition to the system notification, not instead of it.
            showDialog(context, conversationId = conversation.conversationId, title, lastContent)
        }

    }

}
