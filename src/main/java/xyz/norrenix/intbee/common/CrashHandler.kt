/*
 * Puts a logging step in front of the process-wide uncaught exception handler: install() saves the
 * current default handler, then replaces it with one that logs the stack trace and hands the
 * exception back.
 */
package xyz.norrenix.intbee.common

import android.util.Log
import kotlin.properties.Delegates

/**
 * 功能描述：打印未捕获异常的日志后交给原有的默认处理器
 */
class CrashHandler {
    companion object {
        private const val TAG = "IntBee--"

        private var defaultHandler: Thread.UncaughtExceptionHandler by Delegates.notNull()

        @JvmStatic
        fun install() {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { thread, e ->
                Log.e(TAG, "崩溃信息：")
                Log.e(TAG, Log.getStackTraceString(e))

                // Forwarding after logging leaves the earlier handler's behaviour in place for the
                // crash itself.
                defaultHandler.uncaughtException(thread, e)
            }
        }
    }
}
