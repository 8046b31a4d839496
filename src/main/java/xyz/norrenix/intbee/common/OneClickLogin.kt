/*
 * Drives one-tap phone number login through LocalMobileAuthHelper and exchanges the returned token
 * with the server. startOneClickLogin stores the extras, resets alRequestLogin and calls
 * mHelper.login. The callback branches on the returned code, and only 600000 launches a coroutine
 * that fetches a verify id, calls UserRepository.oneClickLogin and passes the TokenResp to
 * LoginController. Other failures show a toast or fall back to LoginActivityV2, depending on
 * whether 600001 arrived earlier in this attempt. extraBundle is shared by LoginController and the
 * fallback page, so both receive the caller's extras.
 */
package xyz.norrenix.intbee.common

import android.app.Activity
import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.request.OneClickLoginReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.ui.login.LoginActivityV2
import xyz.norrenix.intbee.ui.login.LoginController
import xyz.norrenix.intbee.ui.main.PageLauncher

/**
 * 功能描述：一键登录流程
 */
class OneClickLogin(val behavior: Navigator) {

    private val repository = UserRepository()

    /**
     * 收到 600001 状态码后为 true，决定失败时是提示还是回退到普通登录页
     */
    private var alRequestLogin = false
    /**
     * 一键登录 SDK 的封装，用于拉起授权页并获取 token
     */
    private val mHelper: LocalMobileAuthHelper = createAuthHelper()
    /**
     * 免密登录成功回到原页面时带回的数据bundle
     */
    private var extraBundle: Bundle = Bundle.EMPTY

    /**
     * Runs during construction, so behavior.context must already be usable; with auto-dismiss off,
     * this class closes the page itself, as fallbackToLogin and the success path do.
     */
    private fun createAuthHelper(): LocalMobileAuthHelper {
        val mobileHelper = LocalMobileAuthHelper.create(behavior.context)
        mobileHelper.setActionCallback(object : ActionCallback {
            override fun onAction() {
                fallbackToLogin()
            }
        })
        // 取消点击默认关闭按钮的操作
        mobileHelper.setAutoDismiss(false)
        return mobileHelper
    }

    private fun isRetryableErrorCode(code: String): Boolean {
        return code == "700000" || code == "700001"
    }

    /**
     * An ApiException becomes null, which the caller treats as a failed login; other exceptions
     * propagate.
     */
    private suspend fun requestTokenLogin(token: String, secret: String): TokenResp? {
        return try {
            repository.oneClickLogin(
                OneClickLoginReq(
                    "YOUR_UMENG_APP_KEY",
                    token,
                    secret
                )
            )
        } catch (e: ApiException) {
            null
        }
    }

    private suspend fun handleLoginResult(resp: TokenResp) {
        // The cast requires the Navigator's context to be an Activity, otherwise it throws
        // ClassCastException.
        val activity = behavior.context as Activity
        LoginController(activity, extraBundle).login(resp)
        // The registration report is sent only when isRegister is 1, after LoginController has
        // handled the response.
        if (resp.isRegister == 1) {
            reportMobileLogin()
        }
    }

    private fun reportMobileLogin() {
        SdkManager.updateSdkType("mobile", true)
        BehaviorData(UserBehavior.registerSuccess)
            .putExpand("channel", "mobile")
            .submit()
    }

    private fun fallbackToLogin() {
        mHelper.hideLoading()
        mHelper.closeLoginPage()
        behavior.startActivityWithExtras(LoginActivityV2::class.java, extraBundle)
    }


    /**
     * 发起一键登录，根据 SDK 返回的状态码决定后续流程
     */
    fun startOneClickLogin(bundle: Bundle?) {
        behavior.showDefaultProgress()
        // A null bundle keeps the previous extraBundle, which starts as Bundle.EMPTY.
        bundle?.let {
            extraBundle = it
        }

        // Reset for each attempt so a 600001 from an earlier attempt does not turn a fallback into
        // a toast.
        alRequestLogin = false

        mHelper.login { data ->
            behavior.dismissProgress()
            // Null data goes to the ordinary login page.
            if (data == null) {
                fallbackToLogin()
                return@login
            }

            // This code only records the flag and returns, without hiding the helper's loading.
            if (data.code == "600001") {
                alRequestLogin = true
                return@login
            }

            val retryable = isRetryableErrorCode(data.code)
            // These two codes hide the helper's loading and clear the flag but leave the auth page
            // open.
            if (retryable) {
                mHelper.hideLoading()
                alRequestLogin = false
                return@login
            }

            // Any other non-600000 code shows the toast if 600001 came earlier in this attempt;
            // without it, the user is sent to LoginActivityV2.
            if (data.code != "600000") {
                mHelper.hideLoading()
                if (alRequestLogin) {
                    behavior.showToast("一键登录失败，请切换到其他登录方式")
                } else {
                    fallbackToLogin()
                }
                return@login
            }

            // 用 SDK 返回的 token 向服务端换取登录信息
            MainScope().launch {
                val token = data.token
                val secret = mHelper.fetchVerifyId()
                val resp = requestTokenLogin(token, secret)
                if (resp == null) {
                    mHelper.hideLoading()
                    behavior.showToast("一键登录失败，请切换到其他登录方式")
                    return@launch
                }
                // Loading is hidden and the page closed only after LoginController returns.
                handleLoginResult(resp)
                mHelper.hideLoading()
                mHelper.closeLoginPage()
            }
        }
    }


    fun startOneClickLoginFrom(beforePage: Class<*>, bundle: Bundle? = null) {
        // PageLauncher builds the extras from beforePage and bundle, and they become extraBundle.
        val extras = PageLauncher.buildExtras(beforePage, bundle)
        startOneClickLogin(extras)
    }
}
