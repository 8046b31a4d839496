/*
 * Keeps one item of a RecyclerView snapped to the middle, scales and fades the others, and reports
 * the snapped data position. attachToRecyclerView pads the adapter with a header and footer half
 * the content width wide so the first and last items can reach the middle, adds scroll and
 * child-attach listeners, and then posts creation of a PagerSnapHelper. When a scroll that really
 * moved comes to rest, updateCurrentPage finds the snap view, restyles the children and calls
 * pageChangeListener. scrollToPage and item clicks move the list, and snapToView smooth-scrolls
 * the rest of the way.
 */
package xyz.norrenix.intbee.ui.grade

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import xyz.norrenix.intbee.base.v2.BaseAdapterV2
import xyz.norrenix.intbee.util.addFooterViewWithSpan
import xyz.norrenix.intbee.util.addHeaderViewWithSpan

class SnapHelper {
    private var recyclerView: RecyclerView? = null
    private var layoutManager: RecyclerView.LayoutManager? = null
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var currentSnapView: View? = null
    /**
     * Data position of the last reported page, header excluded; it starts at NO_POSITION (-1), so
     * a snap onto the header, whose data position is also -1, is ignored.
     */
    private var currentPosition = RecyclerView.NO_POSITION

    /**
     * Width available to children in pixels: the layout manager's width without horizontal
     * padding.
     */
    private val contentWidth get() = layoutManager!!.run { width - paddingLeft - paddingRight }

    /**
     * 自动更新当前页
     */
    private fun updateCurrentPage() {
        val helper = pagerSnapHelper!!
        val rv = recyclerView!!
        val layoutManager = layoutManager!!

        val view = helper.findSnapView(layoutManager)
            ?: // no snap view
            return

        val position = rv.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            // not in adapter data
            return
        }

        // the header view occupies adapter position 0, so data positions are offset by one
        val realPosition = position - 1

        if (realPosition == currentPosition) {
            // current position isn't changed, nothing to do
            return
        }

        currentSnapView = view

        // 居中的 View 高亮显示
        highlightView(view)
        // call page change listener
        pageChangeListener?.invoke(realPosition)
        currentPosition = realPosition
    }

    /**
     * 高亮显示 RecyclerView 的 childView
     *
     * @param view 显示在中间的视图，此视图高亮显示
     */
    private fun highlightView(view: View) {
        val layoutManager = layoutManager!!
        val childCount = layoutManager.childCount
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            if (child === view) {
                child?.scaleX = 1f
                child?.scaleY = 1f
                child?.alpha = 1f
            } else {
                child?.scaleX = 0.8f
                child?.scaleY = 0.8f
                child?.alpha = 0.5f
            }
        }
    }

    /**
     * 配置 Adapter
     */
    private fun setupAdapter() {
        val rv = recyclerView!!
        // The adapter must already be set and be a BaseAdapterV2, or this cast throws.
        val adapter = rv.adapter as BaseAdapterV2<*>

        adapter.setOnItemClickListener { _, view, _ -> snapToView(view) }

        // 手动设置 headerView/footerView，保证最前面和最后面的子项位于中间
        val dp: Int = (contentWidth / 2 / rv.context.resources.displayMetrics.density + 0.5f).toInt()
        adapter.addHeaderViewWithSpan(rv.context, dp, 0)
        adapter.addFooterViewWithSpan(rv.context, dp, 0)
    }

    /**
     * 滑动停止后更新当前页
     */
    @Suppress("PrivatePropertyName")
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Set by any nonzero scroll delta, so reaching IDLE without movement does not recompute
        // the page.
        var isScrolled: Boolean = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolled) {
                // scrolled = true 防止滚动事件多次触发
                isScrolled = false
                updateCurrentPage()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (dx != 0 || dy != 0) {
                isScrolled = true
            }
        }
    }

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Any attach restyles all children, so a view scrolled in takes the dimmed or full
            // look that matches the current snap view.
            if (currentSnapView != null) {
                highlightView(currentSnapView!!)
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    }

    fun attachToRecyclerView(rv: RecyclerView) {
        recyclerView = rv
        layoutManager = rv.layoutManager!!

        // child view 被添加到 RecyclerView 中时被调用
        rv.addOnChildAttachStateChangeListener(childAttachListener)
        // 滑动停止后更新当前页
        rv.addOnScrollListener(scrollListener)

        setupAdapter()

        // attach the PagerSnapHelper in a posted runnable
        rv.post {
            pagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper!!.attachToRecyclerView(rv)
            updateCurrentPage()
        }
    }

    /**
     * Receives the data position of the newly centered item, header excluded, and only when it
     * differs from the previous one.
     */
    var pageChangeListener: ((Int) -> Unit)? = null

    /**
     * 页面切换
     */
    fun scrollToPage(position: Int) {
        val rv = recyclerView ?: return

        if (pagerSnapHelper == null) {
            // snap helper not attached yet, scroll again later
            rv.post { scrollToPage(position) }
        }

        val realPosition = position + 1
        // Offset that puts the target's center in the middle, taking it as wide as the current
        // snap view: contentWidth 1080, view width 400 and right margin 20 give 540 - (200 + 20) =
        // 320.
        val distance = contentWidth / 2 - (currentSnapView?.let { it.width / 2 + (it.layoutParams as RecyclerView.LayoutParams).rightMargin } ?: 0)
        (layoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(realPosition, distance + 5)

        // snap to current view
        rv.post {
            // After the jump, the view the snap helper now picks is smooth-scrolled so any
            // remaining offset is closed.
            val snapView = pagerSnapHelper!!.findSnapView(layoutManager!!)
            if (snapView != null) {
                snapToView(snapView)
            }
        }
    }

    /**
     * 滑动到 View
     *
     * @param view 要滑动到的 View
     */
    private fun snapToView(view: View) {
        // Distance is the x and y needed to center the view; null means no snap is possible, and
        // 0,0 means it is already centered.
        val distance = pagerSnapHelper!!.calculateDistanceToFinalSnap(layoutManager!!, view) ?: return
        if (distance[0] != 0 || distance[1] != 0) {
            recyclerView!!.smoothScrollBy(distance[0], distance[1])
        }
    }
}
