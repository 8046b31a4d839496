/*
 * Renders each selectable product as its cover plus a selected flag through data binding.
 * ComponentSelectProduct flips isSelected and calls updateItem, which rebinds the row here so the
 * check state follows.
 */
package xyz.norrenix.intbee.ui.topic.publish.chongfen

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.SelectData
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemTopicChongfenSelectProductBinding

internal class ProductSelectAdapter(context: Context) :
    BaseAdapterV2<SelectData<ProductEntity>>(context) {

    override fun getItemLayoutId(item: SelectData<ProductEntity>): Int {
        return R.layout.item_topic_chongfen_select_product
    }

    override fun convertItem(
        helper: BaseViewHolder,
        item: SelectData<ProductEntity>,
        position: Int
    ) {
        // On a recycled row, bind returns the binding already attached to it, so only the cover
        // and the flag are reset for each position.
        val binding = DataBindingUtil.bind<ItemTopicChongfenSelectProductBinding>(helper.itemView)
        if (binding != null) {
            binding.setCover(item.data.cover)
            binding.setSelected(item.isSelected)
        }
    }
}
