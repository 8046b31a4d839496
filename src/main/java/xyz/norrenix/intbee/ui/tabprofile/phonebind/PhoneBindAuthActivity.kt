/*
 * Confirms the user owns the currently bound phone before they can change it. Tapping the code
 * request first runs a captcha check on the cached mobile number. Depending on the result, the
 * screen asks the view model to send a plain or captcha-backed code, and then starts the countdown
 * by hand. The entered code enables the next button, and the view model checks it. Once the view
 * model reports the code as verified, the screen passes that code to the change screen and closes.
 */
package xyz.norrenix.intbee.ui.tabprofile.phonebind

import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.CaptchaVerifier
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.databinding.ActivityPhoneBindAuthBinding
import xyz.norrenix.intbee.ui.tabprofile.phonebind.viewmodel.PhoneBindAuthViewModel

class PhoneBindAuthActivity : BaseActivityWithDataBinding<PhoneBindAuthViewModel, ActivityPhoneBindAuthBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_phone_bind_auth

    override fun setupViews() {
        initVerifyCodeView()
    }

    override fun loadData() {
    }

    override fun observeViewModel() {
        viewModel.verifyCode.observe(this) {
            binding.nextBtn.isEnabled = !it.isNullOrBlank()
        }
        // isCodeSent is tested first, so a state with both flags set only shows the toast.
        viewModel.verifyState.observe(this) {
            if (it == null) return@observe
            if (it.isCodeSent) {
                showToast("验证码已发送")
            } else if (it.isVerified) {
                openPhoneChange()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.nextBtn -> viewModel.checkVerifyCode(binding.verifiedCodeV.verifyCode)
        }
    }

    private fun sendVerifyCode() {
        // Uses the same "+86-" prefixed format that the change screen builds for the new number.
        val phone = "+86-" + LocalCache.getDefault().user?.mobile
        // A null result sends a plain code, status -1 does nothing, and -2 shows a retry toast.
        // Any other result starts the countdown and sends the challenge and validate values.
        CaptchaVerifier(this).verify(phone) {
            if (it == null) {
                viewModel.sendVerifyCode()
                binding.verifiedCodeV.startCountDown()
            } else if (it.status == -1) {
                // nothing to do
            } else if (it.status == -2) {
                showToast("校验请求失败，请重试！")
            } else {
                binding.verifiedCodeV.startCountDown()
                viewModel.sendVerifyCodeWithCaptcha(it.challenge, it.validate)
            }
        }
    }

    private fun initVerifyCodeView() {
        // 本页面不让自动启动计时器
        binding.verifiedCodeV.setAutoCountDown(false)
        // Because auto countdown is off, the timer starts only inside the captcha callback once a
        // send is actually attempted.
        binding.verifiedCodeV.setRequestVerifyCode {
            sendVerifyCode()
        }
        binding.verifiedCodeV.enableRequest()
    }

    private fun openPhoneChange() {
        val bundle = Bundle().apply {
            // The entered code is read from the view at this moment and travels to the change
            // screen as its old-phone proof.
            putString("oldVerifyCode", binding.verifiedCodeV.verifyCode)
        }
        openActivity(PhoneBindChangeActivity::class.java, bundle)
        // Finishing here means that going back from the change screen skips this step.
        finish()
    }
}
