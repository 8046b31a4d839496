/*
 * Binds one integral history record to a row showing its remark, time and a signed, coloured
 * amount. It also picks the row's background from its place in the list, so the first row gets
 * rounded top corners and the last row gets rounded bottom corners.
 */
package xyz.norrenix.intbee.ui.integral

import android.content.Context
import androidx.databinding.DataBindingUtil
import xyz.norrenix.intbee.R as AppLogR
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.IntegralHistory
import xyz.norrenix.intbee.databinding.ItemIntegralHistoryBinding
import xyz.norrenix.intbee.util.getColor4
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.utils.DateUtils

class IntegralHistoryAdapter(context: Context)
    : BaseAdapterV2<IntegralHistory>(context) {

    override fun getItemLayoutId(history: IntegralHistory): Int {
        return R.layout.item_integral_history
    }

    override fun convertItem(helper: BaseViewHolder, item: IntegralHistory, i: Int) {
        val binding = DataBindingUtil.bind<ItemIntegralHistoryBinding>(helper.itemView)
        binding?.let {
            it.title = item.remark
            it.createTime = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm") ?: ""
            // Only isReduce equal to 1 counts as spending; any other value is shown as a gain with
            // a plus sign.
            if (item.isReduce == 1) {
                it.value = "-${item.integralValue}"
                it.valueColor = context.getColor4(R.color.product_color_tag)
            } else {
                it.value = "+${item.integralValue}"
                it.valueColor = context.getColor4(R.color.color_89c14d)
            }
            // For 3 items, position 0 gets the top-rounded background, 1 plain white, and 2 the
            // bottom-rounded one. A single item gets only the top-rounded one, since the first
            // check wins.
            if (getDataPosition(helper) == 0) {
                it.root.setBackgroundResource(R.drawable.bg_only_top_round_white)
            } else if (getDataPosition(helper) == data.size - 1) {
                it.root.setBackgroundResource(R.drawable.bg_only_bottom_round_white)
            } else {
                it.root.setBackgroundColor(context.getColor4(AppLogR.color.white))
            }
            // The divider is hidden only under the last row, including when that row is also the
            // first.
            it.lineV.setVisible(getDataPosition(helper) != data.size - 1)
        }
    }
}
