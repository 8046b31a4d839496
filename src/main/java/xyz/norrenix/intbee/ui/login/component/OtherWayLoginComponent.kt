/*
 * Drives an alternative-login panel: WeChat and Weibo login (both gated by the agreement checkbox)
 * and one-click mobile login. onBindingCreated must run first, because it creates shareAPI and the
 * view model that the click handlers, onActivityResult and onDestroy rely on. Third-party results
 * come back through thirdLoginResult and either log in directly or open phone binding. One-click
 * results come through the auth helper's callback, then oneClickLogin, then tokenResult, and end
 * in loginWithToken. loginType, oneClickInFlight, showOneClickError and agreementDialogShowing
 * carry state between these asynchronous steps.
 */
package xyz.norrenix.intbee.ui.login.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.Result2
import xyz.norrenix.intbee.common.LocalMobileAuthHelper
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserBehavior
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.data.response.V3ThirdLoginResp
import xyz.norrenix.intbee.databinding.LayoutLoginOtherWayBinding
import xyz.norrenix.intbee.ui.login.LoginController
import xyz.norrenix.intbee.ui.login.PrivacyDialog
import xyz.norrenix.intbee.ui.login.SendVerifyCodePhoneActivity
import xyz.norrenix.intbee.util.StringClickListener
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.utils.CommonUtils

