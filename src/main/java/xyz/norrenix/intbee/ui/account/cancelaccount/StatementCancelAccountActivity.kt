/*
 * Shows the cancellation statement and gates the next button on an agreement checkbox. Tapping the
 * protocol row toggles isChecked, the protocol text opens the "intbee-logoff" agreement, and next
 * opens the finish page and closes this one.
 */
package xyz.norrenix.intbee.ui.account.cancelaccount

import android.view.View
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.databinding.ActivityStatementCancelAccountBinding
import xyz.norrenix.intbee.utils.CommonUtils

class StatementCancelAccountActivity : BaseActivityWithDataBinding<BaseViewModel, ActivityStatementCancelAccountBinding>() {

	override fun getLayoutId(): Int = R.layout.activity_statement_cancel_account
	override fun initListeners() = Unit
	override fun setupObservers() = Unit
	override fun setupViews() = Unit

	override fun onClick(v: View) {
		super.onClick(v)
		when (v.id) {
			R.id.protocolContainer -> {
				binding.setIsChecked(!binding.isChecked)
				// isNextEnable mirrors the new checked state, so unchecking disables next again.
				binding.isNextEnable = binding.isChecked
			}
			R.id.nextBtn -> openFinishPage()
			R.id.protocolTv -> openProtocol()
		}
	}

	private fun openFinishPage() {
		startActivity(FinishCancelAccountActivity::class.java)
		finish()
	}

	private fun openProtocol() {
		// 打开注销账号协议
		CommonUtils.openAgreement(this, "intbee-logoff", "注销账号")
	}
}
