/*
 * Forwards SDK calls to AnalyticsHelper, KuaishouSdkManager and SdkHelper, wrapping each group in
 * a try block that prints and swallows any Exception. initSdk runs once: the initialized flag is
 * set only after all three inits return, so a failure lets a later call retry all of them,
 * including those that already ran. Every other method runs whatever the initialization state.
 */
package xyz.norrenix.intbee.common

import android.content.Context

/**
 * 功能描述：统一转发各 SDK 的初始化、生命周期与用户事件，异常只打印不抛出
 */
class SdkManager {
    companion object {
        private var initialized = false

        /**
         * This calls the no-argument resumeSdk, not the lifecycle overload that takes a Context.
         */
        @JvmStatic
        fun wakeSdk() {
            resumeSdk()
        }

        @JvmStatic
        fun initSdk(context: Context) {
            if (initialized) {
                return
            }

            // If one init throws, the inits after it are skipped and the flag stays false.
            try {
                AnalyticsHelper.init(context)
                KuaishouSdkManager.init(context)
                SdkHelper.init(context)
                initialized = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun resumeSdk() {
            try {
                AnalyticsHelper.reportPurchase(1)
                KuaishouSdkManager.reportProgress(1.0)
                SdkHelper.trackLaunch()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun pauseSdk(context: Context) {
            try {
                AnalyticsHelper.onPause(context)
                KuaishouSdkManager.onPause(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun resumeSdk(context: Context) {
            try {
                AnalyticsHelper.onResume(context)
                KuaishouSdkManager.onResume(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun updateSdkType(type: String, isSuccess: Boolean) {
            // If the analytics report throws, the Kuaishou and SdkHelper calls after it are
            // skipped.
            try {
                AnalyticsHelper.reportRegister(type, isSuccess)
                KuaishouSdkManager.release()
                SdkHelper.trackExit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Null is passed through to both SDKs; LogoutManager uses it to detach the user.
         */
        @JvmStatic
        fun bindSdkUser(userId: String?) {
            try {
                AnalyticsHelper.setUserUniqueId(userId)
                SdkHelper.setUserId(userId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun clearSdkState() {
            try {
                SdkHelper.flush()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
