/*
 * Binds product entries to the collection item layout through data binding, showing each product's
 * want state and want count. It registers the want button for child-click callbacks so the
 * adapter's owner handles the want action.
 */
package xyz.norrenix.intbee.ui.homepage.component.fragment

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemHomePageCollectionBinding

class ProductCollectionAdapter(context: Context) : BaseAdapterV2<ProductEntity>(context) {
    override fun getItemLayoutId(entity: ProductEntity?): Int {
        return R.layout.item_home_page_collection
    }

    override fun convertItem(helper: BaseViewHolder, item: ProductEntity, position: Int) {
        val binding = DataBindingUtil.bind<ItemHomePageCollectionBinding>(helper.itemView)
        binding?.run {
            title = item.cover
            wantText = item.name
            isWanted = item.isWanted
            count = item.wantNum
            // Registered again on every bind. Taps reach the owner through the adapter's
            // child-click listener, keyed by view id.
            helper.addOnClickListener(R.id.wantBtn)
        }
    }
}
