/*
 * Collects a phone number, runs a GeeTest check on it, then opens CheckVerifyCodeActivity for
 * either the bind flow or the forgot-password flow. The launchers write the actionType extra,
 * which defaults to the forgot-password type and decides both the title and the next screen. On
 * submit the number must pass CommonUtils.isMobile. GeeTestHelper's callback then stores its
 * result in checkResult before navigating, so buildCheckVerifyExtra can read the challenge and
 * validate values. All launch extras are forwarded to the next screen.
 */
package xyz.norrenix.intbee.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.GeeTestHelper
import xyz.norrenix.intbee.common.GeeTestResult
import xyz.norrenix.intbee.databinding.ActivityLoginPhoneBinding
import xyz.norrenix.intbee.ui.login.viewmodel.SendVerifyCodePhoneViewModel
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.CommonUtils

class SendVerifyCodePhoneActivity : BaseActivityWithDataBinding<SendVerifyCodePhoneViewModel, ActivityLoginPhoneBinding>() {


    companion object Launcher {

        private const val actionTypeKey: String = "actionType"

        private fun launch(context: Context, bundle: Bundle = Bundle()) {
            val intent = Intent(context, SendVerifyCodePhoneActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Writes actionType into the given bundle, so a bundle passed in by the caller is changed
         * as well.
         */
        fun launchForgetPwd(context: Context, bundle: Bundle = Bundle()) {
            bundle.putString(actionTypeKey, LoginActionType.forgetPwdType)
            launch(context, bundle)
        }

        fun launchBind(context: Context, bundle: Bundle = Bundle()) {
            bundle.putString(actionTypeKey, LoginActionType.bindType)
            launch(context, bundle)
        }

    }

    private var checkResult: GeeTestResult? = null
    private val actionType by extraDelegateWithDefault(actionTypeKey, LoginActionType.forgetPwdType)

    protected override fun getLayoutId(): Int = R.layout.activity_login_phone

    override fun setupViews() {
        initTitle()
    }

    protected override fun initListeners() {
    }

    override fun setupObservers() {
        viewModel.phone.observe(this) { phone -> updateSubmitEnabled(phone) }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submitBtn -> if (validatePhone()) {
                requestVerifyCode()
            }
        }
    }

    private fun updateSubmitEnabled(phone: String?) {
        // This is only a coarse gate: any non-blank 11-character value enables the button, and
        // validatePhone does the real format check on click.
        binding.submitBtn.isEnabled = !phone.isNullOrBlank() && phone.length == 11
    }

    private fun validatePhone(): Boolean {
        if (!CommonUtils.isMobile(phone)) {
            showToast("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun requestVerifyCode() {
        val geeTestHelper = GeeTestHelper(this)
        // The number is sent with a +86- prefix, so input 13800000000 reaches the helper as
        // +86-13800000000.
        geeTestHelper.startVerify("+86-$phone") { result ->
            checkResult = result
            // checkResult is stored before branching, so a null result leaves it null and the next
            // screen gets empty GeeTest values. Code -1 returns with no feedback, -2 reports an
            // error and stays on this screen, and null or any other code moves on.
            if (result == null) {
                navigateNext()
            } else {
                if (result.code == -1) {
                    return@startVerify
                } else if (result.code == -2) {
                    reportError(-1, "校验请求失败，请重试！")
                } else {
                    navigateNext()
                }
            }
        }
    }

    private fun navigateNext() {
        when (actionType) {
            LoginActionType.bindType -> navigateBind()
            else -> navigateForgetPwd()
        }
    }

    private fun navigateBind() {
        val extras = Bundle().apply {
            putString("code", intent.getStringExtra("code"))
            putString("type", intent.getStringExtra("type"))
            putAll(copyIntentExtras())
        }
        // Unlike the forgot-password path, this screen is not finished here, so back navigation
        // returns to it.
        CheckVerifyCodeActivity.openBind(this, buildCheckVerifyExtra(), extras)
    }

    private fun navigateForgetPwd() {
        val extras = Bundle().apply { putAll(copyIntentExtras()) }
        // Only forgetPwdType reaches a next screen, so any other non-bind action type makes the
        // submit do nothing after verification.
        when (actionType) {
            LoginActionType.forgetPwdType-> {
                CheckVerifyCodeActivity.openForgetPwd(this, buildCheckVerifyExtra(), extras)
                finish()
            }
        }
    }

    private fun copyIntentExtras(): Bundle {
        val extras = Bundle()
        intent.extras?.let { extras.putAll(it) }
        return extras
    }

    private fun buildCheckVerifyExtra(): CheckVerifyExtra {
        // A missing result or missing fields fall back to empty strings, so the extra can always
        // be built.
        val challenge = checkResult?.challenge ?: ""
        val validate = checkResult?.validate ?: ""
        return CheckVerifyExtra(
            mobile = phone,
            geeTestChallenge = challenge,
            geeTestValidate = validate,
        )
    }

    private fun initTitle() {
        binding.titleContent.bottomLine.setVisible(false)
        binding.titleContent.setTitle(
                when (actionType) {
                    LoginActionType.bindType -> "首次登陆绑定手机"
                    LoginActionType.forgetPwdType -> "忘记密码"
                    else -> ""
                },
            )
    }

    private val phone: String
        get() = binding.phoneNumEt.text.toString()
}
