/*
 * Lets the user enter and confirm a new password, then sends a reset request built from the mobile
 * number and verify code passed in by the launcher. The actionType extra only changes the title,
 * and both launchers reach the same reset call. Clicking submit clears the old error, checks the
 * password length and match, and builds a V3ResetPwdReq inside a coroutine. Success arrives
 * through the view model's finishEvent, which shows a toast and closes the screen. Failures come
 * back through reportError into the inline error text.
 */
package xyz.norrenix.intbee.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import xyz.norrenix.base.util.MD5.encryptToMD5
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.databinding.ActivityUpdateLoginPwdBinding
import xyz.norrenix.intbee.ui.login.viewmodel.UpdateLoginPwdViewModel
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.setVisible

class UpdateLoginPwdActivity : BaseActivityWithDataBinding<UpdateLoginPwdViewModel, ActivityUpdateLoginPwdBinding>() {


    companion object Launcher {

        private const val actionTypeKey: String = "actionType"

        private fun launch(context: Context, mobile: String, verifyCode: String, actionType: String) {
            val intent = Intent(context, UpdateLoginPwdActivity::class.java)
            intent.putExtra("mobile", mobile)
            intent.putExtra("verifyCode", verifyCode)
            intent.putExtra(actionTypeKey, actionType)
            context.startActivity(intent)
        }

        fun launchForgetPwd(context: Context, mobile: String, verifyCode: String) {
            launch(context, mobile, verifyCode, LoginActionType.forgetPwdType)
        }

        fun launchUpdatePwd(context: Context, mobile: String, verifyCode: String) {
            launch(context, mobile, verifyCode, LoginActionType.updatePwdType)
        }
    }

    private val actionType by extraDelegateWithDefault(actionTypeKey, LoginActionType.forgetPwdType)
    private val mobile by extraDelegateWithDefault("mobile", "")
    private val verifyCode by extraDelegateWithDefault("verifyCode", "")

    protected override fun getLayoutId(): Int = R.layout.activity_update_login_pwd

    override fun setupViews() {
        initTitle()
    }

    protected override fun initListeners() {
    }

    override fun setupObservers() {
        // Both observers only trigger a recompute, and the enabled state is read from the two
        // password layouts rather than from the observed values.
        viewModel.newPassword.observe(this) {
            updateSubmitEnabled()
        }
        viewModel.phoneNumber.observe(this) {
            updateSubmitEnabled()
        }
        viewModel.finishEvent.observe(this) {
            showToast("操作成功")
            finish()
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submitBtn -> {
                clearError()
                if (isPasswordValid()) {
                    submitNewPassword()
                }
            }

            else -> {}
        }
    }

    private fun updateSubmitEnabled() {
        val hasPassword = !binding.newPwdLayout.password.isNullOrBlank()
        val hasConfirm = !binding.confirmPwdLayout.password.isNullOrBlank()
        binding.submitBtn.isEnabled = hasPassword && hasConfirm
    }

    private fun isPasswordValid(): Boolean {
        val newPassword = binding.newPwdLayout.password
        val confirmPassword = binding.confirmPwdLayout.password
        // Length is checked before equality, so 12345 and 123456 report the length error first.
        if (newPassword.length < 6 || confirmPassword.length < 6) {
            showErrorMessage("密码不能少于6位")
            return false
        }
        if (newPassword != confirmPassword) {
            showErrorMessage("两次输入的密码不一致")
            return false
        }
        return true
    }

    private fun submitNewPassword() {
        // If either extra is missing it defaults to empty, and the click silently does nothing,
        // with no error shown.
        if (mobile.isNotBlank() && verifyCode.isNotBlank()) {
            launch {
                showDefaultProgress()
                val req = V3ResetPwdReq().apply {
                    setMobile("+86-" + this@UpdateLoginPwdActivity.mobile)
                    setVerifyCode(this@UpdateLoginPwdActivity.verifyCode)
                    // The confirm field is hashed, and it equals the new field once
                    // isPasswordValid has passed. The MD5 string is lowercased before sending.
                    encryptToMD5(binding.confirmPwdLayout.password).lowercase().also {
                        setNewPassword(it)
                    }
                }
                viewModel.resetPassword(req)
                // Runs once resetPassword returns in the same coroutine. reportError also
                // dismisses the progress, so a reported failure does not leave the spinner up.
                dismissProgress()
            }
        }
    }

    private fun clearError() {
       binding.errorMsg = ""
    }

    /**
     * Overrides the base handling so errors show in the inline errorMsg binding, and a null
     * message becomes a generic fallback text.
     */
    override fun reportError(code: Int, msg: String?) {
        dismissProgress()
        showErrorMessage(msg ?: "未知错误")
    }

    private fun showErrorMessage(message: String?) {
        binding.errorMsg = message
    }

    private fun initTitle() {
        binding.titleContent.bottomLine.setVisible(false)
        // Any type other than forgetPwdType, including updatePwdType, gets the change-password
        // title.
        binding.titleContent.setTitle(if (actionType == LoginActionType.forgetPwdType) "忘记密码" else "修改登录密码")
    }
}
