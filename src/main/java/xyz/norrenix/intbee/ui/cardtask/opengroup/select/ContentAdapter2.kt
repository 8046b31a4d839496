/*
 * Renders one row per media-platform content item, showing cover, title and date, with at most one
 * row marked selected. The selection is kept in selectedPosition as a data position, with -1
 * meaning none. convertItem compares each row's data position to it. setSelectedPosition refreshes
 * only the old and new rows, adding the header count to reach adapter positions.
 */
package xyz.norrenix.intbee.ui.cardtask.opengroup.select

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.MediaPlatformContent
import xyz.norrenix.intbee.databinding.ItemOpenGroupSelectContentBinding
import xyz.norrenix.intbee.utils.DateUtils

internal class ContentAdapter2(context: Context) : BaseAdapterV2<MediaPlatformContent>(context) {
    private var selectedPosition = -1

    override fun getItemLayoutId(content: MediaPlatformContent): Int {
        return R.layout.item_open_group_select_content
    }

    override fun convertItem(helper: BaseViewHolder, content: MediaPlatformContent, position: Int) {
        // If the item view has no data binding, the row is left unbound.
        val binding = DataBindingUtil.bind<ItemOpenGroupSelectContentBinding>(helper.itemView) ?: return

        binding.setCoverUrl(content.image)
        binding.setContent(content.getTitle())
        // createTime goes through toMillis so second and millisecond stamps format alike, e.g.
        // 1700000000 becomes 1700000000000; a null format result shows an empty date.
        val date = DateUtils.formatUnixTime(toMillis(content.createTime), "yyyy.MM.dd") ?: ""
        binding.setDate(date)
        binding.setSelected(getDataPosition(helper) == selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        // Re-selecting the current row triggers no refresh.
        if (position == selectedPosition) return
        val oldPosition = selectedPosition
        selectedPosition = position
        if (oldPosition != -1) {
            notifyItemChanged(getHeaderLayoutCount() + oldPosition)
        }
        notifyItemChanged(getHeaderLayoutCount() + position)
    }

    // Values below 10^10 are taken as seconds and converted to milliseconds
    private fun toMillis(time: Long): Long {
        return if (time < 10_000_000_000L) {
            time * 1000L
        } else {
            time
        }
    }
}
