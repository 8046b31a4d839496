/*
 * Binds comment rows, each with a nested set of reply views. convertItem fills the comment's
 * fields, then bindReplies makes the reply container hold one visible, rebound view per reply.
 * Reply views are reused rather than removed, and each keeps its long-press listener in its tag so
 * it can be pointed at new data.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseViewHolder
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.setVisible
import xyz.norrenix.intbee.data.topic.CommentEntity
import xyz.norrenix.intbee.data.topic.ReplyEntity
import xyz.norrenix.intbee.databinding.ItemTopicContentCommentBinding
import xyz.norrenix.intbee.databinding.ItemTopicContentReplyBinding
import xyz.norrenix.intbee.utils.DateUtils

internal class CommentAdapter(context: Context) : BaseAdapterV2<CommentEntity>(context) {

    /**
     * Setting this redraws every row, because each reply binding compares its author's uuid
     * against it to set isOwner.
     */
    var currentUserUuid: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun formatDate(time: Long): String {
        return DateUtils.formatRelativeTime(time, "yyyy/MM/dd", false)
    }

    /**
     * Passed to each reply view's listener when that view is inflated, so views made before it is
     * set keep the value they were given.
     */
    var replyListener: ((CommentEntity, ReplyEntity) -> Unit)? = null

    private fun bindReplies(container: ViewGroup, entity: CommentEntity) {
        val replyList = entity.replies
        val childCount = container.childCount

        // With no replies every child is hidden and the bind loop below runs zero times.
        if (replyList.isEmpty()) {
            for (i in 0 until childCount) {
                container.getChildAt(i)?.setVisible(false)
            }
        }

        // Example: 5 replies and 3 children give diff 2, so two views are inflated; 2 replies and
        // 3 children give diff -1 and target 2, so only the third child is hidden.
        val diff = replyList.size - childCount
        if (diff > 0) {
            for (i in 0 until diff) {
                val replyBinding: ItemTopicContentReplyBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.item_topic_content_reply, null, false)
                val view = replyBinding.root
                val listener = CommentLongClickListener(replyListener)
                view.setOnLongClickListener(listener)
                view.tag = listener
                container.addView(view)
            }
        } else if (diff < 0) {
            val targetChildCount = childCount + diff
            for (i in 0 until childCount) {
                container.getChildAt(i)?.setVisible(i < targetChildCount)
            }
        }


        for (i in replyList.indices) {
            val reply = replyList[i]
            // The steps above leave at least replyList.size children, so index i exists.
            val node = container.getChildAt(i)!!
            // Reshown because a shorter reply list bound earlier may have hidden it.
            node.setVisible(true)
            val binding: ItemTopicContentReplyBinding? = DataBindingUtil.bind(node)
            if (binding != null) {
                reply.user?.let {
                    binding.isOwner = it.uuid == currentUserUuid
                    binding.userIcon = it.icon
                    binding.userName = it.alias
                }
                binding.message = reply.message
                binding.time = formatDate(reply.replyTime)
                // The listener stored at inflation is updated in place, so a long press reports
                // this row's comment and reply.
                val listener = node.tag
                if (listener is CommentLongClickListener) {
                    listener.comment = entity
                    listener.reply = reply
                }
            }
        }
    }

    override fun convertItem(helper: BaseViewHolder, item: CommentEntity, position: Int) {
        val binding: ItemTopicContentCommentBinding? = DataBindingUtil.bind(helper.itemView)
        binding?.let {
            item.commentUser?.let { user ->
                it.isOwner = false
                it.isLiked = user.isLiked()
                it.isReposted = user.isReposted()
                it.setUserIconUrl(user.icon)
                it.setUserName(user.alias)
            }
            it.setMessage(item.message)
            it.timeTxt = formatDate(item.createTime)

            val container: LinearLayout = it.replyContainer
            bindReplies(container, item)
        }
    }

    override fun getItemLayoutId(item: CommentEntity?): Int {
        return R.layout.item_topic_content_comment
    }
}
