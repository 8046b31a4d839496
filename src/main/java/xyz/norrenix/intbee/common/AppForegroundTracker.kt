/*
 * Tracks whether the app has any started activity, using one registered ActivityLifecycleCallbacks
 * that counts starts and stops. When the count rises from zero, it submits a foreground behavior
 * record and notifies each observer's onForeground. When the count falls back to zero, it sets the
 * background flag, submits a home behavior record and notifies onBackground. The single shared
 * instance is created on first access to instance. register must be called with the Application
 * before any counting happens.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior

/**
 * 用于判断APP是否前后台的Tracker，借助Tracker可监听应用进入前台和后台的事件。
 */
class AppForegroundTracker private constructor() {

    companion object {

        private const val LOG_TAG = "AppOnBackground"

        /**
         * lazy uses its default synchronized mode, so concurrent first reads of instance all get
         * the same object.
         */
        private val instanceLazy: Lazy<AppForegroundTracker> = lazy(InstanceInitializer)

        val instance: AppForegroundTracker
            get() = instanceLazy.value

    }

    /**
     * Counts activities between onActivityStarted and onActivityStopped. When Android switches
     * activities it starts the new one before stopping the old, so the count stays above zero and
     * no background event fires.
     */
    private var activityCount = 0

    /**
     * Starts true, so the app counts as background until the first activity starts.
     */
    private var inBackground = true

    private val observers = mutableListOf<AppStateObserver>()
    val isInBackground: Boolean
        get() = inBackground

    fun reportForeground() {
        BehaviorData(UserBehavior.foreground).submit()
    }

    fun reportBackground() {
        BehaviorData(UserBehavior.home).submit()
    }

    fun addObserver(observer: AppStateObserver) {
        // Duplicates are not checked, so an observer added twice is notified twice per transition.
        observers.add(observer)
    }

    fun register(context: Application) {
        context.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppLaunchTracker.trackLaunch(activity)
            }

            override fun onActivityStarted(activity: Activity) {
                // Only the zero-to-one step reports foreground. With a count of 0 it reports and
                // becomes 1; with a count of 1 it only becomes 2.
                if (activityCount == 0) {
                    reportForeground()
                    observers.forEach {
                        it.onForeground()
                    }
                }
                activityCount++
                inBackground = false
                IntLog.infoLongTag(LOG_TAG, "onActivityStarted activityCount:$activityCount")
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                activityCount--
                if (activityCount == 0) {
                    inBackground = true
                    reportBackground()
                    observers.forEach {
                        it.onBackground()
                    }
                }
                IntLog.infoLongTag(LOG_TAG, "onActivityStopped activityCount:$activityCount")
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    fun removeObserver(observer: AppStateObserver) {
        observers.remove(observer)
    }

    private object InstanceInitializer : (() -> AppForegroundTracker) {
        override fun invoke(): AppForegroundTracker {
            return AppForegroundTracker()
        }
    }

    interface AppStateObserver {
        fun onForeground()
        fun onBackground()
    }
}
