/*
 * Binds only the product cover into each item of the horizontal product list on the VTalk topic
 * page. Item clicks are handled by the activity that owns the adapter, not here.
 */
package xyz.norrenix.intbee.ui.topic.detail

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.databinding.ItemVTalkTopicProductBinding

internal class VTalkProductAdapter(context: Context) :
    BaseAdapterV2<ProductEntity>(context) {

  override fun convertItem(helper: BaseViewHolder, product: ProductEntity, itemViewType: Int) {
    val binding: ItemVTalkTopicProductBinding? = DataBindingUtil.bind(helper.itemView)
    if (binding != null) {
      // Name and prices are not bound in this row, and a null binding leaves the row untouched.
      binding.setImageUrl(product.cover)
    }
  }

  override fun getItemLayoutId(product: ProductEntity?): Int =
      R.layout.item_v_talk_topic_product
}
