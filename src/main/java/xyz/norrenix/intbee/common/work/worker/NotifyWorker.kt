/*
 * Posts a fixed high-priority notification when WorkManager runs it, such as the delayed job
 * NotifyScheduler queues, and always reports success.
 */
package xyz.norrenix.intbee.common.work.worker

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.IntLog
import xyz.norrenix.intbee.common.notification.NotificationHelper

class NotifyWorker(private val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {
        IntLog.infoLongTag("NotifyWorker", "doWork")
        // On Android 8.0 and later a notification needs its channel to exist; the helper's flag
        // makes this a no-op after the first call.
        NotificationHelper.createChannel(context)
        val builder = NotificationCompat.Builder(context, NotificationHelper.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("测试通知")
            .setContentText("测试通知")
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        with(NotificationManagerCompat.from(context)) {
            // The fixed id means a later run replaces the shown notification instead of adding
            // another.
            notify(NOTIFICATION_ID, builder.build())
        }
        return Result.success()
    }

    companion object {
        const val NOTIFICATION_ID = 1002
    }
}
