/*
 * Drives an SMS verification-code screen shared by four flows (login, phone binding, password
 * update and forgotten password), chosen by the actionType extra that the companion launchers set.
 * On load it asks the view model to send a code and starts a 60-second resend countdown. The value
 * observed from viewModel.mobile is treated as the entered code: it is drawn into the digit boxes
 * and, once four characters long, triggers the flow's verify call. Token results pass through
 * AccountLoginPresenter and then login tracking, while password flows move on to
 * UpdateLoginPwdActivity and finish.
 */
package xyz.norrenix.intbee.ui.activity.login.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import app.res.AppConfig
import xyz.norrenix.intbee.common.DeviceUtils
import xyz.norrenix.intbee.common.event
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.ActivityCheckVerifyCodeBinding
import xyz.norrenix.intbee.util.encryptNumber
import xyz.norrenix.intbee.util.extra
import xyz.norrenix.intbee.util.visible
import xyz.norrenix.intbee.ui.activity.login.v2.viewmodel.CheckVerifyCodeViewModel
import xyz.norrenix.intbee.ui.login.CheckVerifyExtra

class CheckVerifyCodeActivity :
    BaseActivityWithDataBinding<CheckVerifyCodeViewModel, ActivityCheckVerifyCodeBinding>() {
    /**
     * Supplies mobile, sessionId and originState, and defaults to an empty CheckVerifyExtra when
     * the extra is absent.
     */
    private val args by extra("args", CheckVerifyExtra())

    /**
     * Defaults to login when missing; an unknown value leaves the title blank and makes
     * onCodeEntered do nothing.
     */
    private val actionType: String by extra(ACTION_TYPE_KEY, "login")

    private lateinit var mobile: String
    /**
     * Assigned in initCountDownTimer; startCountDown and onDestroy both assume it already exists.
     */
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var loginSuccessDelegate: AccountLoginPresenter

    override val layoutId: Int
        get() = R.layout.activity_check_verify_code

    /**
     * Reads the input field on every access rather than caching, so each request sends whatever
     * the field holds at that moment; a blank field yields an empty string.
     */
    private val verifyCode: String
        get() {
            val code = binding.transparentEt.text.toString()
            if (code.isBlank()) {
                return ""
            }
            // debug builds remap the test code
            return if (AppConfig.debug && code == "6666") "6666a" else code
        }

    /**
     * Maps the screen's actionType to the action name that code requests carry; both password
     * flows share one value, so forgetPwd becomes pwd.
     */
    private val verifyActionType: String
        get() = when (actionType) {
            "login" -> "login"
            "updatePwd", "forgetPwd" -> "pwd"
            "bind" -> "bind"
            else -> ""
        }

    /**
     * Adds the +86- prefix only when it is missing, so a bare number gains it and an already
     * prefixed number is returned unchanged instead of getting a doubled prefix.
     */
    private val fullMobile: String
        get() = if (mobile.startsWith("+86-")) {
            mobile
        } else {
            "+86-$mobile"
        }

    private val maskedMobile: String
        get() = mobile.encryptNumber(3, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        // mobile and the presenter are assigned before super.onCreate, so they are ready for
        // anything the base class runs from it.
        mobile = args.mobile
        loginSuccessDelegate = AccountLoginPresenter(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer write to the binding after destruction.
        countDownTimer.cancel()
    }

    /**
     * The timer is created here, and startCountDown needs it.
     */
    override fun initViews() {
        initTitle()
        showVerifyHint()
        initCodeInput()
        initCountDownTimer()
    }

    override fun observeViewModel() {
        viewModel.mobile.observe(this) {
            renderCodeBoxes(it)
            onCodeEntered(it)
        }
        // Both loading streams restart the countdown, but only checkLoading shows the code-sent
        // toast.
        viewModel.checkLoading.observe(this) {
            showToast("验证码已发送")
            startCountDown()
        }
        viewModel.sendLoading.observe(this) {
            startCountDown()
        }
        // The !! means a null posted on either stream would throw.
        viewModel.loginResult.observe(this) { onTokenReceived(it!!) }
        viewModel.thirdBindResult.observe(this) { onLoginSuccess(it!!) }
        viewModel.verifyDone.observe(this) { navigateNext() }
    }

    override fun loadData() {
        // Requests a code automatically as soon as the screen loads.
        requestVerifyCode()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.sendSmsTv) {
            onSendSmsClick()
        }
    }

    private fun startCountDown() {
        binding.sendSmsTv.isEnabled = false
        countDownTimer.cancel()
        countDownTimer.start()
    }

    private fun requestVerifyCode() {
        // A code is sent only when both sessionId and originState are present. Otherwise no
        // request is made, yet the countdown still starts and an error is shown, so the user must
        // wait before resending.
        if (!args.sessionId.isNullOrBlank() && !args.originState.isNullOrBlank()) {
            viewModel.sendValidatedCode(
                fullMobile,
                args.sessionId,
                args.originState,
                this.verifyActionType
            )
        } else {
            startCountDown()
            showError("请求过于频繁，请稍后重试！")
        }
    }

    /**
     * On a manual resend the countdown starts before the request, locking the button at once; this
     * path sends without sessionId or originState.
     */
    private fun onSendSmsClick() {
        binding.errorTv.visible(false)
        startCountDown()
        showLoading()
        viewModel.sendCodeWithLocalArgs(fullMobile, this.verifyActionType)
    }

    private fun navigateNext() {
        // Both branches pass the current mobile and code, then finish so that back does not return
        // here; any actionType other than forgetPwd opens the update-password variant.
        if (this.actionType == "forgetPwd") {
            UpdateLoginPwdActivity.launchForgotPwd(
                this,
                this.mobile,
                this.verifyCode
            )
            finish()
        } else {
            UpdateLoginPwdActivity.launchForUpdatePwd(
                this,
                this.mobile,
                this.verifyCode
            )
            finish()
        }
    }

    private fun verifyForPwd() {
        // Loading brackets the suspend call; on request errors, onRequestError hides loading and
        // shows the message.
        launch {
            showLoading()
            viewModel.verifyCode(this@CheckVerifyCodeActivity.fullMobile, this@CheckVerifyCodeActivity.verifyCode)
            hideLoading()
        }
    }

    /**
     * Saves the token through the presenter, then runs finishLogin with channel mobile only when
     * isRegister equals 1.
     */
    private fun onTokenReceived(resp: TokenResp) {
        launch {
            showLoading()
            loginSuccessDelegate.login(resp)
            hideLoading()
            if (resp.isRegister == 1) {
                this@CheckVerifyCodeActivity.finishLogin("mobile")
            }
        }
    }

    private fun verifyForLogin() {
        launch {
            showLoading()
            viewModel.loginWithCode(
                this@CheckVerifyCodeActivity.fullMobile,
                this@CheckVerifyCodeActivity.verifyCode
            )
            hideLoading()
        }
    }

    /**
     * Handles tokens the same way, but always finishes login, tagging it with the intent's type
     * extra or an empty string.
     */
    private fun onLoginSuccess(resp: TokenResp) {
        launch {
            showLoading()
            loginSuccessDelegate.login(resp)
            hideLoading()
            val type = this@CheckVerifyCodeActivity.intent.getStringExtra("type") ?: ""
            this@CheckVerifyCodeActivity.finishLogin(type)
        }
    }

    /**
     * Needs both the type and code intent extras; if either is null or blank, nothing is sent and
     * no feedback is shown.
     */
    private fun verifyForBind() {
        val type = intent.getStringExtra("type")
        val code = intent.getStringExtra("code")
        if (!type.isNullOrBlank() && !code.isNullOrBlank()) {
            launch {
                showLoading()
                viewModel.thirdBind(
                    type,
                    V3ThirdBindReq().apply {
                        this.mobile = fullMobile
                        this.code = code
                        this.verifyCode = this@CheckVerifyCodeActivity.verifyCode
                    }
                )
                hideLoading()
            }
        }
    }

    private fun initCountDownTimer() {
        // Runs for 60 s and ticks every second; onTick shows the whole seconds left, so 42300 ms
        // shows 42. onFinish re-enables the resend button and restores its label.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.sendSmsTv.text = "重新发送（${(millisUntilFinished / 1000).toInt()}s）"
            }

            override fun onFinish() {
                binding.sendSmsTv.apply {
                    isEnabled = true
                    text = "获取验证码"
                }
            }
        }
    }

    private fun showVerifyHint() {
        binding.hintTv.text = "我们已向 +86-$maskedMobile 发送验证码短信，请查看短信并输入验证码"
    }

    private fun initCodeInput() {
        binding.transparentEt.apply {
            // Redraws the boxes on every focus change so the highlighted box follows focus.
            setOnFocusChangeListener { _, _ ->
                renderCodeBoxes(binding.transparentEt.text.toString())
            }
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // Keeps the soft keyboard visible so the user can type straight away.
            this@CheckVerifyCodeActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    private fun initTitle() {
        binding.titleFl.bottomLine.visible(false)
        val title = when (actionType) {
            "login" -> "手机号快捷登录"
            "updatePwd" -> "修改登录密码"
            "forgetPwd" -> "忘记密码"
            "bind" -> "首次登陆绑定手机"
            else -> ""
        }
        binding.titleFl.setTitle(title)
    }

    private fun onCodeEntered(mobileValue: String?) {
        if (mobileValue.isNullOrBlank()) return
        // Input shorter or longer than CODE_LENGTH never triggers a request, so only a complete
        // four-character code is verified.
        if (mobileValue.length != CODE_LENGTH) return
        binding.errorTv.visible(false)
        when (actionType) {
            "login" -> verifyForLogin()
            "bind" -> verifyForBind()
            "updatePwd", "forgetPwd" -> verifyForPwd()
        }
    }

    override fun onRequestError(errorCode: Int, msg: String?) {
        hideLoading()
        showError(msg)
    }

    private fun renderCodeBoxes(input: String?) {
        // Capped at CODE_LENGTH, so longer input fills only the first four boxes.
        val length = (input?.length ?: 0).coerceAtMost(CODE_LENGTH)

        // Clears and disables every box first; afterwards only the box at the next position is
        // enabled.
        repeat(binding.inputsLl.childCount) {
            (binding.inputsLl.getChildAt(it) as TextView).apply {
                isEnabled = false
                text = ""
            }
        }
        // If the field cannot take focus, every box stays blank and disabled.
        if (!binding.transparentEt.isFocusable) return
        if (length == 0) {
            (binding.inputsLl.getChildAt(0) as TextView).isEnabled = true
            return
        }
        // Copies one character per box and expects inputsLl to hold at least CODE_LENGTH TextView
        // children. For example, input 12 fills boxes 0 and 1 and enables box 2.
        for (i in 0..length - 1) {
            (binding.inputsLl.getChildAt(i) as TextView).text = input?.get(i).toString()
        }
        // With all four characters present there is no next box, so the last box stays enabled
        // instead.
        if (length == CODE_LENGTH) {
            binding.inputsLl.getChildAt(length - 1).isEnabled = true
        } else if (length != CODE_LENGTH) {
            binding.inputsLl.getChildAt(length).isEnabled = true
        }
    }

    /**
     * Records the login event for the channel, calls DeviceUtils.report, then tracks a behavior
     * event carrying the channel.
     */
    private fun finishLogin(type: String) {
        type.event(true)
        DeviceUtils.report()
        trackLoginChannel(type)
    }

    /**
     * Shows the error view; the text is set through the binding's errorMsg variable.
     */
    private fun showError(msg: String?) {
        binding.errorTv.visible(true)
        binding.setErrorMsg(msg)
    }

    private fun trackLoginChannel(channel: String) {
        BehaviorData(3)
            .put("channel", channel)
            .apply {
                trackEvent(this)
            }
    }

    /**
     * The four public starters differ only in the actionType they pass to launch.
     */
    companion object {
        private const val ACTION_TYPE_KEY = "actionType"

        private const val CODE_LENGTH = 4

        fun startForgetPwd(
            from: Context,
            args: CheckVerifyExtra,
            trackEvent: Bundle
        ) {
            launch(from, args, "forgetPwd", trackEvent)
        }

        fun startLogin(
            from: Context,
            args: CheckVerifyExtra,
            trackEvent: Bundle
        ) {
            launch(from, args, "login", trackEvent)
        }


        fun startBind(
            from: Context,
            args: CheckVerifyExtra,
            trackEvent: Bundle
        ) {
            launch(from, args, "bind", trackEvent)
        }

        fun startUpdatePwd(
            from: Context,
            args: CheckVerifyExtra,
            trackEvent: Bundle
        ) {
            launch(from, args, "updatePwd", trackEvent)
        }

        private fun launch(
            from: Context,
            args: CheckVerifyExtra,
            actionType: String,
            trackEvent: Bundle = Bundle()
        ) {
            // Packs args, actionType and every entry of trackEvent into one extras bundle. putAll
            // runs last, so a trackEvent key named args or actionType replaces the value set
            // before it.
            val bd = Bundle()
            bd.putSerializable("args", args)
            bd.putString(ACTION_TYPE_KEY, actionType)
            bd.putAll(trackEvent)
            val target = Intent(from, CheckVerifyCodeActivity::class.java)
            target.putExtras(bd)
            from.startActivity(target)
        }
    }
}
