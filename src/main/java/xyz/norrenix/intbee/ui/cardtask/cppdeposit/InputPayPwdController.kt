/*
 * Makes sure the user has a payment password, then exchanges the entered password for a signature
 * from the server. ensurePayPwd stores the caller's callback. On first use it asks the server
 * whether a password exists and caches the answer in hasPayPwd, so later calls skip that query.
 * With no password, a prompt opens the setup screen through the launcher registered in init, and a
 * RESULT_OK return goes straight to the password dialog. The entered password goes through
 * CryptoUtils.encrypt and then to getSign, whose data is handed to the stored onFinish; errors go
 * to the host's navigator.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import app.screenshot.CryptoUtils
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.basic.activity.BasicActivity
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.data.Result
import xyz.norrenix.intbee.data.request.PayPasswordReq
import xyz.norrenix.intbee.network.ResultCallback
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.ui.account.paypwd.PayPwdAddFragment
import xyz.norrenix.intbee.ui.balance.cash.PayPwdDialog
import xyz.norrenix.intbee.util.ActivityResultHelper

class InputPayPwdController(private val activity: AppCompatActivity) : DefaultLifecycleObserver {

    private val payRepository = WalletRepository()

    /** Errors and progress go to the host's navigator: a BasicActivity keeps it apart from itself. */
    private val navigator: Navigator?
        get() = activity as? Navigator ?: (activity as? BasicActivity<*>)?.getBaseViewModel()

    /**
     * Null means not yet known. It also becomes null again if the server reply carries no data.
     * False sends callers to the setup prompt, and true sends them to the password dialog.
     */
    private var hasPayPwd: Boolean? = null

    /**
     * Assigned in init, so it is ready before showSetPwdPrompt can launch the setup screen.
     */
    private lateinit var settingPayPwdLauncher: ActivityResultLauncher<Intent>

    /**
     * Overwritten by every ensurePayPwd call, so only the most recent caller receives the
     * signature.
     */
    private var onFinish: ((String?) -> Unit)? = null


    init {
        activity.lifecycle.addObserver(this)
        registerSettingLauncher()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Lifecycle ignores an observer that is already registered, so repeating this on each
        // start adds no second copy.
        activity.lifecycle.addObserver(this)
    }


    /**
     * If the host is neither a Navigator nor a BasicActivity, navigator is null and nothing is
     * shown.
     */
    private fun notifyError(e: Throwable) {
        // 显示错误
        navigator?.showError(e)
    }

    private fun hideLoading() {
        navigator?.dismissProgress()
    }


    /**
     * 注册“去设置支付密码”的 Activity Result
     * - 回调里根据 resultCode 判断是否需要继续输入密码
     */
    private fun registerSettingLauncher() {
        // Every result from the setup screen is routed to onSettingResult.
        settingPayPwdLauncher = ActivityResultHelper.registerForResult(activity) { r ->
            onSettingResult(r)
        }
    }

    /**
     * 对 PayPwdAddFragment 返回结果的处理：
     *
     * - resultCode == Activity.RESULT_OK：视为已设置支付密码，hasPayPwd = true，并调用 [showPayPwdInput]
     * - 其它结果：不做处理
     */
    private fun onSettingResult(r: ActivityResult) {
        // Any other result code leaves hasPayPwd unchanged, and onFinish is not called.
        if (r.resultCode == Activity.RESULT_OK) {
            hasPayPwd = true
            showPayPwdInput()
        }
    }

    /**
     * 公共方法：确保已设置支付密码，在校验通过后回调上层。
     *
     * @param onFinish 流程结束回调，参数为服务端返回的 signature（可能为 null）
     */
    fun ensurePayPwd(onFinish: (String?) -> Unit) {
        // Stored before branching, so the asynchronous path started by checkPayPwdStatus also
        // reports to this callback.
        this.onFinish = onFinish
        // 若第一次使用，先向服务器查询是否已经设置过支付密码
        if (hasPayPwd == null) {
            checkPayPwdStatus()
        } else {
            // 已明确是否设置支付密码，按状态继续后续流程
            if (hasPayPwd == false) {
                showSetPwdPrompt()
            } else {
                showPayPwdInput()
            }
        }
    }

    private fun checkPayPwdStatus() {
        showLoading()
        payRepository.hasPayPassword(object : ResultCallback<Result<Boolean>> {
            override fun onSuccess(result: Result<Boolean>?) {
                hideLoading()
                hasPayPwd = result?.data
                // If result or its data is null, neither branch runs and onFinish is never called.
                if (hasPayPwd == false) {
                    showSetPwdPrompt()
                } else if (hasPayPwd == true) {
                    showPayPwdInput()
                }
            }

            // On failure hasPayPwd stays as it was, so a null value makes the next ensurePayPwd
            // ask the server again.
            override fun onError(e: ApiException) {
                notifyError(e)

            }
        })
    }

    /**
     * 提示用户“尚未设置支付密码，请先设置”，并提供两个按钮：
     *
     * - 正向按钮“去设置”：跳转 [PayPwdAddFragment]
     * - 负向按钮“取消”：关闭对话框
     */
    private fun showSetPwdPrompt() {
        DialogHelper.showCustomButtonDialog(
            activity,
            "您还没设置支付密码，请先设置支付密码再进行提现！",
            "去设置",
            "取消"
        ) { dialog: MaterialDialog, which: DialogAction ->
            when (which) {
                DialogAction.POSITIVE -> {
                    dialog.dismiss()
                    // Going through settingPayPwdLauncher makes the setup screen's result come
                    // back to onSettingResult.
                    ActivityResultHelper.launchActivity(
                        result = settingPayPwdLauncher,
                        context = activity,
                        activity = PayPwdAddFragment::class.java
                    )
                }

                else -> dialog.dismiss()
            }
        }.show()
    }

    /**
     * 弹出「输入支付密码」对话框：
     *
     * - 输入完成后对密码做 MD5
     * - 调用 [verifyPayPwd] 向服务器校验，并换取 signature
     */
    private fun showPayPwdInput() {
        // A new dialog is built on every call, so no input carries over between attempts.
        val dialog = PayPwdDialog(activity)
        dialog.setFinishListener { inputDialog, pwd ->
            onPwdEntered(pwd, inputDialog)
        }
        dialog.show()
    }

    private fun onPwdEntered(pwd: String?, dialog: Dialog) {
        val md5 = CryptoUtils.encrypt(pwd)
        // The request is asynchronous, so the dialog is dismissed before the server answers.
        verifyPayPwd(md5)
        dialog.dismiss()
    }

    private fun showLoading() {
        navigator?.showDefaultProgress()
    }

    /**
     * 向服务端校验支付密码并换取 signature。
     *
     * 调用成功后会把 signature 回传给 [onFinish]；失败时提示错误。
     */
    private fun verifyPayPwd(pwd: String) {
        val request = PayPasswordReq.GetSign()
        request.setPassword(pwd)
        WalletRepository().getSign(request, object : ResultCallback<Result<String>> {
            override fun onSuccess(result: Result<String>?) {
                // Null data is still passed on, so onFinish may receive null even on success.
                val sign = result?.data
                onFinish?.invoke(sign)
            }

            // On error onFinish is not invoked, so the caller gets no callback at all.
            override fun onError(e: ApiException) {
                notifyError(e)
            }
        })
    }


}
