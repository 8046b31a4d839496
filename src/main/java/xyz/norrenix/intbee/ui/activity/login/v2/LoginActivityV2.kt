/*
 * Runs the phone-number login screen. The submit button is enabled only while the view model's
 * mobile value is an 11-character, non-blank string, and that value is prefilled from the local
 * cache. On submit, the typed number is checked, then captcha-verified with a "+86-" prefix. The
 * result is stored in user, and the screen either opens the verify-code screen with the raw
 * number, the result's account and ticket, and this activity's own extras, or shows an error.
 * Activity results are forwarded to the other-way login component created in initView.
 */
package xyz.norrenix.intbee.ui.activity.login.v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.maning.imagebrowserlibrary.utils.immersionbar.ImmersionBar
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.CaptchaVerifier
import xyz.norrenix.intbee.common.VerifyResult
import xyz.norrenix.intbee.common.cache.LocalCache
import xyz.norrenix.intbee.databinding.ActivityLoginV2Binding
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.ui.activity.login.v2.component.OtherWayLoginComponent
import xyz.norrenix.intbee.ui.activity.login.v2.viewmodel.LoginViewModel
import xyz.norrenix.intbee.utils.ValidationUtils

class LoginActivityV2 :
    BaseActivityWithDataBinding<LoginViewModel, ActivityLoginV2Binding>() {

    override fun getLayoutId() = R.layout.activity_login_v2

    /**
     * Set in initView; onActivityResult uses it, so it must be created before any result arrives,
     * or the lateinit access throws.
     */
    private lateinit var otherWayLoginComponent: OtherWayLoginComponent

    /**
     * Last captcha result; buildLoginParams falls back to empty account and ticket when it is
     * null.
     */
    private var user:VerifyResult? = null

    public override fun initView() {
        otherWayLoginComponent = OtherWayLoginComponent(this)
        otherWayLoginComponent.attach(binding.root)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.white).init()
    }


    override fun loadData() {

    }


    override fun observeViewModel() {
        viewModel.mobile.observe(this){
            // For example, "1380013800" (10 characters) keeps the button disabled, and
            // "13800138000" enables it.
            binding.submitBtn.isEnabled = !it.isNullOrBlank() && it.length == 11
        }
        // Called after the observer is registered, so a cached phone written into mobile also
        // drives the button state.
        loadCachedPhone()
    }

    /**
     * 其他方式登录回调
     */
    override fun onActivityResult(requestCode : Int, resultCode: Int, data:Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        otherWayLoginComponent.handleActivityResult(requestCode, resultCode, data)
    }



    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.accountLoginTv -> goToAccountLogin()

            R.id.submitBtn ->if(isPhoneValid()){
                submitPhone()
            }
        }
    }

    private fun isPhoneValid():Boolean{
        val phoneText = binding.phoneNumEt.text.toString()
        if (!ValidationUtils.isValidPhone(phoneText)) {
            showErrorMessage("请输入正确的手机号码")
            return false
        }
        return true
    }

    private fun submitPhone(){
        ViewUtils.setVisible(binding.errorTv, false)
        // A null result or any code other than -1 and -2 proceeds to the code screen. For -1 the
        // callback returns with no UI change, and for -2 an error message is shown.
        CaptchaVerifier(this).verify(phoneNumber) {result->
            user =  result
            if (result == null){
                goToVerifyCode()
            }else if (result.code == -1){
                return@verify
            }else if (result.code == -2) {
                onRequestError(-1, "校验请求失败，请重试！");
            }else{
                goToVerifyCode()
            }
        }
    }

    /**
     * Used only for the captcha call. For example, "13800138000" becomes "+86-13800138000", while
     * buildLoginParams sends the unprefixed text.
     */
    private val phoneNumber: String get() = "+86-" + binding.phoneNumEt.text


    private fun buildExtras():Bundle{
        val bundle = Bundle()
        // Copies every extra this activity was started with, so the next screen gets them; with no
        // extras the bundle stays empty.
        intent.extras?.let {  bundle.putAll(it) }
        return bundle
    }

    private fun loadCachedPhone(){
        val cachedPhone = LocalCache.getDefault().phone
        // A null or blank cached value leaves mobile unchanged.
        if (cachedPhone.isNullOrBlank() == false) {
            viewModel.mobile.value = cachedPhone
        }
    }

    private fun buildLoginParams(): CheckVerifyCodeParams {
        return CheckVerifyCodeParams(binding.phoneNumEt.text.toString(),user?.account?:"",user?.ticket?:"")
    }

    private fun goToAccountLogin() {
        ViewUtils.setVisible(binding.errorTv, false)
        openActivity(AccountLoginActivity::class.java, buildExtras())
    }

    private fun goToVerifyCode() {
        CheckVerifyCodeActivity.launchLogin(this,buildLoginParams(), buildExtras())
    }

    private fun showErrorMessage(msg: String?) {
        ViewUtils.setVisible(binding.errorTv, true)
        binding.error = msg
    }

    /**
     * Also reached from submitPhone with code -1 when verification returns -2; the code is not
     * used here, and msg is shown in errorTv.
     */
    override fun onRequestError(code: Int, msg: String?) {
        dismissLoading()
        showErrorMessage(msg)
    }
}
