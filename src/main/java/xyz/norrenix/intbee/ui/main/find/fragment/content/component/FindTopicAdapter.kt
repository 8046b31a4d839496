/*
 * Binds each TopicEntity to the topic card layout, and an entity with id 0 is drawn as a
 * placeholder card instead of topic data. Every item uses the same layout, and the binding is
 * taken from the row view each time an item is bound.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.component

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ItemFindProductTopicBinding

class FindTopicAdapter(context: Context) : BaseAdapterV2<TopicEntity>(context) {
    override fun convertItem(helper: BaseViewHolder, item: TopicEntity, position: Int) {
        val itemBinding = DataBindingUtil.bind<ItemFindProductTopicBinding>(helper.itemView)
        itemBinding?.let {
            // When the id is 0 none of the topic fields are set, so the card shows only its
            // placeholder state.
            if (item.id == 0L) { // 展位符
                it.showPlaceholder = true
            } else {
                it.showPlaceholder = false
                it.topicName = item.name
                it.topicDesc = item.desc
                it.hasPrize = item.hasPrize()
                it.imageUrl = item.image
                it.labelName = item.tag
            }
        }
    }

    override fun getItemLayoutId(t: TopicEntity): Int = R.layout.item_find_product_topic
}
