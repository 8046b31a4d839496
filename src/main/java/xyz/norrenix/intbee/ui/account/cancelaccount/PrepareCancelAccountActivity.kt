/*
 * Fetches the cancellation info once, from initListeners, in a coroutine behind a progress
 * indicator. It turns that info into three pass flags and two multi-line condition texts on the
 * binding. A request exception shows the error and closes the page, while a null result only shows
 * a toast. Merchant accounts are rejected before anything is bound. The next button's enabled
 * state comes from allowCancel on the info, not from the three local checks. Tapping it opens the
 * verification page and finishes this one.
 */
package xyz.norrenix.intbee.ui.account.cancelaccount

import android.text.SpannableStringBuilder
import android.view.View
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.databinding.BaseActivityWithDataBinding
import xyz.norrenix.intbee.base.databinding.BaseViewModel
import xyz.norrenix.intbee.util.TextSpanUtils
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.data.entity.CancelAccountInfo
import xyz.norrenix.intbee.databinding.ActivityPrepareCancelAccountBinding
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.ui.account.phonebind.PhoneBindSettingActivity

/**
 * 注销账号信息检查页面
 *
 * 检查用户各项资产/进行中的事项，决定是否允许注销。
 */
class PrepareCancelAccountActivity : BaseActivityWithDataBinding<BaseViewModel, ActivityPrepareCancelAccountBinding>() {

	override fun getLayoutId(): Int = R.layout.activity_prepare_cancel_account

	override fun setupViews() = Unit

	override fun initListeners() {
		loadCancelInfo()
	}

	override fun setupObservers() = Unit

	override fun onClick(v: View) {
		super.onClick(v)
		when (v.id) {
			R.id.changePhoneV -> startActivity(PhoneBindSettingActivity::class.java)
			R.id.nextBtn -> {
				startActivity(AccountAuthActivity::class.java)
				finish()
			}
		}
	}

	private fun loadCancelInfo() {
		showDefaultProgress()
		launch {
			try {
				val info = UserRepository().getCancelAccountInfo()
				// A null result binds nothing, so the page stays open showing only the toast.
				if (info != null) bindInfo(info) else showToast("发生错误")
			} catch (e: Exception) {
				showError(e)
				finish()
			} finally {
				// finally also runs after finish() in the catch branch, so the progress is
				// dismissed on every outcome.
				dismissProgress()
			}
		}
	}

	private fun bindInfo(info: CancelAccountInfo) {
		// 商户号身份不支持注销
		if (info.isManufactureAccount()) {
			showToast("该入口不支持商户号注销")
			finish()
			return
		}

		// The task check passes only when all four in-progress counts are zero.
		val isProgressResolved = isProgressEmpty(info)
		binding.taskPass = isProgressResolved
		binding.taskCondition = buildProgressText(info)
		// The asset check needs a pending amount exactly equal to 0.0 (a Double comparison) and
		// zero pending order and cash counts.
		binding.assetPass = isSettlementEmpty(info)

		binding.assetCondition = buildSettlementText(info)
		// The deposit check fails while isCppDepositing is true.
		binding.depositPass = !info.isCppDepositing()
		// nextEnable follows info.allowCancel() alone and is independent of the three pass flags
		// set above.
		binding.nextEnable = info.allowCancel()
	}

	private fun isSettlementEmpty(info: CancelAccountInfo): Boolean =
		info.waitSettleTaskAmount == 0.0 &&
				info.waitSettleOrderNum == 0 &&
				info.pendingCashNum == 0

	private fun isProgressEmpty(info: CancelAccountInfo): Boolean =
		info.progressTaskNum == 0 &&
				info.pendingFinishTaskNum == 0 &&
				info.pendingPayTaskNum == 0 &&
				info.invoiceNum == 0

	/**
	 * 构建结算部分文本，项与项之间用"\n"换行
	 */
	private fun buildSettlementText(info: CancelAccountInfo): CharSequence {
		return SpannableStringBuilder()
			.append(buildStatLine("1.推广费待结算%s元", info.waitSettleTaskAmount.toString(), info.waitSettleTaskAmount > 0))
			.append("\n")
			.append(buildStatLine("2.订单待结算%s笔", info.waitSettleOrderNum.toString(), info.waitSettleOrderNum > 0))
			.append("\n")
			.append(buildStatLine("3.待处理提现%s笔", info.pendingCashNum.toString(), info.pendingCashNum > 0))
	}

	private fun buildProgressText(info: CancelAccountInfo): CharSequence {
		return SpannableStringBuilder()
			.append(buildStatLine("1.进行中任务%s个", info.progressTaskNum.toString(), info.progressTaskNum > 0))
			.append("\n")
			.append(buildStatLine("2.验收中的任务%s个", info.pendingFinishTaskNum.toString(), info.pendingFinishTaskNum > 0))
			.append("\n")
			.append(buildStatLine("3.待支付测品%s笔", info.pendingPayTaskNum.toString(), info.pendingPayTaskNum > 0))
			.append("\n")
			.append(buildStatLine("4.待开发票%s个", info.invoiceNum.toString(), info.invoiceNum > 0))
	}

	/** 单行：数值大于 0 时用资源颜色高亮数值，否则按普通文本格式化 */
	private fun buildStatLine(format: String, value: String, isPositive: Boolean): CharSequence {
		// value arrives already as a string, so one %s format serves both the Double and Int
		// callers. Highlighting depends only on isPositive. For example, false with "0" gives
		// "4.待开发票0个" via String.format.
		return if (isPositive) {
			TextSpanUtils.colorKeywords(format, getColor4(R.color.textMoneyKeyword), value)
		} else {
			String.format(format, value)
		}
	}
}
