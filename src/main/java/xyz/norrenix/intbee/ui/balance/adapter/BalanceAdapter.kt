/*
 * Binds each BalanceHistory entry to one item layout, showing its description, formatted creation
 * time and a signed change amount.
 */
package xyz.norrenix.intbee.ui.balance.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.formatFixTwoDecimal
import xyz.norrenix.intbee.data.entity.BalanceHistory
import xyz.norrenix.intbee.databinding.ItemAssetBalanceBinding
import xyz.norrenix.intbee.utils.DateUtils

class BalanceAdapter(context: Context) : BaseAdapterV2<BalanceHistory>(context) {
    override fun getItemLayoutId(t: BalanceHistory): Int {
        return R.layout.item_asset_balance
    }

    override fun convertItem(helper: BaseViewHolder, item: BalanceHistory, position: Int) {
        // A null binding skips the let block and leaves the row unfilled.
        val binding = DataBindingUtil.bind<ItemAssetBalanceBinding>(helper.itemView)
        binding?.let {
            it.title = item.description
            it.createTime = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm").orEmpty()
            // Only isReduce equal to 1 shows a minus sign. Any other value, such as 0, is shown
            // with a plus. For example, changeMoney 12.5 with isReduce 1 shows a minus followed by
            // the formatted 12.5.
            if (item.isReduce == 1) {
                it.value = "-${item.changeMoney.formatFixTwoDecimal()}"
            } else {
                it.value = "+${item.changeMoney.formatFixTwoDecimal()}"
            }
        }
    }
}
