/*
 * Drives the comment bar under a topic item: it shows the like and comment counts, opens an input
 * box for a new comment or a reply, and sends the text through TopicRepository. The content
 * arrives as a ContentWrapper event and a reply target as a ReplyTarget event; until a
 * ContentWrapper has been received, submit taps are ignored and like taps do nothing. After a
 * successful send, the entry is built locally from the cached user and passed on with sendAction,
 * the comment count in the binding is raised by one and the input is reset. The submitting flag is
 * set before each send and cleared by the callback given to launchCatching, and taps in between
 * are dropped.
 */
package xyz.norrenix.intbee.ui.topic.content.component

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.launch
import xyz.norrenix.intbee.IntbeeApplication
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.Navigator
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.common.session.AppCache
import xyz.norrenix.intbee.data.entity.ProductEntity
import xyz.norrenix.intbee.data.response.UserResp
import xyz.norrenix.intbee.data.topic.CommentEntity
import xyz.norrenix.intbee.data.topic.CommentReq
import xyz.norrenix.intbee.data.topic.CommentUser
import xyz.norrenix.intbee.data.topic.ContentEntity
import xyz.norrenix.intbee.data.topic.ReplyEntity
import xyz.norrenix.intbee.data.topic.ReplyReq
import xyz.norrenix.intbee.data.topic.User
import xyz.norrenix.intbee.databinding.ComponentTopicContentInputCommentBinding
import xyz.norrenix.intbee.event.ContentLikeEvent
import xyz.norrenix.intbee.repository.TopicRepository
import xyz.norrenix.intbee.util.postRunnableDelayed

