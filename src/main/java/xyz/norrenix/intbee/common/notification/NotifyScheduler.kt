/*
 * Queues a one-off NotifyWorker run one minute from now under a fixed unique work name.
 */
package xyz.norrenix.intbee.common.notification

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import xyz.norrenix.intbee.common.work.worker.NotifyWorker

class NotifyScheduler {

    companion object {

        private const val WORK_NAME = "WORK_TAG"

        fun scheduleNotification(context: Context) {
            val delay = 1L
            val workRequest =
                OneTimeWorkRequest.Builder(NotifyWorker::class.java)
                    .setInitialDelay(delay, TimeUnit.MINUTES)
                    .build()

            // KEEP means that while a job with this name is still pending or running, a new
            // request is dropped instead of replacing it.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.KEEP, workRequest)
        }
    }
}
