/*
 * Dialog that loads one comment with its replies and lets the user post a new reply. initViews
 * binds the layout, starts the load, sets the root to 90% of the screen height and tracks the
 * keyboard. The load fills the header and appends one inflated row per reply. A submit posts the
 * text through the repository and, on success, inserts a locally built row for the current user at
 * the top. Coroutines run in a main-dispatcher scope, so views and the isSubmitting flag are
 * updated from the main thread.
 */
package xyz.norrenix.intbee.ui.notice.reply

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.common.KeyboardVisibilityObserver
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.topic.CommentEntity
import xyz.norrenix.intbee.data.topic.ReplyEntity
import xyz.norrenix.intbee.data.topic.ReplyReq
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.databinding.DialogNoticeItemReplyBinding
import xyz.norrenix.intbee.databinding.DialogNoticeReplyBinding
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.hideSoftInput
import xyz.norrenix.intbee.util.setHeight
import xyz.norrenix.intbee.utils.DateUtils
import xyz.norrenix.intbee.utils.ScreenUtils
import xyz.norrenix.intbee.widget.BaseLayoutDialog

class ReplyDialog(
    context: Context, private val commentId: String
) : BaseLayoutDialog(context), View.OnClickListener {
    private val scope = MainScope()

    private val repo = TopicRepository()

    override fun getLayoutId(): Int = R.layout.dialog_notice_reply

    lateinit var binding: DialogNoticeReplyBinding

    /**
     * Blocks a second submit while a reply request is still running.
     */
    private var isSubmitting = false

    override fun initViews(view: View) {
        binding = DataBindingUtil.bind(view)!!
        binding.clickListener = this
        // The loading state stays on until loadComment finishes, whether it succeeds, returns no
        // data or throws.
        binding.isLoading = true
        loadComment()
        adjustHeight()
        observeKeyboard()
    }

    override fun applyLayoutSize(params: WindowManager.LayoutParams?, width: Int, height: Int) {
        super.applyLayoutSize(params, width, height)
        // The window is a full-width sheet whose height follows its content, and the content root
        // itself is then sized by adjustHeight and the keyboard observer.
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeBtn -> {
                hideKeyboard()
                dismiss()
            }

            R.id.submitCommentBtn -> {
                val content = binding.commentInput
                // Null or empty input is ignored, but whitespace-only text is still sent.
                if (content.isNullOrEmpty()) return
                submitReply(content)
            }
        }
    }

    private fun adjustHeight() {
        // The dialog must be built with an Activity context, or this cast throws
        // ClassCastException. For example, a 2000-pixel screen gives a root height of 1800.
        val context = context as Activity
        val maxHeight = (ScreenUtils.getScreenHeight(context) * 0.9).toInt()
        binding.root.setHeight(maxHeight)
    }

    private fun clearInput() {
        binding.commentInput = ""
        hideKeyboard()
    }

    private fun observeKeyboard() {
        val observer = KeyboardVisibilityObserver()
        val decorView = window?.decorView
        observer.observeView(decorView!!) { keyboardHeight, _ ->
            val root = binding.root
            val height = root.height
            // Shrinks the root by the reported keyboard height, so a root 1800 tall with a 700
            // keyboard becomes 1100.
            val finalHeight = height - keyboardHeight
            root.setHeight(finalHeight)
        }
    }

    private fun buildReplyView(entity: ReplyEntity): View {
        // The row is inflated without a parent and not attached, and the caller adds it to the
        // reply container.
        val replyBinding = DataBindingUtil.inflate<DialogNoticeItemReplyBinding>(
            LayoutInflater.from(context), R.layout.dialog_notice_item_reply, null, false
        )

        replyBinding?.apply {
            // A reply with no user leaves the row's icon and name unset.
            entity.user?.let {
                userIcon = it.icon
                userName = it.alias
            }
            content = entity.message
            time = formatTime(entity.replyTime)
        }

        return replyBinding.root
    }

    private fun formatTime(timestamp: Long): String {
        return DateUtils.formatRelativeTime(timestamp, "yyyy/MM/dd", false)
    }

    private fun loadComment() {
        scope.launch {
            try {
                val data = TopicRepository().getComment(commentId)
                binding.isLoading = false
                // A null result is handled like a failure, showing a centred toast and no content,
                // and return@launch ends only this coroutine.
                if (data == null) {
                    val toast = Toast.makeText(context.applicationContext, "请求失败，请重试！", Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                    return@launch
                }
                bindComment(data)
            } catch (e: Exception) {
                binding.isLoading = false
                val toast = Toast.makeText(context.applicationContext, "请求失败，请重试！", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }
    }

    private fun bindComment(entity: CommentEntity) {
        // Without a comment user, the avatar and name stay unbound.
        entity.commentUser?.let {
            binding.apply {
                userIcon = it.icon
                userName = it.alias
            }
        }
        binding.apply {
            message = entity.message
            timeTxt = formatTime(entity.createTime)
        }
        //回复列表
        val replies = entity.replies
        val container = binding.replyContainer
        addReplies(container, replies)
    }

    private fun addReplies(container: ViewGroup, replies: List<ReplyEntity>?) {
        if (replies.isNullOrEmpty()) return
        for (reply in replies) {
            val replyView = buildReplyView(reply)
            container.addView(replyView)
        }
    }

    private fun submitReply(content: String) {
        if (isSubmitting) return
        isSubmitting = true

        scope.launch {
            try {
                val req = ReplyReq(content, commentId)
                // The request's return value is not used, and reaching the next line only means
                // createReply did not throw.
                repo.createReply(req)
                addReply(content)
            } catch (e: Exception) {
                val toast = Toast.makeText(context.applicationContext, "请求失败，请重试！", Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            } finally {
                // Reset in finally so that a failed post still lets the user try again.
                isSubmitting = false
            }
        }
    }

    private fun addReply(content: String) {
        clearInput()
        val userInfo = currentUser()
        // With no cached user, the local row is built with a null user and shows no icon or name.
        val oUser = userInfo?.let {
            User(it.uuid, it.alias, it.icon, levelIndex = it.userGrade)
        }
        val settings = ReplyEntity(oUser, content, System.currentTimeMillis())
        val container = binding.replyContainer
        // Index 0 puts the new reply above the loaded ones, and scrolling to the top makes it
        // visible.
        container.addView(buildReplyView(settings), 0)
        binding.nestedSv.smoothScrollTo(0, 0)
    }

    private fun hideKeyboard() {
        window?.let {
            it.hideSoftInput(context)
        }
    }

    private fun currentUser(): UserResp? {
        return AppCache.getInstance().userInfo
    }


}
