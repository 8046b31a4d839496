/*
 * Sets a new login password after phone verification, for both the forgot-password and
 * change-password flows. Callers start it through the companion launchers, which put the mobile,
 * the verification code and an action type into the intent. The action type only picks the title.
 * On submit, both fields are checked locally, the confirmation password is hashed and a reset
 * request goes to the view model inside a coroutine. Validation and server errors share one error
 * text on the binding, and the view model's result event closes the screen.
 */
package xyz.norrenix.intbee.ui.activity.login.v2

import android.content.Context
import android.content.Intent
import android.view.View
import kotlinx.coroutines.launch
import lib.common.util.crypto.MD5
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.data.request.V3ResetPwdReq
import xyz.norrenix.intbee.databinding.ActivityUpdateLoginPwdBinding
import xyz.norrenix.intbee.util.ViewUtils
import xyz.norrenix.intbee.util.intentExtra
import xyz.norrenix.intbee.ui.activity.login.v2.viewmodel.UpdateLoginPwdViewModel
import java.util.Locale

/**
 * Describe:通用更新密码界面
 * 1.忘记密码
 * 2.修改密码
 */
class UpdateLoginPwdActivity : BaseActivityWithDataBinding<UpdateLoginPwdViewModel, ActivityUpdateLoginPwdBinding>() {

    private val mobile by intentExtra<String>("mobile", "")
    private val verifyCode by intentExtra<String>("verifyCode", "")
    /**
     * When the extra is missing the default "forgetPwd" applies; setupTitle shows the
     * change-password title for any other value.
     */
    private val actionType by intentExtra<String>(ACTION_TYPE_KEY, "forgetPwd")

    // 伴生对象集中管理常量与启动方法
    companion object {
        private const val ACTION_TYPE_KEY = "actionType"

        fun launchForgotPwd(context: Context, mobile: String, verifyCode: String) {
            startWithType(context, mobile, verifyCode, "forgetPwd")
        }

        fun launchForUpdatePwd(context: Context, mobile: String, verifyCode: String) {
            startWithType(context, mobile, verifyCode, "updatePwd")
        }

        // Both launchers build the intent here, so the extra keys stay equal to the ones the
        // intentExtra delegates above read back.
        private fun startWithType(context: Context, mobile: String, verifyCode: String, actionType: String) {
            val intent = Intent(context, UpdateLoginPwdActivity::class.java)
            intent.putExtra("mobile", mobile)
            intent.putExtra("verifyCode", verifyCode)
            intent.putExtra(ACTION_TYPE_KEY, actionType)
            context.startActivity(intent)
        }
    }


    override fun initView() {
        setupTitle()
    }

    /**
     * 设置标题
     */
    private fun setupTitle() {
        // 隐藏标题栏底部分隔线
        val bottomLine = mBinding.titleFl.bottomLine
        ViewUtils.setVisible(bottomLine, false)
        val title = if (actionType == "forgetPwd") "忘记密码" else "修改登录密码"
        mBinding.titleFl.setTitle(title)
    }

    override fun loadData() {
    }

    override fun observeViewModel() {
        // Neither message is displayed by these observers; each only recomputes whether the submit
        // button is enabled.
        mViewModel.errorMsg.observe(this) {
            updateSubmitButton()
        }

        mViewModel.successMsg.observe(this) {
            updateSubmitButton()
        }

        mViewModel.resultEvent.observe(this) {
            toast("操作成功")
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submitBtn -> {
                // Clears the previous message first, so an old error does not stay on screen once
                // validation passes.
                clearPasswordError()
                if (validatePasswords()) {
                    submitResetPassword()
                }
            }
        }
    }

    /**
     * 验证密码
     */
    private fun validatePasswords(): Boolean {
        val pwd1 = mBinding.newPwdV.password
        val pwd2 = mBinding.confirmPwdV.password

        // Length is checked before equality, so "abc" against "abd" reports the length message,
        // not the mismatch.
        if (pwd1.length < 6 || pwd2.length < 6) {
            showToast("密码不能少于6位")
            return false
        }

        if (pwd1 != pwd2) {
            showToast("两次输入的密码不一致")
            return false
        }

        return true
    }

    /**
     * 清除密码错误
     */
    private fun clearPasswordError() {
        mBinding.setErrorMsg("")
    }

    /**
     * 更新提交按钮状态
     */
    private fun updateSubmitButton() {
        val pwd1 = mBinding.newPwdV.password
        val pwd2 = mBinding.confirmPwdV.password

        // Only blankness decides enablement here; the six-character minimum is enforced on submit.
        mBinding.submitBtn.isEnabled = !pwd1.isNullOrBlank() && !pwd2.isNullOrBlank()
    }

    /**
     * 提交重置密码
     */
    private fun submitResetPassword() {
        // Both extras default to an empty string, so a launch without them makes submit return
        // with no message.
        if (mobile.isNullOrBlank() || verifyCode.isNullOrBlank()) return

        launch {
            showLoading()

            val request = V3ResetPwdReq().apply {
                // The stored number gets a "+86-" prefix, so "123" is sent as "+86-123".
                this.mobile = "+86-${this@UpdateLoginPwdActivity.mobile}"
                this.verifyCode = this@UpdateLoginPwdActivity.verifyCode
                // The hash is taken from the confirm field, which validation has already shown
                // equals the new-password field; the digest is lowercased.
                this.newPassword = MD5.encryptToMD5(mBinding.confirmPwdV.password).lowercase(Locale.getDefault())
            }
            mViewModel.resetPassword(request)
            hideLoading()
        }
    }

    /**
     * 显示错误的提示
     */
    override fun onError(errorCode:Int ,errorMsg: String?) {
        hideLoading()

        // A null message falls back to a generic text, shown through the same error slot as
        // validation messages.
        showToast(errorMsg ?: "未知错误")
    }

    /**
     * 显示提示信息
     */
    private fun showToast(content: String) {
        // The content goes into the binding's error text rather than a system toast.
        mBinding.setErrorMsg(content)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_update_login_pwd
    }
}
