/*
 * Runs the SMS verification-code step for four flows: quick login, first-login phone binding,
 * forgotten password and password change. The companion launchers put the flow name and a
 * CheckVerifyExtra into the intent extras, and the delegated properties read them back. The
 * observer of viewModel.mobile receives the typed text, redraws the four code boxes and, once
 * exactly four characters are present, starts the request for the current flow. Results come back
 * as LiveData events: they log the user in through LoginController and report the channel, or they
 * open the password page. One 60-second CountDownTimer, shared by all send paths, keeps the resend
 * button disabled between sends.
 */
package xyz.norrenix.intbee.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.view.children
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.network.AppBuildConfig
import xyz.norrenix.intbee.common.SdkManager
import xyz.norrenix.intbee.common.userbehavior.BehaviorData
import xyz.norrenix.intbee.common.userbehavior.UserDataMap
import xyz.norrenix.intbee.data.request.V3ThirdBindReq
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.ActivityCheckVerifyCodeBinding
import xyz.norrenix.intbee.ui.login.viewmodel.CheckVerifyCodeViewModel
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible

class CheckVerifyCodeActivity :
    BaseActivityWithDataBinding<CheckVerifyCodeViewModel, ActivityCheckVerifyCodeBinding>() {

    companion object {
        /**
         * Extra keys written by launchActivity and read by the actionType and args delegates.
         */
        private const val ACTION_TYPE_KEY = "actionType"
        private const val EXTRA_ARGS = "args"

        // 验证码长度
        private const val CODE_LENGTH = 4

        // 测试验证码对应的替换值
        private const val MOCK_CODE = ""

        // 操作类型：登录
        private const val ACTION_TYPE_LOGIN = "login"
        /**
         * Each action type selects the title, the request started on a full code, and the request
         * type sent with the SMS.
         */
        private const val ACTION_TYPE_UPDATE_PWD = "updatePwd" // 修改登录密码
        private const val ACTION_TYPE_FORGET_PWD = "forgetPwd"
        private const val ACTION_TYPE_LOGIN_BIND = "bind"

        /**
         * The caller's bundle is merged last, so a key of "args" or "actionType" in it would
         * replace the values put here. The bind flow also reads its "type" and "code" extras from
         * this bundle.
         */
        private fun launchActivity(
            context: Context,
            args: CheckVerifyExtra,
            actionType: String,
            bundle: Bundle = Bundle(),
        ) {
            val extras = Bundle().apply {
                putSerializable(EXTRA_ARGS, args)
                putString(ACTION_TYPE_KEY, actionType)
                putAll(bundle)
            }
            val intent = Intent(context, CheckVerifyCodeActivity::class.java)
            intent.putExtras(extras)
            context.startActivity(intent)
        }

        fun openForgetPwd(context: Context, args: CheckVerifyExtra, bundle: Bundle) {
            launchActivity(context, args, ACTION_TYPE_FORGET_PWD, bundle)
        }

        fun openLogin(context: Context, args: CheckVerifyExtra, bundle: Bundle) {
            launchActivity(context, args, ACTION_TYPE_LOGIN, bundle)
        }

        /**
         * Callers should put "type" and "code" strings in the bundle; without them launchThirdBind
         * returns without sending anything.
         */
        fun openBind(context: Context, args: CheckVerifyExtra, bundle: Bundle) {
            launchActivity(context, args, ACTION_TYPE_LOGIN_BIND, bundle)
        }

        fun openUpdatePwd(context: Context, args: CheckVerifyExtra, bundle: Bundle) {
            launchActivity(context, args, ACTION_TYPE_UPDATE_PWD, bundle)
        }
    }

    /**
     * With no extra, the flow falls back to login and args falls back to an empty
     * CheckVerifyExtra.
     */
    private val actionType by extraDelegateWithDefault(
        ACTION_TYPE_KEY,
        ACTION_TYPE_LOGIN
    )
    private val args by extraDelegateWithDefault(EXTRA_ARGS, CheckVerifyExtra())
    private lateinit var mobile: String
    private lateinit var countDownTimer: CountDownTimer
    private lateinit var loginSuccessDelegate: LoginController

    override fun getLayoutId(): Int =
        R.layout.activity_check_verify_code

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both are assigned before super.onCreate, so they are already set while the base class's
        // onCreate runs.
        mobile = args.mobile
        loginSuccessDelegate = LoginController(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        setupTitle()
        showSentHint()
        setupInputFocus()
        // The timer is created here and must exist before any startCountDown call, including the
        // one sendVerifyCode may make.
        createCountDownTimer()
    }

    override fun initListeners() {
        // Sends the first SMS as soon as the screen opens, using the GeeTest values passed in
        // args.
        sendVerifyCode()
    }

    override fun setupObservers() {
        // Each change of the observed string redraws the boxes and may submit the code.
        viewModel.mobile.observe(this) { code ->
            refreshCodeBoxes(code)
            onCodeInputChanged(code)
        }

        // SMS 发送成功，启动倒计时
        viewModel.sendSuccessEvent.observe(this) {
            showToast("验证码已发送")
            startCountDown()
        }

        // SMS 发送失败，启动倒计时
        viewModel.sendFailEvent.observe(this) {
            startCountDown()
        }

        viewModel.loginResult.observe(this) { resp ->
            handleLoginSuccess(resp!!)
        }

        // 登陆绑定手机
        viewModel.thirdBindResult.observe(this) { resp ->
            handleLoginTypeSuccess(resp!!)
        }

        // 校验验证码成功：跳转修改登录密码页
        viewModel.checkSuccessEvent.observe(this) {
            navigateToUpdatePassword()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sendSmsTv -> onSendCodeClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the views after the activity is gone.
        countDownTimer.cancel()
    }

    /**
     * The numeric code is ignored; only the message is shown in errorTv.
     */
    override fun reportError(code: Int, msg: String?) {
        dismissProgress()
        showError(msg)
    }

    private fun setupTitle() {
        binding.titleLayout.bottomLine.setVisible(false)
        // An unknown action type leaves the title empty.
        val title = when (actionType) {
            ACTION_TYPE_LOGIN -> "手机号快捷登录"
            ACTION_TYPE_LOGIN_BIND -> "首次登陆绑定手机"
            ACTION_TYPE_FORGET_PWD -> "忘记密码"
            ACTION_TYPE_UPDATE_PWD -> "修改登录密码"
            else -> ""
        }
        binding.titleLayout.setTitle(title)
    }

    private val maskedMobile: String
        get() = TextSpanUtils.maskPhone(mobile, 3, 6)

    /**
     * For example, "12345678901" becomes "+86-12345678901", while a number that already has the
     * prefix is kept as it is.
     */
    private val mobileWithPrefix: String
        get() = if (mobile.startsWith("+86-")) mobile else "+86-$mobile"

    private val inputCode: String
        get() {
            // Read straight from the input field; blank text gives an empty string.
            val code = binding.verifyCodeInput.text.toString()
            if (code.isNotBlank()) {
                return if (AppBuildConfig.DEBUG && code == "6666" && MOCK_CODE.isNotEmpty()) MOCK_CODE else code
            }
            return ""
        }

    private fun showSentHint() {
        binding.hintTv.text =
            "我们已向 +86-$maskedMobile 发送验证码短信，请查看短信并输入验证码"
    }

    private fun setupInputFocus() {
        // Any focus change redraws the boxes from the current text.
        binding.verifyCodeInput.onFocusChangeListener =
            View.OnFocusChangeListener { _, _ ->
                refreshCodeBoxes(binding.verifyCodeInput.text.toString())
            }

        binding.verifyCodeInput.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        // Keeps the soft keyboard shown for code entry.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    /**
     * Only an exact length submits: "123" and "12345" return early, "1234" goes on.
     */
    private fun onCodeInputChanged(code: String?) {
        if (code.isNullOrBlank()) {
            return
        }
        if (code.length != CODE_LENGTH) {
            return
        }

        binding.errorTv.setVisible(false)
        when (actionType) {
            ACTION_TYPE_LOGIN -> launchLogin()
            ACTION_TYPE_LOGIN_BIND -> launchThirdBind()
            // Both password flows first check the code via viewModel.verifyCode; checkSuccessEvent
            // then opens the password page.
            ACTION_TYPE_UPDATE_PWD, ACTION_TYPE_FORGET_PWD -> launchSendVerifyCode()
        }
    }

    /**
     * Clears and disables every box, fills one box per character and enables one box as the cursor
     * marker. Example: "12" fills boxes 0 and 1 and enables box 2; "12345" is capped at 4 and
     * enables the last box.
     */
    private fun refreshCodeBoxes(code: String?) {
        val len = code?.length?.coerceAtMost(CODE_LENGTH) ?: 0
        binding.inputs.children.forEach {
            val tv = it as TextView
            tv.isEnabled = false
            tv.text = ""
        }

        // While the input is not focusable, all boxes stay blank and disabled.
        if (!binding.verifyCodeInput.isFocusable()) {
            return;
        }

        // With no text, the first box is the one enabled.
        if (len == 0) {
            (binding.inputs.getChildAt(0) as TextView).isEnabled = true
            return
        }

        for (i in 0 until len) {
            val tv = binding.inputs.getChildAt(i) as TextView
            tv.text = code?.get(i).toString()
        }

        if (len == CODE_LENGTH) {
            binding.inputs.getChildAt(len - 1).isEnabled = true
            return
        }

        if (len != CODE_LENGTH) {
            binding.inputs.getChildAt(len).isEnabled = true
        }
    }

    private fun launchLogin() {
        // Progress covers the suspend call; the token arrives through loginResult.
        launch {
            showDefaultProgress()
            viewModel.verifyAndLogin(mobileWithPrefix, inputCode)
            dismissProgress()
        }
    }

    private fun launchThirdBind() {
        // These come from the bundle passed to openBind; if either is missing or blank, no bind
        // request is made.
        val type = intent.getStringExtra("type")
        val code = intent.getStringExtra("code")
        if (type.isNullOrBlank() || code.isNullOrBlank()) {
            return
        }
        launch {
            showDefaultProgress()
            val req = V3ThirdBindReq().apply {
                mobile = mobileWithPrefix
                this.code = code
                verifyCode = inputCode
            }
            viewModel.bindThird(type, req)
            dismissProgress()
        }
    }

    /**
     * Logs in with the token, then reports the "mobile" channel only when isRegister equals 1.
     */
    private fun handleLoginSuccess(resp: TokenResp) {
        launch {
            showDefaultProgress()
            loginSuccessDelegate.login(resp)
            dismissProgress()
            if (resp.isRegister == 1) {
                onMobileSubmitted("mobile")
            }
        }
    }

    private fun handleLoginTypeSuccess(resp: TokenResp) {
        launch {
            showDefaultProgress()
            loginSuccessDelegate.login(resp)
            dismissProgress()
            // The bind flow always reports, using the third-party type or "" when the extra is
            // missing.
            val type = intent.getStringExtra("type") ?: ""
            onMobileSubmitted(type)
        }
    }

    private fun sendVerifyCode() {
        // Without both GeeTest values, no SMS request is sent, but the countdown still starts and
        // the too-frequent error is shown.
        if (args.geeTestChallenge.isNullOrBlank() || args.geeTestValidate.isNullOrBlank()) {
            startCountDown()
            showError("请求过于频繁，请稍后重试！")
            return
        }
        // Both password flows share the "pwd" type; an unknown action sends "".
        val requestType = when (actionType) {
            ACTION_TYPE_UPDATE_PWD, ACTION_TYPE_FORGET_PWD -> "pwd"
            ACTION_TYPE_LOGIN_BIND -> "bind"
            ACTION_TYPE_LOGIN -> "login"
            else -> ""
        }
        viewModel.sendCode(mobileWithPrefix, args.geeTestChallenge, args.geeTestValidate, requestType)
    }

    private fun onSendCodeClicked() {
        binding.errorTv.setVisible(false)
        // The countdown starts before the request, so the button is disabled at once. This path
        // uses sendCodeByGeeTest and does not use the GeeTest values from args.
        startCountDown()
        showDefaultProgress()
        val requestType = when (actionType) {
            ACTION_TYPE_UPDATE_PWD, ACTION_TYPE_FORGET_PWD -> "pwd"
            ACTION_TYPE_LOGIN_BIND -> "bind"
            ACTION_TYPE_LOGIN -> "login"
            else -> ""
        }
        viewModel.sendCodeByGeeTest(mobileWithPrefix, requestType)
    }

    private fun startCountDown() {
        binding.sendSmsTv.isEnabled = false
        // Cancelling first restarts the full 60 seconds even if a countdown is already running.
        countDownTimer.cancel()
        countDownTimer.start()
    }

    private fun createCountDownTimer() {
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left shows as 59s.
                val count = (millisUntilFinished / 1000).toInt()
                binding.sendSmsTv.text = "重新发送（${count}s）"
            }

            override fun onFinish() {
                // Re-enables resend once the 60 seconds have passed.
                binding.sendSmsTv.isEnabled = true
                binding.sendSmsTv.text = "获取验证码"
            }
        }
    }

    private fun showError(errorMessage: String?) {
        binding.errorTv.setVisible(true)
        // errorMsg is a data-binding variable shown in the layout's error view.
        binding.errorMsg = errorMessage
    }

    private fun launchSendVerifyCode() {
        launch {
            showDefaultProgress()
            viewModel.verifyCode(mobileWithPrefix, inputCode)
            dismissProgress()
        }
    }

    private fun navigateToUpdatePassword() {
        // Both branches pass the number without the "+86-" prefix, plus the typed code. finish()
        // removes this screen, so Back does not return to it.
        if (actionType == ACTION_TYPE_FORGET_PWD) {
            UpdateLoginPwdActivity.launchForgetPwd(this, mobile, inputCode)
            finish()
            return
        }
        UpdateLoginPwdActivity.launchUpdatePwd(this, mobile, inputCode)
        finish()
    }

    private fun onMobileSubmitted(code: String) {
        // The parameter carries the channel (the "mobile" literal or the bind type), not the
        // verification code.
        SdkManager.updateSdkType(code, true)
        trackChannel(code)
    }

    private fun trackChannel(channel: String) {
        // Records a registerSuccess behaviour event with the channel as an extra field.
        val data = BehaviorData(UserDataMap.registerSuccess).putExpand("channel", channel)
        report(data)
    }

}
