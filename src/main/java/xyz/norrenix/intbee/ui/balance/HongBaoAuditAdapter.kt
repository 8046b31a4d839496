/*
 * Binds each HongBaoAudit to one item layout, showing its description, creation time, drawn amount
 * and an audit-status label.
 */
package xyz.norrenix.intbee.ui.balance

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.formatTwoDecimal
import xyz.norrenix.intbee.data.entity.HongBaoAudit
import xyz.norrenix.intbee.databinding.ItemHongbaoAuditBinding
import xyz.norrenix.intbee.utils.DateUtils

internal class HongBaoAuditAdapter(context: Context) : BaseAdapterV2<HongBaoAudit>(context) {

    override fun getItemLayoutId(item: HongBaoAudit?): Int {
        return R.layout.item_hongbao_audit
    }

    override fun convertItem(helper: BaseViewHolder, item: HongBaoAudit, position: Int) {
        // If the item view yields no binding, the row is left unfilled.
        val binding = DataBindingUtil.bind<ItemHongbaoAuditBinding>(helper.itemView) ?: return
        binding.title = item.activityDesc
        // createTime is formatted as a Unix time, and a null result becomes an empty string.
        binding.time = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm").orEmpty()
        // The amount always gets a leading plus sign.
        binding.value = "+${item.drawAmount.formatTwoDecimal()}"
        // Unlike the activity's filter label, any status other than 1 or 2, such as 0, shows the
        // pending label.
        binding.status = when (item.auditStatus) {
            1 -> "审核通过"
            2 -> "审核不通过"
            else -> "待审核"
        }
    }
}
