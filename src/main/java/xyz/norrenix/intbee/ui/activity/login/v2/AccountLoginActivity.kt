/*
 * Runs the phone-and-password login screen: clicks validate the phone, hash the password and call
 * the view model's login, and the view model's LiveData feeds results back to the screen. A token
 * result is completed by the presenter inside a coroutine, and known API error codes are shown in
 * the error text view. The other-login component attached at init also receives this activity's
 * results.
 */
package xyz.norrenix.intbee.ui.activity.login.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import lib.android.common.crypto.MD5
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.data.response.TokenResp
import xyz.norrenix.intbee.databinding.ActivityAccountLoginBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.ui.activity.login.v2.component.OtherWayLoginComponent
import xyz.norrenix.intbee.ui.activity.login.v2.viewmodel.AccountLoginViewModel
import xyz.norrenix.intbee.util.ViewUtils

class AccountLoginActivity : BaseActivityWithDataBinding<AccountLoginViewModel, ActivityAccountLoginBinding>() {

    /**
     * Built together with the activity, which passes itself; it is only used to finish login once
     * a token arrives.
     */
    private val presenter = AccountLoginPresenter(this)
    private lateinit var otherWayLoginComponent: OtherWayLoginComponent


    override fun initComponent() {
        otherWayLoginComponent = OtherWayLoginComponent(this).apply {
            attachTo(getBinding().root)
        }
    }

    override fun observeViewModel() {

        // Toast and error updates both re-check whether the submit button may be enabled.
        getViewModel().toastMessage.observe(this) {
            updateSubmitButton()
        }

        getViewModel().errorMessage.observe(this) { _ ->
            updateSubmitButton()
        }

        getViewModel().tokenResult.observe(this) {
            // A null token posted here throws.
            loginWithToken(it!!)
        }

        getViewModel().loginEvent.observe(this) {
            handleApiError(it)
        }
        // Runs after the observers are registered, so the cached phone set into toastMessage
        // reaches the observer above and re-checks the button.
        prefillPhone()

    }

    private fun prefillPhone() {
        LocalCache.getDefault().getLoginPhone()
            .takeIf { !it.isNullOrBlank() }
            ?.let { phone ->
                getViewModel().toastMessage.setValue(phone)
            }

    }

    private fun handleApiError(e: ApiException) {
        hideLoading()
        // Codes 3005 and 3006 get fixed messages; any other code goes to onRequestError with the
        // exception's message.
        when(e.getCode()) {
           3005 ->  showError("手机号还未注册！")
           3006 ->  showError("密码错误，请重新输入！")
            else -> onRequestError(e.getCode(), e.message)
        }
    }



    override fun onRequestError(code: Int, msg: String?) {
        hideLoading()
        showError(msg ?: "未知错误")
    }

    private fun showError(msg: String) {
        getBinding().errorTv.text = msg
    }

    private fun loginWithToken(
        token: TokenResp
    ) = launch {
        // Runs in a coroutine: the loading indicator brackets the presenter call, and a false
        // result shows a retry message.
        showLoading()
        val result = presenter.completeLogin(token)
        hideLoading()
        if (!result) {
            showError("登录失败，请重试")
        }
    }


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        otherWayLoginComponent.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        super.onClick(v)

        when (v.id) {
            R.id.smsLoginTv -> doSmsLogin()
            R.id.submitBtn -> {
                // An invalid phone leaves the message set by checkPhoneNumber in place and sends
                // no request.
                if (checkPhoneNumber()) {
                    clearError()
                    doPasswordLogin()
                }
            }

            R.id.forgetPwdTv -> {
                openForgotPassword()
            }
        }
    }

    override fun loadData() {}


    override fun initStatusBar() {
        ImmersionBar
            .with(this)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_login
    }


    private fun checkPhoneNumber(): Boolean {
        val content = getBinding()?.phoneNumEt?.text.toString()
        if (!ViewUtils.isPhoneNumber(content)) {
            getBinding()?.errorTv?.text = "输入的手机号有误，请重新输入！"
            return false
        }
        return true
    }

    private fun clearError() {
        getBinding()?.errorTv?.text = ""
    }


    private fun copyIntentExtras(): Bundle {
        val bundle = Bundle()
        val extras = intent.extras
        extras?.let { bundle.putAll(extras) }
        return bundle
    }

    private fun updateSubmitButton() {
        val phone = getBinding()?.phoneNumEt?.text?.toString() ?: ""
        val pwd = getBinding()?.pwdEt?.password ?: ""
        // Enabled only for an 11-character phone and a password of 6 or more characters; an
        // 11-space phone passes the length check but fails isNotBlank.
        getBinding()?.submitBtn?.isEnabled =
            phone.isNotBlank()
                    && pwd.isNotBlank()
                    && phone.length == 11
                    && pwd.length >= 6
    }

    private fun doPasswordLogin() {
        // Prefixes +86- to the raw field text, so 13800000000 becomes +86-13800000000.
        val phone = "+86-" + (getBinding()?.phoneNumEt?.text)
        // The password is sent as a lower-case MD5 hash
        val pwd = MD5.encryptToMD5(getBinding().pwdEt.password).toLowerCase()
        // The call's result is not used here; the screen reacts through the LiveData observed
        // above.
        launch {
            getViewModel().login(phone, pwd)
        }
    }

    private fun openForgotPassword() {
        // Passes every extra this activity was started with on to the verify-code screen.
        val bundle = Bundle().apply {
            putAll(copyIntentExtras())
        }
        SendVerifyCodePhoneActivity.start(this, bundle)
    }

    private fun doSmsLogin() {
        // SMS login just closes this screen, going back to the previous one on the back stack.
        finish()
    }




}
