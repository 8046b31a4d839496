/*
 * Password login screen. LiveData observers for phone and password keep the submit button's
 * enabled state current. On submit, the phone is checked, then after a 100 ms post the agreement
 * is checked through OtherWayLoginComponent, and the hashed password goes to the view model.
 * Results come back through loginResult to LoginController, and failures come back through
 * errorEvent to handleLoginFailure. The last used phone from AppCache is prefilled once the
 * observers exist.
 */
package xyz.norrenix.intbee.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.screenshot.CryptoUtils
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.ActivityAccountLoginBinding
import xyz.norrenix.intbee.network.ErrorCodes
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.login.component.OtherWayLoginComponent
import xyz.norrenix.intbee.ui.login.viewmodel.AccountLoginViewModel
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.utils.CommonUtils

class AccountLoginActivity :
    BaseActivityWithDataBinding<AccountLoginViewModel, ActivityAccountLoginBinding>() {
    /**
     * Created in setupViews; onActivityResult forwards to it, so it must be set before any result
     * arrives.
     */
    private lateinit var otherWayLoginComponent: OtherWayLoginComponent

    override fun getLayoutId() = R.layout.activity_account_login

    override fun setupViews() {
        otherWayLoginComponent = OtherWayLoginComponent(this)
        otherWayLoginComponent.attachRootView(binding.root)
    }

    override fun setupObservers() {
        // Both observers ignore the emitted value and re-read phone and password from the views.
        viewModel.mobile.observe(this) { 
            // 监听手机号变化，更新按钮状态
            updateSubmitButtonState()
        }
        viewModel.password.observe(this) { 
            // 监听密码变化，更新按钮状态
            updateSubmitButtonState()
        }
        // A null emission on either event would throw at the !!.
        viewModel.loginResult.observe(this) {
            loginWithToken(it!!)
        }
        viewModel.errorEvent.observe(this) {
            handleLoginFailure(it!!)
        }
        // Runs after the observers are registered, so a prefilled phone also recomputes the button
        // state.
        prefillPhone()
    }

    private fun prefillPhone() {
        val phone = AppCache.getInstance().getLastPhoneNum()
        if (!phone.isNullOrBlank()) {
            viewModel.mobile.value = phone
        }
    }

    override fun initListeners() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        otherWayLoginComponent.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.smsLoginTv -> {
                // The SMS-login link only closes this screen and does not start another one.
                finish()
            }
            R.id.submitBtn -> {
                hideKeyboard()
                // A bad phone writes its message and stops at once, with no delay and no agreement
                // check.
                if (!validatePhone()) {
                    return
                }
                // The agreement check and login run 100 ms after hideKeyboard. The old error text
                // is cleared only once the agreement is accepted.
                postRunnableDelayed({
                    otherWayLoginComponent.checkAgreementThen {
                        clearError()
                        login()
                    }
                }, 100)
            }
            R.id.forgetPwdTv -> {
                jumpToVerifyCode()
            }
        }
    }

    private fun validatePhone(): Boolean {
        if (!CommonUtils.isMobile(binding.phoneNumEt.text.toString())) {
            binding.errorTv.text = "输入的手机号有误，请重新输入！"
            return false
        }
        return true
    }

    private fun clearError() {
        binding.errorTv.text = ""
    }

    /**
     * Returns a fresh bundle holding every extra of the launching intent, or an empty bundle if
     * there are none.
     */
    private fun copyIntentExtras(): Bundle {
        return Bundle().apply {
            intent.extras?.let { putAll(it) }
        }
    }

    private fun handleLoginFailure(err: ApiException) {
        dismissProgress()
        // Codes 3005 and 3006 get fixed messages. Any other code goes to reportError, which shows
        // the server message or a fallback.
        when (err.code) {
            ErrorCodes.CODE_3005 -> showError("手机号还未注册！")
            ErrorCodes.CODE_3006 -> showError("密码错误，请重新输入！")
            else -> reportError(err.code, err.message)
        }
    }

    /**
     * Shows progress around LoginController.login. A false result shows a retry message, and
     * nothing is shown here on success.
     */
    private fun loginWithToken(resp: TokenResp) {
        launch {
            showDefaultProgress()
            val result = loginController.login(resp)
            dismissProgress()
            if (!result) {
                showError("登录失败，请重试")
            }
        }
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(xyz.norrenix.intbee.R.color.white)
            .init()
    }

    override fun reportError(code: Int, message: String?) {
        // Also closes the progress dialog, so a failure never leaves the spinner up.
        dismissProgress()
        showError(message ?: "未知错误")
    }

    private fun updateSubmitButtonState() {
        val phone = binding.phoneNumEt.text.toString()
        val password = binding.pwdEt.password
        
        // Enabled only when the phone is exactly 11 characters and the password has at least 6.
        // For example, a valid phone with a 5-character password keeps the button disabled.
        binding.submitBtn.isEnabled = phone.isNotBlank() && !password.isNullOrBlank() && 
                                      phone.length == 11 && password.length >= 6
    }

    private fun login() {
        // The server gets the phone with a "+86-" prefix, and the password as the lowercased MD5
        // of the entered text, never the raw text.
        val mobile = "+86-" + binding.phoneNumEt.text
        val password = CryptoUtils.encryptToMD5(binding.pwdEt.password).lowercase()
        launch {
            viewModel.login(mobile, password)
        }
    }

    private fun showError(message: String) {
        binding.errorTv.text = message
    }

    // activity 之间的跳转
    private fun jumpToVerifyCode() {
        // The forget-password flow receives the same extras this screen was launched with.
        val extras = Bundle().apply {
            putAll(copyIntentExtras())
        }
        SendVerifyCodePhoneActivity.launchForgetPwd(this, extras)
    }

    /**
     * Created when the activity object is constructed, with this activity passed in.
     */
    private val loginController = LoginController(this)
}