class InputCommentComponent(
        behavior: Navigator,
        val contentId: String
)
    : BaseComponent<ComponentTopicContentInputCommentBinding>(behavior) {

    private val repository = TopicRepository()
    /**
     * Set only by a ContentWrapper event; bindContentState and addCommentLocally force-unwrap it,
     * so they may run only after that event.
     */
    private var contentEntity: ContentEntity? = null
    private var products: List<ProductEntity>? = null
    /**
     * True from a submit until the launchCatching callback clears it; while true, submit returns
     * without sending.
     */
    private var submitting: Boolean = false

    /**
     * Id of the comment being replied to; empty means the next submit posts a top-level comment on
     * contentId.
     */
    private var replyTarget: String = ""

    override fun loadData() {
    }

    override fun onBindingCreated(binding: ComponentTopicContentInputCommentBinding) {
    }

    override fun getLayoutId(): Int {
        return R.id.inputCommentComponent
    }

    private fun bindContentState() {
        // Copies the like state and both counts to the binding; later comment counts are raised in
        // the binding only, not in this entity.
        val content = contentEntity!!
        binding.isLiked = content.isLiked
        binding.likeCount = content.likeCount
        binding.commentCount = content.commentCount
    }

    private fun checkLoggedIn(): Boolean {
        // Like and input taps go ahead only when TopicContentLauncher.openDetail returns true for
        // this content.
        return TopicContentLauncher.openDetail(behavior, contentId)
    }

    private fun resetInput() {
        binding.commentInput = ""
        // Clearing the target makes the next submit a top-level comment unless a new ReplyTarget
        // arrives first.
        replyTarget = ""
        dismissInput()
    }

    private fun addCommentLocally(commentId: String, inputContent: String) {
        resetInput()

        val content = contentEntity!!
        val currentUser = getCurrentUser()

        // With no cached user the comment carries a null user; the last argument is 1 when the
        // content is liked, else 0.
        val commentUser = currentUser?.let {
            val liked = if (content.isLiked) { 1 } else { 0 }
            CommentUser(it.uuid, it.alias, it.icon, liked)
        }

        val time = System.currentTimeMillis()

        val comment = CommentEntity(commentId, inputContent, time, commentUser)

        sendAction(CommentWrapper(comment))
        incrementCommentCount()
    }

    private fun incrementCommentCount() {
        binding.commentCount += 1
    }

    private fun sendComment(inputContent: String) {
        // The local comment is added only when the server returns a non-empty id; otherwise the
        // typed text stays in the box.
        launchCatching({ submitting = false }, {
            val req = CommentReq(inputContent, contentId)
            val commentId = repository.createComment(req)
            if (!commentId.isNullOrEmpty()) {
                addCommentLocally(commentId, inputContent)
            }
        })
    }

    private fun sendReply(replyCommentId: String, inputContent: String) {
        launchCatching({ submitting = false }, {
            val req = ReplyReq(inputContent, replyCommentId)
            // The return value is not read; once createReply returns without throwing, the reply
            // is added locally.
            repository.createReply(req)
            addReplyLocally(inputContent)
        })
    }

    private fun getCurrentUser(): UserResp? {
        return AppCache.getInstance().userInfo
    }

    private fun toggleLike() {

        val content = contentEntity ?: return

        // The flip happens before the request: the binding and the event bus get the new value at
        // once, while the request is chosen from the old value held in isLiked.
        val isLiked = content.isLiked
        content.isLiked = !isLiked
        binding.isLiked = content.isLiked
        binding.likeCount = content.likeCount

        postLikeEvent(content.id, content.isLiked)

        launch {
            try {
                if (isLiked) {
                    repository.hideContent(content.id)
                } else {
                    repository.followTopic(content.id)
                }
            } catch (err: Exception) {
            }
        }
    }

    private fun postLikeEvent(contentId: String, isLiked: Boolean) {
        val app = IntbeeApplication.getInstance()
        app.eventBus.post(ContentLikeEvent(contentId, isLiked))
    }

    private fun addReplyLocally(inputContent: String) {

        resetInput()

        val currentUser = getCurrentUser()

        val user = currentUser?.let {
            User(it.uuid, it.alias, it.icon, levelIndex = it.userGrade)
        }

        val time = System.currentTimeMillis()

        val replyEntity = ReplyEntity(user, inputContent, time)

        sendAction(ReplyWrapper(replyEntity))
        incrementCommentCount()
    }

    private fun showReplyInput(replyCommentId: String = "", replyUserName: String? = null) {

        // Typed text is kept when the box reopens for the same target, but is cleared when
        // switching, for example from a top-level comment (empty id) to a reply.
        if (replyTarget != replyCommentId) {
            binding.commentInput = ""
        }

        replyTarget = replyCommentId

        if (replyUserName.isNullOrEmpty()) {
            binding.inputHint = "说说你的看法吧~"
        } else {
            binding.inputHint = "回复@$replyUserName"
        }

        binding.isShowInput = true

        // Focus and the keyboard are requested 100 ms later, after isShowInput has been set, so
        // the input is shown before it takes focus.
        context.postRunnableDelayed({
            binding.inputEt.requestFocus()
            binding.inputEt.requestFocusFromTouch()

            showSoftKeyboard()

        }, 100)
    }

    private fun showSoftKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun submit() {
        val inputContent = binding.commentInput

        // Null or empty text shows a toast and leaves submitting untouched; text made only of
        // spaces passes this check.
        if (inputContent.isNullOrEmpty()) {
            showToast("输入不能为空")
            return
        }

        if (submitting) return
        submitting = true

        // A blank target, such as the empty string set by resetInput, sends a top-level comment.
        if (replyTarget.isBlank()) {
            sendComment(inputContent)
        } else {
            sendReply(replyTarget, inputContent)
        }
    }

    fun dismissInput() {

        // Returns early when the box is already hidden, so resetInput can call this in any state.
        if (!binding.isShowInput) { return }

        binding.isShowInput = false

        hideKeyboard()
    }

    override fun onClick(v: View?) {
        super.onClick(v)

        when(v?.id) {

            R.id.likeV -> {
                if (checkLoggedIn()) { toggleLike() }
            }

            R.id.commentV, R.id.hintInputV -> {
                if (checkLoggedIn()) { showReplyInput() }
            }

            R.id.submitCommentBtn -> {
                // A submit needs the content from a ContentWrapper event, because
                // addCommentLocally unwraps it.
                if (contentEntity == null) { return }
                submit()
            }

        }
    }

    override fun onComponentEvent(event: Any) {
        super.onComponentEvent(event)

        // ReplyTarget opens the box for a reply, ContentWrapper stores and shows the content, and
        // ProductsWrapper only stores the list.
        when(event) {

            is ReplyTarget -> showReplyInput(event.replyCommentId, event.replyUserName)

            is ContentWrapper -> {
                contentEntity = event.contentEntity
                bindContentState()
            }

            is ProductsWrapper -> {
                products = event.products
            }

        }
    }
}
