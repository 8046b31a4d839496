/*
 * Shows each income entry in the same item_lingji_income row, and leaves all field display to data
 * binding in that layout.
 */
package xyz.norrenix.intbee.ui.lingji.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.LingJiIncomeEntity
import xyz.norrenix.intbee.databinding.ItemLingjiIncomeBinding

class LingJiIncomeAdapter(context: Context) : BaseAdapterV2<LingJiIncomeEntity>(context) {

    override fun getItemLayoutId(item: LingJiIncomeEntity?): Int {
        return R.layout.item_lingji_income
    }

    override fun convertItem(helper: BaseViewHolder, item: LingJiIncomeEntity, itemType: Int) {
        // The binding is looked up or created from the row view on every bind. The safe call skips
        // assigning the entity if no binding is returned.
        val binding = DataBindingUtil.bind<ItemLingjiIncomeBinding>(helper.itemView)
        binding?.item = item
    }
}
