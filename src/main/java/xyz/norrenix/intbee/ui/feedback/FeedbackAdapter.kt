/*
 * Binds each FeedbackContent to the single item_feedback layout through data binding.
 */
package xyz.norrenix.intbee.ui.feedback

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.FeedbackContent
import xyz.norrenix.intbee.databinding.ItemFeedbackBinding
import xyz.norrenix.intbee.utils.DateUtils

class FeedbackAdapter(
    context: Context
) : BaseAdapterV2<FeedbackContent>(context) {

    override fun getItemLayoutId(content: FeedbackContent?): Int = R.layout.item_feedback

    override fun convertItem(helper: BaseViewHolder, item: FeedbackContent, position: Int) {
        DataBindingUtil.bind<ItemFeedbackBinding>(helper.itemView)?.run {
            content = item.content
            // The reply flag is true only when replyCount is above 0, so 0 or negative counts bind
            // false.
            setReply(item.replyCount > 0)
            // createTime is formatted as year-month-day hours:minutes:seconds by
            // DateUtils.formatUnixTime, and a null result becomes an empty string.
            replyTime = DateUtils.formatUnixTime(item.createTime, "yyyy-MM-dd HH:mm:ss") ?: ""
        }
    }
}