class OtherWayLoginComponent(behavior: Navigator) :
    BaseComponent<LayoutLoginOtherWayBinding>(behavior) {

    /**
     * The cast throws if the navigator's context is not an Activity.
     */
    private val loginRepository = LoginController(behavior.context as Activity)

    private lateinit var viewModel: OtherWayLoginViewModel

    private lateinit var shareAPI: UMShareAPI
    private val mobileAuthHelper = LocalMobileAuthHelper.create(context)

    /**
     * Set just before a third-party login starts and read later by openBindPhone, so the bind
     * screen knows which platform issued the code.
     */
    private var loginType: String? = null
    /**
     * Guards against starting a second one-click request while the helper's callback is still
     * pending.
     */
    private var oneClickInFlight = false
    /**
     * Set to true only when the helper reports "600001" and reset by the two codes in
     * isOneClickErrorCode; it decides whether showOneClickFailure also shows a toast.
     */
    private var showOneClickError = false

    /**
     * Keeps repeated clicks from stacking agreement dialogs; it is cleared by the dialog's dismiss
     * listener.
     */
    private var agreementDialogShowing = false

    override fun loadData() {}

    override fun getLayoutId(): Int = R.id.otherWayCp

    companion object {
        private const val TAG = "OtherWay"

        // 协议标识
        private const val userAgreementCode = "intbee-001"  // 用户协议
        private const val entrustServiceCode = "intbee-002" // 委托服务协议
        private const val privacyPolicyCode = "intbee-007"  // 隐私声明

        // 中文显示名称
        private const val userAgreementTitle = "《星云用户协议》"
        private const val entrustServiceTitle = "《星云委托服务协议》"
        private const val privacyPolicyTitle = "《隐私声明》"
    }

    /**
     * The order matters: the observers in initViewModel can fire login calls that use shareAPI, so
     * shareAPI is created first.
     */
    override fun onBindingCreated(binding: LayoutLoginOtherWayBinding) {
        initShareApi()
        initViewModel()
        setupPrivacyText()
    }

    private fun initViewModel() {
        viewModel = getViewModel(OtherWayLoginViewModel::class.java)

        viewModel.state.observe(lifecycleOwner) {
            // Only error code -2258 has its message replaced before the shared state handler runs;
            // other errors keep their own text.
            if (it is Result2.Error && it.code == -2258) {
                it.message = "一键登录失败，请使用其他方式登录！"
            }
            handleUiState(it)
        }

        // A response with an access token wins even if it also carries a code; if both fields are
        // blank, nothing happens.
        viewModel.thirdLoginResult.observe(lifecycleOwner) { wechatResp ->
            if (wechatResp != null) {
                when {
                    // 带 accessToken 时直接登录
                    !wechatResp.accessToken.isNullOrBlank() -> loginWithThirdPartyResp(wechatResp)
                    // 否则凭 code 跳转绑定手机号
                    !wechatResp.code.isNullOrBlank() -> openBindPhone(wechatResp)
                }
            }
        }

        viewModel.tokenResult.observe(lifecycleOwner) {
            loginWithToken(it!!)
        }
    }

    /**
     * Progress is dismissed before the result is checked, so it closes on both success and
     * failure. The registration event is sent whenever isRegister is 1, even if login failed.
     */
    private fun loginWithToken(it: TokenResp) {
        launch {
            showDefaultProgress()
            val success = loginRepository.login(it)
            dismissProgress()
            if (!success) showToast("登录失败，请重试")
            // isRegister == 1 时上报注册渠道
            if (it.isRegister == 1) trackMobileLogin()
        }
    }

    /**
     * Copies only the access token, refresh token and uuid into a TokenResp, so third-party and
     * one-click logins share the same login path.
     */
    private fun loginWithThirdPartyResp(wechatResp: V3ThirdLoginResp?) {
        val tokenResp = TokenResp().apply {
            accessToken = wechatResp!!.accessToken
            refreshToken = wechatResp.refreshToken
            uuid = wechatResp.uuid
        }
        loginWithToken(tokenResp)
    }

    private fun initShareApi() {
        shareAPI = UMShareAPI.get(context as Activity)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // Both third-party buttons go through the agreement check; the one-click button calls
            // onOneClickLogin directly.
            R.id.weChatLoginTv -> checkAgreementThen { loginWithWechat() }
            R.id.weiboLoginTv -> checkAgreementThen { loginWithWeibo() }
            R.id.oneClickLoginTv -> onOneClickLogin()
        }
    }

    private fun onOneClickLogin() {
        showDefaultProgress()
        startOneClickLogin()
    }

    private fun trackMobileLogin() {
        SdkManager.updateSdkType("mobile", true)
        BehaviorData(UserBehavior.registerSuccess).putExpand("channel", "mobile").submit()
    }

    /**
     * loginType is set before the view-model call, so it is already in place when thirdLoginResult
     * later triggers openBindPhone.
     */
    private fun loginWithWechat() {
        launch {
            loginType = "wechat"
            viewModel.loginWithWeChat(context as Activity, shareAPI)
            trackBehavior(BehaviorData(UserBehavior.bindWechat))
        }
    }

    private fun loginWithWeibo() {
        launch {
            loginType = "weibo"
            viewModel.loginWithWeibo(context as Activity, shareAPI)
        }
    }

    /**
     * Caller intent extras are added after code and type, so an extra with the same key replaces
     * them.
     */
    private fun openBindPhone(it: V3ThirdLoginResp) {
        val bundle = Bundle().apply {
            putString("code", it.code)
            putString("type", loginType)
            // 同时带上当前页面 intent 中的参数
            val extras = (context as Activity).intent.extras
            if (null != extras) putAll(extras)
        }
        SendVerifyCodePhoneActivity.launchBind(context, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding is needed so the share SDK can deliver the authorization result of the WeChat
        // or Weibo screen it opened.
        shareAPI.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        shareAPI.release()
        super.onDestroy(owner)
    }

    /**
     * If the box is unchecked, onAgree is deferred until the dialog is confirmed; that
     * confirmation also ticks the box.
     */
    fun checkAgreementThen(onAgree: () -> Unit) {
        if (!binding.agreeCheckBox.isChecked) {
            showAgreementDialog(onAgree)
            return
        }
        onAgree()
    }

    private fun startOneClickLogin() {
        // A second tap during a pending request only shows progress again and returns, without
        // calling the helper twice.
        if (oneClickInFlight) {
            showDefaultProgress()
            return
        }

        oneClickInFlight = true
        mobileAuthHelper.login { ret ->
            oneClickInFlight = false
            dismissProgress()
            // A null result is treated like a generic failure.
            if (ret ==null){
                showOneClickFailure()
                return@login
            }

            // Returns without any failure UI; it only arms the toast for later failures.
            if (ret.code == "600001") {
                showOneClickError = true
                return@login
            }

            if (isOneClickErrorCode(ret.code)) {
                showOneClickError = false
                return@login
            }

            // Only "600000" counts as success: the helper's page is closed and the token is sent
            // on. Any other code, for example "123", falls through to the failure UI.
            if (ret.code == "600000") {
                mobileAuthHelper.closeLoginPage()
                submitOneClickToken(ret.token)
            } else {
                showOneClickFailure()
            }
        }
    }

    /**
     * The toast is shown only when the flag is armed, but the error state is always pushed to
     * handleUiState.
     */
    private fun showOneClickFailure() {
        if (showOneClickError) {
            showToast("一键登录失败，请使用其他方式登录！")
        }
        handleUiState(Result2.Error(-1, "一键登录失败，请使用其他方式登录！"))
    }

    private fun setupPrivacyText() {
        val text = TextSpanUtils.linkKeywords(
            "我已阅读并同意 %s %s %s",
            object : StringClickListener {
                override fun onClick(value: String) {
                    openAgreement(value)
                }
            },
            userAgreementTitle,
            entrustServiceTitle,
            privacyPolicyTitle
        )
        // Links the spans' lifetime to the TextView's attachment, and LinkMovementMethod makes the
        // keyword spans respond to clicks.
        TextSpanUtils.clearSpansOnDetach(text, binding.privacyTv)
        binding.privacyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showAgreementDialog(onAgree: () -> Unit) {
        if (agreementDialogShowing) return

        agreementDialogShowing = true
        PrivacyDialog(context).apply {
            // Runs only on confirm. The dialog is closed, the box is ticked and then the pending
            // action runs, so a later click skips the dialog.
            confirmListener = {
                it.dismiss()
                binding.agreeCheckBox.isChecked = true
                onAgree()
            }
            setOnDismissListener { agreementDialogShowing = false }
        }.show()
    }

    private fun isOneClickErrorCode(code: String): Boolean {
        return code == "700000" || code == "700001"
    }

    /**
     * Maps the bracketed display title back to its agreement code and a plain title; any other
     * value passes null for both.
     */
    private fun openAgreement(value: String) {
        val (code, title) = when (value) {
            userAgreementTitle -> userAgreementCode to "星云用户协议"
            entrustServiceTitle -> entrustServiceCode to "星云委托服务协议"
            privacyPolicyTitle -> privacyPolicyCode to "隐私声明"
            else -> null to null
        }
        CommonUtils.openAgreement(context, code, title)
    }

    /**
     * Fetches the verify ID inside the coroutine, then sends both it and the token to the view
     * model, whose tokenResult completes the login.
     */
    private fun submitOneClickToken(token: String) {
        launch {
            val deviceToken = mobileAuthHelper.fetchVerifyId()
            viewModel.oneClickLogin(token, deviceToken)
        }
    }
}
