/*
 * Wraps calls into c_2 behind one initialized flag. init does its work only once, and only when
 * the channel in ChannelConfig is "kuaishou". Every other method returns at once until that has
 * happened.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Context
import b.g.a.g.c_2
import b.g.a.g.d_2
import kotlin.jvm.JvmStatic

/**
 * 快手联盟Sdk调用
 */
class KuaishouSdkManager {

    companion object {

        private const val DEBUG = false

        private const val APP_KEY = "YOUR_APP_ID"

        private var initialized = false

        private const val CODE_ID = "YOUR_APP_NAME"

        @JvmStatic
        fun init(context: Context) {
            if (initialized) {
                return
            }
            // On any other channel init returns without setting the flag, so onResume, onPause,
            // reportProgress and release all stay no-ops.
            if ("kuaishou" != ChannelConfig.getInstance().channel) {
                return
            }
            // The flag is set before c_2.a runs, so a later init never repeats the setup.
            initialized = true
            c_2.a(
                d_2.a_2.b(context.applicationContext)
                    .d(APP_KEY)
                    .e(CODE_ID)
                    .c(ChannelConfig.getInstance().channel)
                    .f(true)
                    .a()
            )
        }

        @JvmStatic
        fun onResume(context: Context) {
            if (!initialized) {
                return
            }
            // The context must be an Activity, or the cast throws ClassCastException; the same
            // holds in onPause.
            c_2.r(context as Activity)
        }

        @JvmStatic
        fun onPause(context: Context) {
            if (!initialized) {
                return
            }
            c_2.t(context as Activity)
        }

        fun reportProgress(progress: Double) {
            if (!initialized) {
                return
            }
            c_2.u(progress)
        }

        @JvmStatic
        fun release() {
            if (!initialized) {
                return
            }
            c_2.v()
        }
    }
}
