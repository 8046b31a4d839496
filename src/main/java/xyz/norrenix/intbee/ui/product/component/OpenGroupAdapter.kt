/*
 * Fills the open-group rows of a product detail list: every ProductOpenGroup uses one layout, is
 * bound through data binding to its screenshot, platform icon and blog name, and exposes its cover
 * view as a child click target for the adapter's listener.
 */
package xyz.norrenix.intbee.ui.product.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductOpenGroup
import xyz.norrenix.intbee.databinding.ItemProductDetailOpenGroupBinding

internal class OpenGroupAdapter(
    context: Context
) : BaseAdapterV2<ProductOpenGroup>(context) {

    override fun getItemLayoutId(group: ProductOpenGroup?) =
        R.layout.item_product_detail_open_group

    override fun convertItem(
        helper: BaseViewHolder,
        item: ProductOpenGroup,
        position: Int
    ) {
        val binding = DataBindingUtil
            .bind<ItemProductDetailOpenGroupBinding>(helper.itemView)
        // A null binding leaves the row unfilled and without a cover click.
        binding?.let {
            it.coverUrl = item.screenshot
            it.platformIcon = item.platformIcon
            it.bloggerName = item.blogName
            helper.addOnClickListener(R.id.coverV)
        }
    }
}
