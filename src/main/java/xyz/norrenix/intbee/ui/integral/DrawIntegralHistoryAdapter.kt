/*
 * Binds rows of a points-claim history list. Each row shows the record's remark, formatted
 * creation time and points value, plus a status label chosen from drawStatus. Row position picks
 * the background: rounded top for the first row, rounded bottom for the last, plain white
 * otherwise. The divider is hidden on the last row only.
 */
package xyz.norrenix.intbee.ui.integral

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.DrawIntegralHistory
import xyz.norrenix.intbee.databinding.ItemIntegralHistoryBinding
import xyz.norrenix.intbee.util.getResColor
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

class DrawIntegralHistoryAdapter(context: Context) : BaseAdapterV2<DrawIntegralHistory>(context) {
    override fun getItemLayoutId(data: DrawIntegralHistory): Int = R.layout.item_integral_history

    override fun convertItem(helper: BaseViewHolder, item: DrawIntegralHistory, i: Int) {
        DataBindingUtil.bind<ItemIntegralHistoryBinding>(helper.itemView)?.apply {
            title = item.remark
            createTime = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm") ?: ""
            value = item.integralValue.toString()
            valueColor = context.getResColor(R.color.color_222222)
            // Reset on every bind because a recycled view may still have the label hidden from an
            // earlier row with another status.
            statusTv.setVisible(true)
            // drawStatus 0 shows a claimable label in blue, and 2 shows a vanished-unclaimed label
            // in grey.
            if (item.drawStatus == 0) {
                status = "可领取"
                statusColor = context.getResColor(R.color.color_428bf5)
            } else if (item.drawStatus == 2) {
                status = "未领取消失"
                statusColor = context.getResColor(R.color.color_999999)
            } else {
                // Statuses other than 0 and 2 hide the label. status and statusColor keep
                // their old values but are not visible.
                statusTv.setVisible(false)
            }

            // 首尾两项使用圆角背景
            if (getDataPosition(helper) == 0) {
                root.setBackgroundResource(R.drawable.shape_white_r8_top)
            } else if (getDataPosition(helper) == data.size - 1) {
                // With a single item, position 0 matches the first branch, so that row gets only
                // the top-rounded background.
                root.setBackgroundResource(R.drawable.shape_white_r8_bottom)
            } else {
                root.setBackgroundColor(context.getResColor(xyz.norrenix.intbee.R.color.white))
            }
            // The last row has no divider below it; every other row keeps one.
            lineV.setVisible(getDataPosition(helper) != data.size - 1)
        }
    }
}
