/*
 * Records one app-start behavior event per process and labels it with where the launch seems to
 * have come from. trackLaunch tries its sources in a fixed order, and the first match wins: a
 * target_url query parameter in the intent data, the intent's source bounds, the push extra, and
 * then the Activity's referrer, which is read by reflection. addStartBehavior then works out
 * whether this is the first start ever recorded in AppCache and submits a start BehaviorData
 * carrying is_first and source.
 */
package xyz.norrenix.intbee.common

import android.annotation.SuppressLint
import android.app.Activity
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior

/**
 * 应用启动事件触发逻辑
 */
class AppLaunchTracker {
    companion object {

        const val pushKeyExtra = "PUSH_KEY"

        /**
         * Lives in the companion, so it is shared by every Activity in the process, and it is set
         * before any check runs, so later calls return at once even when the first call ends with
         * an empty source.
         */
        private var launched = false

        private const val launchEventName = "AppLaunchEvent"

        private fun addStartBehavior(source: String) {
            IntLog.infoLongTag(launchEventName, "addStartBehavior form: $source")
            // Only the first call ever recorded by AppCache gets true, because the mark is written
            // here and every later launch then reads false.
            val isFirst = if (AppStore.AppCache.instance.isAppStarted()) {
                false
            } else {
                AppStore.AppCache.instance.markAppStarted()
                true
            }
            BehaviorData(UserBehavior.start)
                    .putExpand("is_first", "$isFirst")
                    .putExpand("source", source)
                    .submit()
        }

        @SuppressLint("PrivateApi")
        private fun getReferrer(activity: Activity): String? {
            try {
                // mReferrer is a private field of Activity. If the field is missing or access is
                // refused, the stack trace is printed and null is returned, which sends
                // trackLaunch to its last branch.
                val field = Activity::class.java.getDeclaredField("mReferrer")
                field.setAccessible(true)
                return field.get(activity) as String?
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return null
        }

        fun trackLaunch(activity: Activity) {
            // 避免重复性统计
            if (launched) {
                return
            }
            launched = true

            val uri = activity.intent.data
            if (uri != null) {
                IntLog.infoLongTag(launchEventName, "uri: $uri")
                val targetUrl = uri.getQueryParameter("target_url")
                if (!targetUrl.isNullOrEmpty()) {
                    addStartBehavior(targetUrl)
                    return
                }
            }

            // A non-null sourceBounds is taken as a tap on a launcher icon.
            if (activity.intent.sourceBounds != null) {
                addStartBehavior("桌面")
                return
            }

            // 推送通用点击进入
            if (activity.intent.hasExtra(pushKeyExtra)) {
                addStartBehavior("通知栏")
                return
            }

            val referrer = getReferrer(activity)
            IntLog.infoLongTag(launchEventName, "referrer: $referrer")
            // A launch by the shell is also counted as coming from the desktop.
            if ("com.android.shell" == referrer) {
                addStartBehavior("桌面")
                return
            }

            val appPackName = activity.packageName
            IntLog.infoLongTag(launchEventName, "appPackName: $appPackName")
            // A referrer equal to the app's own package is counted as a notification click.
            if (appPackName == referrer) {
                addStartBehavior("通知栏")
                return
            }

            // Otherwise the raw referrer becomes the source, or an empty string when it is null.
            addStartBehavior(referrer ?: "")
        }
    }
}
