/*
 * Shows the comment list for one piece of content, loading comment pages from TopicRepository by
 * contentId and passing them to the list base class. Long-pressing a comment or a reply opens a
 * CommentActionDialog for copy, reply or report. Tapping a comment, or choosing reply, calls
 * TopicContentLauncher.openDetail and then sends ReplyTarget and PositionHolder actions.
 * pendingPosition links that step to a later ReplyWrapper event, which prepends the new reply to
 * the remembered comment, refreshes its row and scrolls to it.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.view.Gravity
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseListComponent
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.Options
import xyz.norrenix.intbee.data.request.DataReport
import xyz.norrenix.intbee.data.topic.CommentEntity
import xyz.norrenix.intbee.data.topic.ReplyEntity
import xyz.norrenix.intbee.databinding.ComponentTopicContentCommentBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.repository.UserRepository
import xyz.norrenix.intbee.ui.topic.content.component.dialog.CommentActionDialog
import xyz.norrenix.intbee.ui.topic.content.component.dialog.CommentActionDialog.DialogAction
import xyz.norrenix.intbee.util.copyToClipboard

/**
 * 文章的评论模块组件
 */
class CommentComponent(behavior: Navigator, val contentId: String) :
    BaseListComponent<ComponentTopicContentCommentBinding, CommentEntity>(behavior) {

    private val repository = TopicRepository()
    private lateinit var adapter: CommentAdapter
    /**
     * -1 means no comment is waiting for a reply. handleCommentSelected sets it, and the
     * ReplyWrapper branch reads it and clears it.
     */
    private var pendingPosition = -1


    private fun getCurrentUserUuid(): String? {
        return AppCache.getInstance().getUserInfo()?.uuid
    }

    override fun loadData() {
        // The comment-specific empty layout is set before the base class starts loading.
        showEmptyState()
        super.loadData()
    }

    override fun getLayoutId(): Int = R.id.commentComponent

    override fun getAdapter(): BaseAdapterV2<CommentEntity> {
        // The lateinit adapter is assigned only here. If a ContentWrapper event arrives before
        // getAdapter has run, reading it throws.
        adapter = CommentAdapter(context).also {
            it.setOnItemLongClickListener { _, _, position ->
                showCommentMenu(getManager().data[position], position)
                true
            }

            it.replyListener = { commentEntity: CommentEntity, replyEntity: ReplyEntity ->
                showReplyMenu(commentEntity, replyEntity)
            }
        }
        return adapter
    }

    override fun loadPage(page: Int) {
        loadComments(page)
    }

    override fun getRecyclerView(): RecyclerView = binding.commentList

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)

        // A CommentWrapper event reloads the list from the start.
        when (event) {
            is CommentWrapper -> loadData()

            is ContentWrapper -> {
                // The content author's uuid is passed to the adapter. A null content or null user
                // leaves the adapter's value unchanged.
                event.contentEntity?.user?.let {
                    adapter.currentUserUuid = it.uuid
                }
            }

            is ReplyWrapper -> {
                if (pendingPosition != -1) {
                    val comment = getManager().data[pendingPosition]
                    // The new reply goes first, ahead of the existing ones. For example, existing
                    // replies [a, b] become [r, a, b].
                    val replies = ArrayList<ReplyEntity>().also {
                        it.add(event.reply)
                        it.addAll(comment.replies)
                    }
                    comment.replies = replies

                    getManager().updateItem(pendingPosition)
                    sendScrollEvent(pendingPosition)
                    // Clearing the position means a later ReplyWrapper with no pending selection
                    // changes nothing.
                    pendingPosition = -1
                }
            }
        }
    }

    private fun loadComments(page: Int) {
        launchCatching {
            // Each request sets only the page number in its Options.
            val options = Options().also {
                it.page = page
            }
            onDataLoaded(repository.getComments(options, contentId))
        }
    }

    private fun sendScrollEvent(position: Int) {
        sendAction(PositionHolder(position))
    }

    private fun sendCommentEvent(id: String, alias: String) {
        sendAction(ReplyTarget(alias, id))
    }

    /**
     * 显示无数据状态
     */
    private fun showEmptyState() {
        getManager().setEmptyLayout(R.layout.status_topic_detail_comment)
    }

    private fun showCommentMenu(comment: CommentEntity, position: Int) {
        val commentUser = comment.commentUser
        // No menu appears when the comment's author uuid equals the current user's uuid. This
        // includes the case where both are null.
        if (getCurrentUserUuid() == commentUser?.uuid) {
            return
        }
        val title = commentUser?.alias + "：" + comment.message
        val actionSheet = CommentActionDialog(context, title)
        actionSheet.actionListener = { dialog, action ->
            when (action) {
                is DialogAction.CopyAction -> {
                    dialog.dismiss()
                    actionSheet.copyToClipboard(comment.message)
                }

                is DialogAction.ReplyAction -> {
                    dialog.dismiss()
                    handleCommentSelected(comment, position)
                }

                else -> {
                }
            }
        }
        // Report type 3 is sent with the comment id. The success toast shows before the request
        // runs, and any report error is caught and ignored.
        actionSheet.clickListener = { dialog, reason ->
            val report = DataReport(reportType = reason, type = 3, commentId = comment.id)
            dialog.dismiss()
            val toast = Toast.makeText(actionSheet.context.applicationContext, "成功", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            launchCatching(block = {
                // 举报失败时不提示
                try {
                    UserRepository().reportData(report)
                } catch (e: Exception) {
                }
            })
        }
        actionSheet.show()
    }

    private fun showReplyMenu(comment: CommentEntity, reply: ReplyEntity) {
        val user = reply.user
        // The same rule applies to replies: the current user's own replies get no menu.
        if (getCurrentUserUuid() == user?.uuid) {
            return
        }
        val title = user?.alias + "：" + reply.message
        val actionSheet = CommentActionDialog(context, title, false)
        // Only the copy action is handled for replies. Any other action does nothing.
        actionSheet.actionListener = { dialog, action ->
            when (action) {
                is DialogAction.CopyAction -> {
                    dialog.dismiss()
                    actionSheet.copyToClipboard(reply.message)
                }

                else -> {
                }
            }
        }
        // Report type 4 carries the reply text as the detail and the parent comment's id. Because
        // it has no reply id, a report is tied to the comment.
        actionSheet.clickListener = { dialog, reason ->
            val report = DataReport(reportDetail = reply.message, reportType = reason, type = 4, commentId = comment.id)
            dialog.dismiss()
            val toast = Toast.makeText(actionSheet.context.applicationContext, "成功", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
            launchCatching(block = {
                // 举报失败时不提示
                try {
                    UserRepository().reportData(report)
                } catch (e: Exception) {
                }
            })
        }
        actionSheet.show()
    }

    override fun onItemClick(item: CommentEntity, position: Int) {
        super.onItemClick(item, position)
        // A tap goes through the same path as choosing reply from the menu.
        handleCommentSelected(item, position)
    }

    private fun handleCommentSelected(comment: CommentEntity, position: Int) {
        // If openDetail returns false, nothing is sent and pendingPosition keeps its previous
        // value.
        if (!TopicContentLauncher.openDetail(behavior, contentId)) {
            return
        }
        pendingPosition = position
        // When the comment has no user, an empty alias is sent.
        sendCommentEvent(comment.id, comment.commentUser?.alias ?: "")
        // The position is saved before scrolling, so the ReplyWrapper that follows can find the
        // comment.
        sendScrollEvent(position)
    }

}
