/*
 * Hosts a topic content detail screen built from a header, the content detail, a comment list and
 * a comment input component, all sharing the content id read from the launching intent. Components
 * report events through onComponentEvent, which schedules a delayed scroll of the root scroller: a
 * CommentWrapper scrolls to the detail component's divider line, and a PositionHolder scrolls to a
 * given comment. Any touch on the root scroller dismisses the comment input.
 */
package xyz.norrenix.intbee.ui.topic.content

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import xyz.norrenix.intbee.R
import xyz.norrenix.intbee.base.component.BaseComponent
import xyz.norrenix.intbee.base.databinding.ComponentActivity
import xyz.norrenix.intbee.databinding.ActivityTopicContentDetailBinding
import xyz.norrenix.intbee.ui.topic.content.component.CommentComponent
import xyz.norrenix.intbee.ui.topic.content.component.CommentWrapper
import xyz.norrenix.intbee.ui.topic.content.component.ContentDetailComponent
import xyz.norrenix.intbee.ui.topic.content.component.HeaderComponent
import xyz.norrenix.intbee.ui.topic.content.component.InputCommentComponent
import xyz.norrenix.intbee.ui.topic.content.component.PositionHolder
import xyz.norrenix.intbee.util.extraDelegateWithDefault
import xyz.norrenix.intbee.util.postRunnableDelayed

class TopicContentDetailActivity: ComponentActivity<ActivityTopicContentDetailBinding>() {

    companion object {
        const val CONTENT_ID_EXTRA_KEY = "EXTRA_CONTENT_ID"
    }

    /**
     * Falls back to an empty string when the intent carries no id under CONTENT_ID_EXTRA_KEY, and
     * that value is passed to the components unchanged.
     */
    private val contentId: String by extraDelegateWithDefault(CONTENT_ID_EXTRA_KEY, "")

    private lateinit var inputCommentComponent: InputCommentComponent

    override fun getLayoutId(): Int {
        return R.layout.activity_topic_content_detail
    }

    override fun initData() {
        super.initData()
        setupTouchListener()
    }

    override fun createComponents(): List<BaseComponent<out ViewDataBinding>> {
        // Kept in a field so the scroller's touch handler can call dismissInput on this same
        // instance.
        inputCommentComponent = InputCommentComponent(this, contentId)
        return listOf(
                HeaderComponent(this),
                ContentDetailComponent(this, contentId),
                CommentComponent(this, contentId),
                inputCommentComponent
        )
    }

    /**
     * The base class handles the event first; only CommentWrapper and PositionHolder actions
     * trigger scrolling here.
     */
    override fun onComponentEvent(action: Any) {
        super.onComponentEvent(action)
        if (action is CommentWrapper) {
            scrollToHeaderDelayed()
        } else if (action is PositionHolder) {
            scrollToCommentDelayed(action.position)
        }
    }

    private fun scrollToHeaderDelayed() {
        postRunnableDelayed({ scrollToHeader() }, 150)
    }

    private fun scrollToHeader() {
        // The divider's top is read when the runnable runs, 150 ms after the event, not when the
        // event arrives.
        val position = binding.detailComponent.lineView.top
        binding.rootScroller.scrollTo(0, position)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        binding.rootScroller.setOnTouchListener { view, event ->
            hideInputOnTouch(view, event)
        }
    }

    // Returning false lets the scroller keep handling the touch.
    private fun hideInputOnTouch(view: View, event: MotionEvent): Boolean {
        inputCommentComponent.dismissInput()
        return false
    }

    private fun scrollToCommentDelayed(position: Int) {
        postRunnableDelayed({ scrollToComment(position) }, 200)
    }

    private fun scrollToComment(position: Int) {
        val commentComponent = binding.commentComponent.root
        val recyclerView = binding.commentComponent.commentList
        val commentPosition = recyclerView.top

        // Passing the negated list top as the offset aims to bring the list's own top, not the
        // component's, to the scroller's top edge.
        binding.rootScroller.scrollToChildWithOffset(commentComponent, -commentPosition)
        recyclerView.scrollToPosition(position)

        val layoutManager = recyclerView.layoutManager
        // Other layout managers keep only the plain scrollToPosition; a LinearLayoutManager also
        // aligns item position flush with the list top.
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(position, 0)
        }

    }
}
