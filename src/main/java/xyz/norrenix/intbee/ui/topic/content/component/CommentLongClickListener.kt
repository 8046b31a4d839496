/*
 * Turns a long press into a callback carrying the comment and reply that were assigned to the
 * mutable fields beforehand.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.view.View
import xyz.norrenix.intbee.data.topic.CommentEntity
import xyz.norrenix.intbee.data.topic.ReplyEntity

internal class CommentLongClickListener(
    /**
     * 点击目标元素
     * reply 代表评论、回复
     * 依据不同元素，长按菜单提供的业务功能不同
     */
    val listener: ((CommentEntity, ReplyEntity) -> Unit)?
) : View.OnLongClickListener {
    var reply: ReplyEntity? = null
    var comment: CommentEntity? = null
    override fun onLongClick(v: View): Boolean {
        // If either field is still null, the press returns false and the listener is not called.
        // With both set it returns true, even when the listener itself is null.
        val reply = reply ?: return false
        val comment = comment ?: return false

        listener?.invoke(comment, reply)
        return true
    }
}
