/*
 * Runs the one-click, WeChat and Weibo login buttons and the clickable agreement text on the login
 * screen. onClick sends a tap either to the one-click verifier, whose token goes to the view
 * model, or to a view-model third-party login that uses the shared shareAPI. The view model's
 * LiveData results come back here. uiState toggles loading and errors. thirdLoginResult either
 * finishes login with an access token or opens phone binding. tokenResult completes login through
 * the presenter. initView must run before any click, because it assigns the lateinit viewModel and
 * shareAPI.
 */
package xyz.norrenix.intbee.ui.activity.login.v2.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.ComponentBehavior
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.UiState
import xyz.norrenix.intbee.common.AnalyticsUtils
import xyz.norrenix.intbee.common.DeviceUtils
import xyz.norrenix.intbee.common.OneClickVerifier
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.data.response.V3ThirdLoginResp
import xyz.norrenix.intbee.databinding.LayoutLoginOtherWayBinding
import xyz.norrenix.intbee.utils.HtmlFormatter
import xyz.norrenix.intbee.utils.TextClickListener
import xyz.norrenix.intbee.ui.activity.login.v2.AccountLoginPresenter
import xyz.norrenix.intbee.ui.activity.login.v2.SendVerifyCodePhoneActivity
import xyz.norrenix.intbee.util.ViewUtils

/**
 * 一键登录和其他登录方式
 */
