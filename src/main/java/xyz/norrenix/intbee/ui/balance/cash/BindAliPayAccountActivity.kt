/*
 * Binds an Alipay account: the view model is filled from the cached identity, and the account
 * observer decides once whether the input starts enabled. Submitting checks that the text is a
 * mobile number or email, asks for confirmation, and calls the wallet repository in a coroutine.
 * Only if that call returns does it write the account into the cached identity and finish with
 * RESULT_OK.
 */
package xyz.norrenix.intbee.ui.balance.cash

import android.app.Activity
import android.view.View
import com.afollestad.materialdialogs.DialogAction
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.common.DialogHelper
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.request.AliPayBindReq
import xyz.norrenix.intbee.databinding.ActivityBindAlipayBinding
import xyz.norrenix.intbee.network.error.ApiException
import xyz.norrenix.intbee.repository.WalletRepository
import xyz.norrenix.intbee.utils.CommonUtils

class BindAliPayAccountActivity : BaseActivityWithDataBinding<BindAliPayViewModel, ActivityBindAlipayBinding>() {

    override fun getLayoutId() = R.layout.activity_bind_alipay

    override fun setupViews() {
    }

    override fun initListeners() {
        viewModel.loadIdentity()
    }

    override fun setupObservers() {
        viewModel.accountLiveData.observe(this) {
            // Only the first value is acted on, so later updates to the account never re-run this
            // setup.
            if (accountHandled) {
                return@observe
            }
            accountHandled = true

            if (it.isNullOrBlank()) {
                viewModel.enabledLiveData.value = true
                return@observe
            }
            // An already bound account starts disabled; the input is enabled again only when it
            // gains focus, and losing focus changes nothing.
            viewModel.enabledLiveData.value = false
            binding.accountInput.setOnFocusChangeListener { _, b ->
                if (!b) {
                    return@setOnFocusChangeListener
                }
                viewModel.enabledLiveData.value = true
            }
        }
    }

    private var accountHandled = false

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.submitTv -> submit()
        }
    }

    private fun submit() {
        val account = viewModel.accountLiveData.value
        if (account.isNullOrBlank()) {
            showToast("请输入支付宝账号")
            return
        }
        // A value such as "abc" fails both checks and is rejected with a toast.
        if (!CommonUtils.isMobile(account) && !CommonUtils.isEmail(account)) {
            showToast("只支持手机号码或者邮箱")
            return
        }
        confirmBind(account)
    }

    private fun confirmBind(account: String) {
        DialogHelper.showConfirmDialog(this, "请确定需要绑定的支付宝账号：$account") { dialog, witch ->
            dialog.dismiss()
            // Every button dismisses the dialog; only POSITIVE goes on to the network call.
            if (witch == DialogAction.POSITIVE) {
                submitBinding(account)
            }
        }.show()
    }

    private fun submitBinding(account: String) {
        launch {
            try {
                showDefaultProgress()

                val request = AliPayBindReq(account)
                WalletRepository().bindAliPay(request)

                dismissProgress()
                saveAccount(account)
            } catch (e: ApiException) {
                reportError(e.code, e.message)
            }
        }
    }

    private fun saveAccount(account: String) {
        // The cache is updated only when identity info exists, but the toast, result and finish
        // happen either way.
        AppCache.getInstance().identityInfo?.let {
            it.aliPayAccount = account
            AppCache.getInstance().identityInfo = it
        }
        showToast("绑定成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

}
