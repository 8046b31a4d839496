/*
 * Binds product rows: every item uses the same layout, and convertItem copies the product's cover
 * and name into that layout's data binding.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemTopicContentDetailProductBinding

internal class ProductAdapter(context: Context) : BaseAdapterV2<ProductEntity>(context) {

    override fun convertItem(helper: BaseViewHolder, item: ProductEntity, position: Int) {
        val binding: ItemTopicContentDetailProductBinding? = DataBindingUtil.bind(helper.itemView)
        // A row view without a data binding is left unbound.
        if (binding != null) {
            binding.coverUrl = item.cover
            binding.productName = item.name
        }
    }

    override fun getItemLayoutId(item: ProductEntity?): Int {
        return R.layout.item_topic_content_detail_product
    }
}
