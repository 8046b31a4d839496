/*
 * Names each new thread TaskScheduler- followed by a counter starting at 0.
 */
package xyz.norrenix.intbee.common

import java.util.concurrent.ThreadFactory

class TaskThreadFactory : ThreadFactory {
    private var threadNumber = 0

    override fun newThread(r: Runnable?): Thread {
        return Thread(r, "TaskScheduler-" + threadNumber++)
    }
}