class OtherWayLoginComponent(
    behavior: ComponentBehavior
) : BaseComponent<LayoutLoginOtherWayBinding>(behavior) {

    /**
     * Set just before a WeChat or Weibo login starts, and read later by bindPhone so the bind
     * screen knows which platform the code came from.
     */
    private var loginType: String? = null
    private val presenter = AccountLoginPresenter(behavior.context as Activity)

    private val oneClickVerifier = OneClickVerifier.getInstance(context)
    /**
     * Blocks a second verify call while one is pending; the verify callback clears it first.
     */
    private var isOneClickRunning = false
    /**
     * When true, verify results whose code passes isOneClickFallbackCode produce no error message.
     */
    private var isOneClickRetry = false

    private lateinit var viewModel: LoginViewModel2
    private lateinit var shareAPI: UMShareAPI

    override fun getContainerId(): Int = R.id.otherWayCp
    override fun initListeners() {}

    override fun initView(binding: LayoutLoginOtherWayBinding) {
        initShareApi()

        observeViewModel()
        setupPrivacyText()
    }

    private fun initShareApi() {
        shareAPI = UMShareAPI.get(context as Activity)
    }

    private fun setupPrivacyText() {
        binding.privacyTv.text = HtmlFormatter.format(
            "完成登录，则默认同意 %s %s %s",
            object : TextClickListener {
                override fun onTextClick(str: String) {
                    openAgreement(str)
                }
            },
            AGREEMENT_TITLE, ENTRUST_TITLE, PRIVACY_TITLE
        )
        binding.privacyTv.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun startOneClickLogin() {
        // A repeated tap during verification only re-shows loading; the pending callback hides it.
        if (isOneClickRunning) {
            // 一键登录进行中，只显示加载
            showLoading()
            return
        }

        isOneClickRunning = true
        // The callback clears the running flag and the loading state and resets the verifier, then
        // takes one branch. Code "600000" submits the token. During a retry, fallback codes stay
        // silent. A null result, or any code other than "700000" and "700001", shows the generic
        // failure. Example: code "600004" with isOneClickRetry false skips the second branch and
        // shows the error.
        oneClickVerifier.verify(context) { result ->
            isOneClickRunning = false

            hideLoading()
            oneClickVerifier.reset()

            if (result != null && "600000" == result.code) {
                // 获取token成功，向后台提交token，验证是否一键登录成功
                loginWithOneClickToken(result.token)
            } else if (isOneClickRetry && result != null && isOneClickFallbackCode(result.code)) {
                // 重试时遇到这些错误码，不提示错误
            } else if (result == null || ("700000" != result.code && "700001" != result.code)) {
                handleUiState(UiState.Error(-1, "一键登录失败，请使用其他方式登录！"))
            }
        }
    }

    private fun isOneClickFallbackCode(code: String): Boolean {
        return "600002" == code || "600004" == code || "600005" == code || "600007" == code || "600008" == code
    }

    private fun oneClickLogin() {
        showLoading()
        // A user-started attempt clears the retry flag, so every failing code outside the two
        // silent ones is reported.
        isOneClickRetry = false
        startOneClickLogin()
    }

    /**
     * Called only from handleTokenResult for a newly registered account; it reports the mobile
     * channel to analytics and sends behavior event 3 tagged with channel "mobile".
     */
    private fun trackMobileLogin() {
        AnalyticsUtils.track("mobile", true)
        DeviceUtils.reset()
        UserBehaviorEvent(3).put("channel", "mobile").report()
    }

    private fun observeViewModel() {
        viewModel = getViewModel(LoginViewModel2::class.java)
        viewModel.uiState.observe(lifecycleOwner) { state: UiState? ->
            if (state is UiState.Error) {
                // Error code -2258 from the view model is shown with the same one-click failure
                // text as local failures.
                if (state.code == -2258) {
                    state.message = "一键登录失败，请使用其他方式登录！"
                }
            }
            handleUiState(state)
        }
        viewModel.thirdLoginResult.observe(lifecycleOwner) { resp: V3ThirdLoginResp? ->
            if (resp == null) return@observe
            // An access token lets login finish directly. Otherwise a non-blank code means a phone
            // must be bound first. A response with neither is ignored.
            if (!resp.accessToken.isNullOrBlank()) {
                loginWithAccessToken(resp)
            } else if (!resp.code.isNullOrBlank()) {
                bindPhone(resp)
            }
        }
        viewModel.tokenResult.observe(lifecycleOwner) { resp: TokenResp? ->
            handleTokenResult(resp!!)
        }
    }

    /**
     * Any other state, including null, changes nothing.
     */
    private fun handleUiState(state: UiState?) {
        if (state is UiState.Loading) {
            showLoading()
        } else if (state is UiState.CompletedState) {
            hideLoading()
        } else if (state is UiState.Error) {
            showError(state.code, state.message)
        }
    }

    private fun openAgreement(title: String) {
        // Each agreement title maps to an identifier and a display name for
        // ViewUtils.showAgreement; an unmatched title passes two nulls.
        var url: String?
        var key: String?
        when (title) {
            AGREEMENT_TITLE -> {
                url = "intbee-001"
                key = "示例用户协议"
            }

            ENTRUST_TITLE -> {
                url = "intbee-002"
                key = "示例委托服务协议"
            }

            PRIVACY_TITLE -> {
                url = "intbee-007"
                key = "隐私声明"
            }

            else -> {
                url = null
                key = null
            }
        }
        ViewUtils.showAgreement(this, url, key)
    }

    private fun loginWithOneClickToken(token: String) {
        launch {
            val verifyId = oneClickVerifier.getVerifyId()
            viewModel.loginWithOneClick(
                token,
                verifyId
            )
        }
    }

    private fun loginWithAccessToken(resp: V3ThirdLoginResp) {
        // Copies the tokens and uuid into a TokenResp, so third-party and one-click logins finish
        // through the same handleTokenResult.
        val tokenResp = TokenResp()
        tokenResp.setAccessToken(resp.accessToken)
        tokenResp.setRefreshToken(resp.refreshToken)
        tokenResp.setUuid(resp.uuid)
        handleTokenResult(tokenResp)
    }

    private fun bindPhone(resp: V3ThirdLoginResp) {
        val bundle = Bundle()
        bundle.putString("code", resp.code)
        bundle.putString("type", loginType)
        // The host activity's extras are merged after "code" and "type", so an extra with either
        // key replaces the value set above.
        val intent = (context as Activity).intent
        val data = intent.extras
        if (data != null) {
            bundle.putAll(data)
        }
        SendVerifyCodePhoneActivity.launchBind(context, bundle)
    }

    private fun handleTokenResult(resp: TokenResp) {
        launch {
            showLoading()
            // Suspends until the presenter returns; loading is hidden on both success and failure.
            val success = presenter.loginWithToken(resp)
            hideLoading()
            if (!success) {
                showToast("登录失败，请重试")
            }
            // This check runs whether or not the login succeeded.
            if (resp.isRegister == 1) {
                // 如果是注册用户，补报事件
                trackMobileLogin()
            }
        }
    }

    private fun loginWithWeChat() {
        launch {
            // loginType is set before the request, so a later bindPhone call carries "wechat".
            loginType = "wechat"
            viewModel.loginWithWeChat(context as Activity, shareAPI)
        }
    }

    private fun loginWithWeibo() {
        launch {
            loginType = "weibo"
            viewModel.loginWithWeibo(context as Activity, shareAPI)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.weChatLoginTv -> loginWithWeChat()
            R.id.weiboLoginTv -> loginWithWeibo()
            R.id.oneClickLoginTv -> oneClickLogin()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // shareAPI receives every activity result forwarded to this component.
        shareAPI.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // shareAPI is released when the lifecycle owner is destroyed and is not used again here.
        shareAPI.release()
    }

    companion object {
        private const val TAG = "OtherWay"

        /**
         * Each exact string is both rendered as a clickable span in the privacy text and matched
         * in openAgreement, so changing one changes both.
         */
        private const val AGREEMENT_TITLE = "《示例用户协议》"
        private const val PRIVACY_TITLE = "《隐私声明》"
        private const val ENTRUST_TITLE = "《示例委托服务协议》"
    }
}
