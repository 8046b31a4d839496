/*
 * Binds each pending-pay task into its list row. The order's payStatus sets the status label,
 * whether the pay button is shown, and a time hint with its colour. An unpaid order gets a
 * countdown to its deadline, or the time already overdue. Clicks on payBtn are registered so the
 * adapter's child-click listener receives them.
 */
package xyz.norrenix.intbee.ui.cardtask.cppdeposit.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.PendingPayTask
import xyz.norrenix.intbee.databinding.ItemPendingPayTaskBinding
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.utils.DateUtils

class PendingPayTaskAdapter(
    context: Context
) : BaseAdapterV2<PendingPayTask>(context) {

    /**
     * Takes a millisecond span and truncates it to whole days, hours and minutes. For example,
     * 90,061,000 ms is 90,061 s, which gives 1 day with 3,661 s left, so "1天1小时1分". Zero or
     * negative spans give all zeros.
     */
    private fun formatDuration(duration: Long): String {
        if (duration <= 0) {
            return "0天0小时0分"
        }
        val totalSeconds = duration / 1000
        val days = totalSeconds / (24 * 60 * 60)
        val remainingSeconds = totalSeconds % (24 * 60 * 60)
        val hours = remainingSeconds / 3600
        val minutes = (remainingSeconds % 3600) / 60
        return "${days}天${hours}小时${minutes}分"
    }

    override fun convertItem(helper: BaseViewHolder, item: PendingPayTask, position: Int) {
        helper.addOnClickListener(R.id.payBtn)
        val binding = DataBindingUtil.bind<ItemPendingPayTaskBinding>(helper.itemView)
        binding?.run {
            terminateReason = item.terminateReason
            taskIcon = item.productIcon
            taskName = item.taskName
            standard = item.cppInfo?.standard
            amount = (item.orderInfo?.totalAmount ?: 0.0).formatTwoDecimal()

            // A missing orderInfo counts as status 0, which is unpaid.
            val payStatus = item.orderInfo?.payStatus ?: 0
            status = when (payStatus) {
                1 -> "已支付"
                2 -> "已关闭"
                else -> "待支付"
            }
            needPay = payStatus == 0
            when (payStatus) {
                1 -> {
                    // A missing payedTime falls back to 0, and a null from the formatter becomes
                    // an empty string.
                    timeHint = "付款时间：${DateUtils.formatUnixTime(item.orderInfo?.payedTime ?: 0L, "yyyy-MM-dd HH:mm") ?: ""}"
                    timeHintColor = R.color.text_hint
                }
                2 -> {
                    timeHint = "关闭时间：${DateUtils.formatUnixTime(item.orderInfo?.closeTime ?: 0L, "yyyy-MM-dd HH:mm") ?: ""}"
                    timeHintColor = R.color.text_hint
                }
                0 -> {
                    val serverTime = DateUtils.getServerTime()
                    val deadlineTime = item.orderInfo?.deadlineTime ?: 0L
                    // A zero deadline clears the hint and leaves run early, so the hint colour is
                    // not set.
                    if (deadlineTime == 0L) {
                        timeHint = ""
                        return@run
                    }
                    // Both times are treated as milliseconds. If the deadline is 3,600,000 ms
                    // ahead, the row shows "0天1小时0分" before the credit-record note.
                    val diffTime = serverTime - deadlineTime
                    timeHint = if (diffTime >= 0) {
                        "已超过${formatDuration(diffTime)}"
                    } else {
                        "${formatDuration(deadlineTime - serverTime)}支付将不影响信用记录"
                    }
                    timeHintColor = R.color.theme_orange
                }
            }
        }
    }

    override fun getItemLayoutId(item: PendingPayTask?): Int {
        return R.layout.item_pending_pay_task
    }
}
