/*
 * Binds each topic's name, description, tag and image into a data-bound row, with the same row
 * layout for every topic.
 */
package xyz.norrenix.intbee.ui.topic.publish.component.productselect

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.topic.TopicEntity
import xyz.norrenix.intbee.databinding.ItemDialogSelectedTopicBinding

/**
 * Topic rows of the topic picker dialog.
 */
class TopicSelectAdapter(context: Context) : BaseAdapterV2<TopicEntity>(context) {
    override fun convertItem(helper: BaseViewHolder, item: TopicEntity, position: Int) {
        val itemBinding = DataBindingUtil.bind<ItemDialogSelectedTopicBinding>(helper.itemView)
        // If bind yields null, the row's views keep whatever they showed before.
        itemBinding?.let {
            it.setNameTxt(item.name)
            it.setDescTxt(item.desc)
            it.setCustomLabelTxt(item.tag)
            it.setCoverUrl(item.image)
        }
    }

    override fun getItemLayoutId(t: TopicEntity): Int = R.layout.item_dialog_selected_topic
}
