/*
 * Sets up the one high-importance, vibrating notification channel that notifications built with
 * CHANNEL_ID are posted to, and wraps a check of whether the app may show notifications.
 * createChannel keeps a process-wide flag, so repeated calls do nothing, and callers such as the
 * worker call it before each notify.
 */
package xyz.norrenix.intbee.common.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import xyz.norrenix.intbee.utils.SettingsLauncher

class NotificationHelper {

    companion object {

        /**
         * Set before the SDK check, so on releases below 8.0 the first call also marks the channel
         * as done even though nothing is created.
         */
        private var channelCreated: Boolean = false
        const val CHANNEL_ID = "Internal_Notify_Channel"

        fun createChannel(context: Context) {
            if (channelCreated) {
                return
            }
            channelCreated = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 在操作系统8.0以上，需要使用NotificationChannel创建通道
                val channel = NotificationChannel(
                    CHANNEL_ID,
                    "提醒通知",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    description = "用于应用内的提醒通知"
                }
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }
        }

        /**
         * 判断应用的通知是否开启
         */
        fun areNotificationsEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        fun initUtils(context: Context) {
            SettingsLauncher.launch(context)
        }
    }
}
