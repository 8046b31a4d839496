/*
 * Verifies the account's current mobile number by SMS before it can be changed. Tapping the code
 * view's request button runs a GeeTest check on the cached number, then asks the view model either
 * to send the code or to verify the GeeTest result. The next button is enabled from the view
 * model's message data, and a click on it submits the typed code for checking. When the view model
 * reports a successful mobile check, the code is handed to PhoneBindChangeActivity and this screen
 * closes. Title, action type and navigation are open for subclasses to override.
 */
package xyz.norrenix.intbee.ui.account.phonebind

import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.GeeTestHelper
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.databinding.ActivityPhoneBindAuthBinding
import xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthState
import xyz.norrenix.intbee.ui.account.phonebind.viewmodel.PhoneBindAuthViewModel

/**
 * 手机改绑页面
 */
open class PhoneBindAuthActivity : BaseActivityWithDataBinding<PhoneBindAuthViewModel, ActivityPhoneBindAuthBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_phone_bind_auth

    override fun setupViews() {
        // 标题设置
        binding.setTitle(getPageTitle())
        setupVerifyCodeView()
    }

    override fun setupObservers() {
        viewModel.run {
            getMessageLiveData().observe(this@PhoneBindAuthActivity) {
                updateSubmitEnabled(it)
            }
            getAuthStateEvent().observe(this@PhoneBindAuthActivity) {
                onVerifyStateChanged(it)
            }
        }
    }

    override fun initListeners() = Unit

    private fun setupVerifyCodeView() {
        binding.verifiedCodeV.apply {
            // The countdown is started by hand in sendVerifyCode, only in the branches that send a
            // request, so results with code -1 or -2 never start it.
            setAutoCountDown(false)
            setRequestVerifyCode { sendVerifyCode() }
            // No typed number gates this button, because the number to verify comes from AppCache
            // and not from an input field.
            enableResend()
        }
    }

    private fun sendVerifyCode() {
        // A null result sends the code through the view model without challenge data. Code -1 does
        // nothing, and code -2 only shows a toast. Any other code starts the countdown and passes
        // challenge, validate and the action type to verifyGeeTest.
        GeeTestHelper(this)
            .startVerify(
                "+86-" + AppCache.getInstance().userInfo?.mobile
            ) { result ->
                if (result == null) {
                    viewModel.sendVerifyCode(getActionType())
                    binding.verifiedCodeV.startCountDown()
                } else if (result.code != -1) {
                    if (result.code != -2) {
                        binding.verifiedCodeV.startCountDown()
                        viewModel.verifyGeeTest(result.challenge, result.validate, getActionType())
                    } else {
                        showToast("\u6821\u9a8c\u8bf7\u6c42\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\uff01")
                    }
                }
            }
    }

    private fun updateSubmitEnabled(data: String?) {
        // A null or whitespace-only message keeps the next button disabled.
        binding.nextBtn.isEnabled = !data.isNullOrBlank()
    }

    private fun onVerifyStateChanged(state: PhoneBindAuthState?) {
        // sendSmsSuccess is checked first, so a state with both flags set only shows the toast and
        // does not navigate.
        state ?: return
        if (state.sendSmsSuccess) {
            showToast("\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001")
        } else if (state.checkMobileSuccess) {
            navigateToChange()
        }
    }

    protected open fun getPageTitle(): String = "\u4fee\u6539\u624b\u673a\u53f7"

    protected open fun navigateToChange() {
        val args = Bundle().apply {
            // Carries the code that verified the old number; PhoneBindChangeActivity reads it
            // under the same key and sends it with the change request.
            putString("oldVerifyCode", binding.verifiedCodeV.verifyCode)
        }
        startActivityWithExtras(PhoneBindChangeActivity::class.java, args)
        // Finishing removes this screen from the back stack, so going back from the change screen
        // skips it.
        finish()
    }

    /**
     * Sent as the action type with every send, GeeTest and check call here;
     * PhoneBindChangeActivity uses the same value as its flag.
     */
    protected open fun getActionType(): String = "updatemobile"

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.nextBtn) {
            viewModel.checkVerifyCode(binding.verifiedCodeV.verifyCode, getActionType())
        }
    }
}
