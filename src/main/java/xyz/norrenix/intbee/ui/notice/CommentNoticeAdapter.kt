/*
 * Fills each comment notice row from NoticeEntity fields through data binding and exposes the
 * reply button and avatar as child click targets. Values come from the params args slots, the
 * action name and the notice text and image. The reply quote appears only for action id 176.
 */
package xyz.norrenix.intbee.ui.notice

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.data.entity.NoticeEntity
import xyz.norrenix.intbee.databinding.ItemCommentNoticeBinding
import xyz.norrenix.intbee.utils.DateUtils

class CommentNoticeAdapter(context: Context) : BaseAdapterV2<NoticeEntity>(context) {

    override fun convertItem(helper: BaseViewHolder, item: NoticeEntity, position: Int) {
        // If the item view has no binding, no fields are set and no click targets are registered.
        val binding = DataBindingUtil.bind<ItemCommentNoticeBinding>(helper.itemView)
        binding?.let {
            val iconUrl = item.params?.args1 //用户头像
            val noticeTitle = item.action?.name //标题
            val noticeContent = item.noticeContent //内容
            val noticeImage = item.noticeImage //图片
            val topicContent = item.parseTopicContent(item.params?.args2) //话题内容
            val replyContent = item.params?.args5
            binding.userIcon = iconUrl
            binding.noticeTitle = noticeTitle
            binding.noticeContent = noticeContent
            binding.noticeImage = noticeImage
            binding.topicContent = topicContent
            // A null formatted date becomes an empty string.
            binding.noticeTimeTxt = DateUtils.formatUnixTime(item.creationTime, "yyyy-MM-dd") ?: ""
            if (item.action?.id == 176) { //我的评论消息通知
                binding.commentOfReply = replyContent
            } else { //其他例如：评论了我的回复通知
                // Clearing the field keeps a reused row from showing an earlier item's reply.
                binding.commentOfReply = ""
            }
            helper.addOnClickListener(R.id.replyBtn)
                    .addOnClickListener(R.id.userIconV)
        }
    }

    override fun getItemLayoutId(note_type: NoticeEntity?) = R.layout.item_comment_notice
}
