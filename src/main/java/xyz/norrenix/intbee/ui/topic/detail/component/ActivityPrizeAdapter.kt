/*
 * Shows each ActivityPrize in the item_topic_activity_prize layout by passing its icon URL and
 * name to the row's data-binding variables. Every new item view also gets a fixed width from
 * LayoutUtils.getColumnWidth.
 */
package xyz.norrenix.intbee.ui.topic.detail.component

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.topic.ActivityPrize
import xyz.norrenix.intbee.databinding.ItemTopicActivityPrizeBinding
import xyz.norrenix.intbee.util.setWidth
import xyz.norrenix.intbee.utils.LayoutUtils

internal class ActivityPrizeAdapter(context: Context) : BaseAdapterV2<ActivityPrize>(context) {

    override fun getItemLayoutId(item: ActivityPrize): Int = R.layout.item_topic_activity_prize

    override fun convertItem(helper: BaseViewHolder, item: ActivityPrize, position: Int) {
        // If bind returns null, the safe calls below skip both assignments and the row keeps
        // whatever it showed before.
        val binding = DataBindingUtil.bind<ItemTopicActivityPrizeBinding>(helper.itemView)
        binding?.imageUrl = item.prizeIcon
        binding?.name = item.prizeName
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val v = super.onCreateDefViewHolder(parent, viewType)
        // The width is set when the view holder is created, not in convertItem, so recycled views
        // keep it and it is computed once per holder.
        val width = LayoutUtils.getColumnWidth(context, 52, 3)
        v.itemView.setWidth(width)
        return v
    }

}
