/*
 * Signs the user out locally and from third-party services. logoutWithCallback shows a progress
 * indicator on the host, asks UserRepository for the privacy status, and ignores the result:
 * success and error run the same steps. Those steps hide the indicator, run logout, reset SDK user
 * identity, then finish the activity and start the main one. logout alone does only the session,
 * push, share and IM cleanup and needs no UI. The host's progress UI is chosen by type: Navigator
 * is checked before PageHost, and any other context gets none.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.content.Context
import cn.jpush.android.api.JPushInterface
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.basic.PageHost
import xyz.norrenix.intbee.common.im.ImConfig
import xyz.norrenix.intbee.common.im.OpenImManager
import xyz.norrenix.intbee.common.AppStore
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.utils.CommonUtils

/**
 * 功能描述：退出登录，清理本地会话、推送别名、分享授权与 IM 登录状态
 */
class LogoutManager {

    companion object {

        fun logout(context: Context) {
            AppStore.getInstance().clearSession()
            unbindJPush(context)
            unbindUmengShare(context)
            // IM logout runs only when IM is enabled, and its result goes to the shared empty
            // callback.
            if (ImConfig.isImEnabled()) {
                OpenImManager.instance.logout(OpenImManager.emptyCallback)
            }
        }

        fun logoutWithCallback(context: Context) {
            // This shows the indicator before the network call; the matching hide happens in
            // whichever callback fires.
            dispatchLogoutEnd(context)
            UserRepository().fetchPrivacyStatus(object : ResultCallback<Result<Any>> {
                override fun onSuccess(result: Result<Any>?) {
                    dispatchLogoutStart(context)
                    logout(context)
                    clearUserSession()
                    closeActivity(context)
                }

                override fun onError(e: ApiException?) {
                    dispatchLogoutStart(context)
                    logout(context)
                    clearUserSession()
                    closeActivity(context)
                }
            })
        }

        private fun dispatchLogoutStart(context: Context) {
            if (context is Navigator) {
                context.dismissProgress()
                return
            }
            if (context is PageHost) {
                context.dismissLoading()
            }
        }

        private fun dispatchLogoutEnd(context: Context) {
            if (context is Navigator) {
                context.showDefaultProgress()
                return
            }
            if (context is PageHost) {
                context.showLoading()
            }
        }

        private fun unbindJPush(context: Context) {
            val appContext = context.applicationContext
            // Push is resumed first if it was stopped, then the alias is deleted; the second
            // argument of deleteAlias is the request sequence number.
            if (JPushInterface.isPushStopped(appContext)) {
                JPushInterface.resumePush(appContext)
            }
            JPushInterface.deleteAlias(appContext, 2)
        }

        private fun unbindUmengShare(context: Context) {
            // Share authorization is cleared only for an Activity context, for the WEIXIN and SINA
            // platforms, with no listener.
            if (context is Activity) {
                val share = UMShareAPI.get(context)
                share.deleteOauth(context, SHARE_MEDIA.WEIXIN, null)
                share.deleteOauth(context, SHARE_MEDIA.SINA, null)
            }
        }

        private fun clearUserSession() {
            // Passing null detaches the user id from the analytics SDKs through SdkManager.
            SdkManager.bindSdkUser(null)
            MobclickAgent.onProfileSignOff()
        }

        private fun closeActivity(context: Context) {
            // finish() runs before the main activity is started from the same context;
            // non-Activity contexts do neither.
            if (context is Activity) {
                context.finish()
                CommonUtils.startMainActivity(context)
            }
        }
    }

}
