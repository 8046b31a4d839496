/*
 * Provides one shared thread pool for background jobs. The lazily built instance wraps a
 * ThreadPoolExecutor and forwards every ExecutorService call to it through Kotlin delegation. Only
 * execute is overridden, so that null tasks are rejected up front.
 */
package xyz.norrenix.intbee.job

import java.util.concurrent.BlockingQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * job线程池
 */
class JobExecutor private constructor(val delegate: ExecutorService) : ExecutorService by delegate {

    companion object {
        private const val CORE_POOL_SIZE = 5
        private const val MAX_POOL_SIZE = 8
        private const val KEEP_ALIVE_TIME: Long = 10
        private val KEEP_ALIVE_UNIT = TimeUnit.SECONDS

        /**
         * Built on first access. Kotlin's default lazy is synchronized, so concurrent callers get
         * the same pool.
         */
        val instance: JobExecutor by lazy {
            // The deque is unbounded, so ThreadPoolExecutor, which adds threads past the core size
            // only when an offer is refused, queues extra tasks behind the five core threads.
            val workQueue: BlockingQueue<Runnable> = LinkedBlockingDeque()
            val threadFactory: ThreadFactory = JobThreadFactory()
            val threadPoolExecutor = ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_UNIT,
                workQueue,
                threadFactory
            )
            JobExecutor(threadPoolExecutor)
        }
    }

    override fun execute(command: Runnable?) {
        // Fails with IllegalArgumentException for null, rather than leaving the check to the
        // delegate.
        if (command == null) {
            throw IllegalArgumentException("Runnable to execute cannot be null")
        }
        delegate.execute(command)
    }
}
