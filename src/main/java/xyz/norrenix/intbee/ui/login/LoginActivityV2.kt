/*
 * Phone entry screen for code-based login. The mobile observer enables submit only for
 * 11-character input. On submit, the phone is validated, then after a 100 ms post and the
 * agreement check, a GeeTest check runs on the "+86-" number. Its result is stored in
 * verifyResult, and buildCheckParams later reads it when opening CheckVerifyCodeActivity. The
 * account-login link opens AccountLoginActivity with the extras this screen received.
 */
package xyz.norrenix.intbee.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.GeeTestHelper
import xyz.norrenix.intbee.common.GeeTestResult
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.ActivityLoginV2Binding
import xyz.norrenix.intbee.ui.login.component.OtherWayLoginComponent
import xyz.norrenix.intbee.ui.login.viewmodel.LoginViewModel
import xyz.norrenix.intbee.util.postRunnableDelayed
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils

class LoginActivityV2 : BaseActivityWithDataBinding<LoginViewModel, ActivityLoginV2Binding>() {

    private lateinit var otherWayLoginComponent: OtherWayLoginComponent
    /**
     * Overwritten by each GeeTest callback, possibly with null. buildCheckParams puts empty
     * strings in place of a missing challenge or validate.
     */
    private var verifyResult: GeeTestResult? = null

    override fun getLayoutId() = R.layout.activity_login_v2

    override fun setupViews() {
        otherWayLoginComponent = OtherWayLoginComponent(this)
        otherWayLoginComponent.attachRootView(binding.root)
    }

    override fun setupObservers() {
        viewModel.mobile.observe(this) { phone ->
            binding.submitBtn.isEnabled = !phone.isNullOrBlank() && phone.length == 11
        }
        // Runs after the observer is registered, so a prefilled phone enables the button right
        // away.
        prefillPhone()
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
            R.id.submitBtn -> {
                hideKeyboard()
                // A bad phone shows its message and returns before the delay and the agreement
                // check.
                if (!validatePhone()) {
                    return
                }
                postRunnableDelayed({
                    otherWayLoginComponent.checkAgreementThen {
                        clearErrorText()
                        requestVerifyCode()
                    }
                }, 100)
            }
            R.id.accountLoginTv -> {
                jumpToAccountLogin()
            }
        }
    }

    private fun prefillPhone() {
        val phone = AppCache.getInstance().getLastPhoneNum()
        if (!phone.isNullOrBlank()) {
            viewModel.mobile.value = phone
        }
    }

    private fun validatePhone(): Boolean {
        if (!CommonUtils.isMobile(binding.phoneNumEt.text.toString())) {
            showError("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun clearErrorText() {
        binding.errorTv.text = ""
    }

    private fun requestVerifyCode() {
        // Hides any earlier error before the check starts.
        binding.errorTv.setVisible(false)
        val geetestHelper = GeeTestHelper(this)
        geetestHelper.startVerify(getFullPhoneNumber()) {
            verifyResult = it
            // A null result still moves on to the code screen, with empty challenge and validate.
            if (it == null) {
                jumpToVerifyCode()
                return@startVerify
            }
            when (it.code) {
                -1 -> {
                }
                -2 -> {
                    // Code -2 is reported with code -1, which reportError ignores; only the
                    // message is shown.
                    reportError(-1, "校验请求失败，请重试！")
                }
                else -> {
                    // Every other code, including 0 and positive values, moves on to the code
                    // screen.
                    jumpToVerifyCode()
                }
            }
        }
    }

    private fun getFullPhoneNumber(): String {
        // Produces the prefixed form used for GeeTest. buildCheckParams passes the bare field text
        // instead.
        return "+86-" + binding.phoneNumEt.text
    }

    private fun copyIntentExtras(): Bundle {
        return Bundle().apply {
            intent.extras?.let { putAll(it) }
        }
    }

    private fun buildCheckParams(): CheckVerifyExtra {
        val challenge = verifyResult?.challenge ?: ""
        val validate = verifyResult?.validate ?: ""
        // Uses whatever verifyResult holds at call time, so it must be called after startVerify's
        // callback has assigned it.
        return CheckVerifyExtra(binding.phoneNumEt.text.toString(), challenge, validate)
    }

    /**
     * Shows the error through the binding variable errorMsg, while clearErrorText sets the view's
     * text directly.
     */
    private fun showError(message: String?) {
        binding.errorTv.setVisible(true)
        binding.errorMsg = message
    }

    private fun jumpToAccountLogin() {
        binding.errorTv.setVisible(false)
        val extras = Bundle().apply {
            putAll(copyIntentExtras())
        }
        // Starts the account screen on top of this one without finishing this screen.
        startActivityWithExtras(AccountLoginActivity::class.java, extras)
    }

    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(xyz.norrenix.intbee.R.color.white)
            .init()
    }

    override fun reportError(code: Int, message: String?) {
        // Closes any progress dialog first, then shows the message; the code is not used.
        dismissProgress()
        showError(message)
    }

    private fun jumpToVerifyCode() {
        val extras = Bundle().apply {
            putAll(copyIntentExtras())
        }
        // Sends the check parameters along with a copy of this screen's launch extras.
        CheckVerifyCodeActivity.openLogin(this, buildCheckParams(), extras)
    }
}
