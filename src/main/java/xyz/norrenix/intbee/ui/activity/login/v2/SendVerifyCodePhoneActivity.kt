/*
 * Runs a phone-entry screen shared by the forgot-password and first-login phone-binding flows. The
 * Launcher functions store "forgetPwd" or "bind" under actionType in the start bundle. The
 * actionType delegate reads that value back and uses it to pick the title and the next screen.
 * Submitting validates the raw number, captcha-verifies it with a "+86-" prefix, and on success
 * proceedNext opens the matching verify-code screen. That screen receives the raw number, the
 * captcha account and ticket, and the incoming extras.
 */
package xyz.norrenix.intbee.ui.activity.login.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.CaptchaVerifier
import xyz.norrenix.intbee.common.VerifyResult
import xyz.norrenix.intbee.databinding.ActivityLoginPhoneBinding
import xyz.norrenix.intbee.util.IntentExtras
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.ui.activity.login.v2.viewmodel.SendVerifyCodePhoneViewModel
import xyz.norrenix.intbee.utils.ValidationUtils

class SendVerifyCodePhoneActivity : BaseActivityWithDataBinding<SendVerifyCodePhoneViewModel, ActivityLoginPhoneBinding>() {
    companion object Launcher {
        private const val ACTION_TYPE_KEY = "actionType"

        /**
         * Writes into the caller's bundle, so a bundle passed in is changed; when none is passed,
         * a new one is used.
         */
        fun launchForgetPwd(context: Context, bundle: Bundle = Bundle()) {
            bundle.putString(ACTION_TYPE_KEY, "forgetPwd")
            startWithType(context, bundle)
        }

        fun launchBind(context: Context, bundle: Bundle = Bundle()) {
            bundle.putString(ACTION_TYPE_KEY, "bind")
            startWithType(context, bundle)
        }

        private fun startWithType(context: Context, bundle: Bundle = Bundle()) {
            val intent = Intent(context, SendVerifyCodePhoneActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_login_phone

    private var user:VerifyResult? = null

    /**
     * Falls back to "forgetPwd" when the extra is absent, so a start without a Launcher function
     * behaves like forgot-password.
     */
    private val actionType by IntentExtras.stringDelegate(ACTION_TYPE_KEY,"forgetPwd")
        private  fun setupTitle() {
            ViewUtils.setVisible(binding.titleFl.bottomLine, false)
            // Any other action type leaves the title empty.
            binding.titleFl.title = when (actionType) {
                "forgetPwd" -> "忘记密码"
                "bind" -> "首次登陆绑定手机"
                else -> ""
            }
        }

    private fun isPhoneValid():Boolean{
        // Checks the unprefixed text; the "+86-" prefix is added only in submitPhone.
        if (!ValidationUtils.isValidPhone(phoneNumber)) {
            showMessage("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun submitPhone(){
        // Same branching as the login screen. A null result or any code except -1 and -2 calls
        // proceedNext, -1 returns silently, and -2 shows a retry message.
        CaptchaVerifier(this).verify("+86-$phoneNumber") {result->
            user =  result
            if (result == null){
                proceedNext()
            }else if (result.code == -1){
                return@verify
            }else if (result.code == -2) {
                onRequestError(-1, "校验请求失败，请重试！");
            }else{
                proceedNext()
            }
        }
    }

    private val phoneNumber: String
        get() = binding.phoneNumEt.text.toString()


    private fun buildExtras():Bundle{
        val bundle = Bundle()
        intent.extras?.let {  bundle.putAll(it) }
        return bundle
    }

    private fun buildLoginParams(): CheckVerifyCodeParams {
        // Passes the unprefixed number, unlike the captcha call; user is null-tolerant, and
        // missing fields become empty strings.
        return CheckVerifyCodeParams(phoneNumber,user?.account?:"",user?.ticket?:"")
    }



    private fun goToVerifyCodeForget() {
        val extras = buildExtras()
        // proceedNext sends every non-"bind" type here, so a type other than "forgetPwd" launches
        // nothing.
        if (actionType == "forgetPwd") {
            CheckVerifyCodeActivity.launchForgetPwd(this, buildLoginParams(), extras)
            // Closes this screen after launching the forgot-password code screen; the bind path
            // keeps it open.
            finish()
        }
    }

    private fun goToVerifyCodeBind() {
        val extras = Bundle().apply {
            putString("code", intent.getStringExtra("code"))
            putString("type", intent.getStringExtra("type"))
            // Runs after the explicit puts, so any key also present in the intent extras,
            // including code and type, takes the intent's value.
            putAll(buildExtras())
        }
        CheckVerifyCodeActivity.launchBind(this, buildLoginParams(), extras)
    }

    private fun proceedNext() {
        // Only an exact "bind" goes to the bind flow; everything else goes to the forgot-password
        // path.
        if (actionType == "bind") {
            goToVerifyCodeBind()
        } else {
            goToVerifyCodeForget()
        }
    }

    public override fun initView() {
        setupTitle()
    }

    override fun loadData() {

    }


    override fun observeViewModel() {
        viewModel.phone.observe(this){
            // Enables submit only for a non-blank 11-character value, for example "13800138000".
            binding.submitBtn.isEnabled = !it.isNullOrBlank() && it.length == 11
        }
    }



    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submitBtn ->if(isPhoneValid()){
                submitPhone()
            }
        }
    }
}
