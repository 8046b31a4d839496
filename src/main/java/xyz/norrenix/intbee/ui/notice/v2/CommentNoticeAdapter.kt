/*
 * Binds each notice to the single comment-notice row layout. The user name, action name, content,
 * image, a topic parsed from the second param and a date formatted as yyyy-MM-dd are written into
 * the row binding. The extra text appears only for action id 176, and the reply button and user
 * icon are registered as child-click targets for the list screen.
 */
package xyz.norrenix.intbee.ui.notice.v2

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ItemCommentNoticeBinding
import xyz.norrenix.intbee.utils.DateUtils

class CommentNoticeAdapter(context: Context) : BaseAdapterV2<NoticeEntity>(context) {

    override fun getItemLayoutId(notice: NoticeEntity?): Int {
        return R.layout.item_comment_notice
    }

    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, itemType: Int) {
        // When bind yields null, nothing is set on the row, not even the click listeners.
        val binding: ItemCommentNoticeBinding? = DataBindingUtil.bind(helper.itemView)
        if (binding != null) {

            val userName = item.params?.args1
            val actionName = item.action?.name
            val content = item.noticeContent
            val image = item.noticeImage
            val topic = item.parseTopicContent(item.params?.args2)
            val extra = item.params?.args5

            binding.userName = userName
            binding.actionName = actionName
            binding.content = content
            binding.image = image
            binding.topic = topic
            // If formatUnixTime returns null, the time shows as an empty string.
            binding.time = DateUtils.formatUnixTime(item.creationTime, "yyyy-MM-dd") ?: ""

            if (item.action?.id == 176) {
                binding.extra = extra
            } else {
                // Rows are recycled, so clearing the extra stops a reused row from keeping the
                // text of an earlier 176 notice.
                binding.extra = ""
            }

            helper.addOnClickListener(R.id.replyBtn)
                .addOnClickListener(R.id.userIconV)
        }
    }
}
