/*
 * Creates job threads named with a fixed prefix and a counter starting at 0, so the first is
 * android_0 and the next android_1, and logs each creation.
 */
package xyz.norrenix.intbee.job

import java.util.concurrent.ThreadFactory

import xyz.norrenix.intbee.common.IntLog

/**
 * 线程工厂
 */
internal class JobThreadFactory : ThreadFactory {

    companion object {
        private const val THREAD_NAME_PREFIX = "android_"
    }

    private var threadCount: Int = 0

    override fun newThread(r: Runnable?): Thread {
        val threadName = THREAD_NAME_PREFIX + (threadCount++)
        IntLog.infoLongTag("JobExecutor", "newThread: $threadName")
        return Thread(r, threadName)
    }

}
