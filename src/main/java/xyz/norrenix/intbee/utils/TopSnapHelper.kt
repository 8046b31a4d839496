/*
 * Snaps RecyclerView items to the start edge inside the padding, not to the centre as
 * PagerSnapHelper does. A scroll listener records whether the last movement went toward the end.
 * findSnapView uses that direction to pick a child at or just before the start edge. It then
 * reports the snapped adapter position through onPositionChanged whenever the snapped view
 * changes. calculateDistanceToFinalSnap gives the offset that brings that child to the start edge,
 * and findTargetSnapPosition picks the item a fling should land on. With isPagerType false,
 * createScroller returns null, so SnapHelper does not take over flings.
 */
package xyz.norrenix.intbee.utils

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class TopSnapHelper(
    isPagerType: Boolean = true
) : PagerSnapHelper() {

    companion object {
        private const val TAG = "TopSnapHelper"
    }

    /**
     * Helpers are created lazily, on first use, for the layout manager passed in at that time, and
     * are then reused.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Last view reported through dispatchSnapChange, used to skip repeat notifications and to
     * replay the position to a newly set listener.
     */
    private var snapView: View? = null

    private val pagerType = isPagerType
    /**
     * True after a scroll toward the end (positive dx or dy) and false after a scroll back. It
     * starts true.
     */
    private var snapToStart = true


    /**
     * 滚动坐标监听
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Calls with both deltas zero leave the last direction unchanged.
            if (dx != 0 || dy != 0) {
                snapToStart = dx > 0 || dy > 0
            }
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Re-attaching the same view returns early, so the listener is never added twice.
        if(this.recyclerView == recyclerView) return
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray {
        // Example: a child whose decorated top is 120 with 20 px of top padding gives {0, 100}, a
        // 100 px scroll that puts it at the padding edge.
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(
                layoutManager, targetView, getHorizontalHelper(layoutManager)
            )
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(
                layoutManager, targetView, getVerticalHelper(layoutManager)
            )
        } else {
            out[1] = 0
        }
        return out
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        return if (pagerType) {
            super.createScroller(layoutManager)
        }else {
            null
        }
    }

    /**
     * 刷新
     */
    fun refreshSnap() {
        recyclerView?.layoutManager?.let {
            // Forces the forward rule, so the first child at or past the start edge is chosen and
            // reported if it changed. This does not scroll anything.
            snapToStart = true
            findSnapView(it)
        }

    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // When both axes can scroll, the vertical one is used.
        val snapView: View? = if (layoutManager.canScrollVertically()) {
            findSnapChild(layoutManager, getVerticalHelper(layoutManager))
        } else if (layoutManager.canScrollHorizontally()) {
            findSnapChild(layoutManager, getHorizontalHelper(layoutManager))
        } else {
            null
        }
        // Every call notifies, including SnapHelper's own calls and refreshSnap, but
        // dispatchSnapChange suppresses repeats of the same view.
        dispatchSnapChange(layoutManager, snapView)
        return snapView
    }

    override fun findTargetSnapPosition(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
    ): Int {
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val orientationHelper = getOrientationHelper(layoutManager)
            ?: return RecyclerView.NO_POSITION
        var closestChildBeforeCenter: View? = null
        var distanceBefore: Int = Int.MIN_VALUE
        var closestChildAfterCenter: View? = null
        var distanceAfter: Int = Int.MAX_VALUE
        // Loops to itemCount, but getChildAt only returns attached children; higher indexes give
        // null and are skipped.
        for (index in 0 until itemCount) {
            val currentController = layoutManager.getChildAt(index)
            if (currentController == null) {
                continue
            }
            val distance = distanceToStart(layoutManager, currentController, orientationHelper)
            // Before is the child with the largest non-positive distance, after the one with the
            // smallest non-negative distance. A child exactly at the start edge counts as both.
            // Example: distances -300, -50 and 250 give before = -50 and after = 250.
            if (distance <= 0 && distance > distanceBefore) {
                distanceBefore = distance
                closestChildBeforeCenter = currentController
            }
            if (distance >= 0 && distance < distanceAfter) {
                distanceAfter = distance
                closestChildAfterCenter = currentController
            }
        }
        val forwardFling = isForwardFling(layoutManager, velocityX, velocityY)
        if (forwardFling && closestChildAfterCenter != null) {
            return layoutManager.getPosition(closestChildAfterCenter)
        } else if (!forwardFling && closestChildBeforeCenter != null) {
            return layoutManager.getPosition(closestChildBeforeCenter)
        }
        // If no child lies on the side the fling needs, the child on the other side is taken and
        // stepped one position.
        val visibleView: View? = if (forwardFling) closestChildBeforeCenter else closestChildAfterCenter
        if (visibleView == null) {
            return RecyclerView.NO_POSITION
        }
        val snapPos = layoutManager.getPosition(visibleView)
        // The step is +1, except when the layout direction is the same as the fling direction: a
        // normal layout with a backward fling, or a reversed layout with a forward fling. Example:
        // a normal layout, a forward fling and only a before child at position 4 gives 5.
        val transform = if (isReverseLayout(layoutManager) == forwardFling) -1 else 1
        val targetPos = snapPos + transform
        // Stepping past either end gives NO_POSITION: position 9 of 10 items plus 1 is 10.
        return if (targetPos < 0 || targetPos >= itemCount) {
            RecyclerView.NO_POSITION
        } else targetPos
    }

    /**
     * 查找找到第一个小于置顶坐标的控件
     */
    private fun findSnapChild(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        if (layoutManager.childCount == 0) return null

        var smallHeadChild: View? = null

        // Children are compared by their decorated start against the start padding, in child index
        // order.
        val values = helper.startAfterPadding
        val childCount = layoutManager.childCount
        for (index in 0 until childCount) {
            val currentChild = layoutManager.getChildAt(index)
            val topV = helper.getDecoratedStart(currentChild)
            val distance = topV - values
            // Moving forward, the first child at or past the edge is returned. Moving back, the
            // last child above the edge is returned once a child at or past it appears. Example:
            // tops -40, 60 and 300 with no padding give 60 forward and -40 back. Moving back with
            // no child above the edge gives null.
            if (distance >= 0) {
                if (snapToStart) return currentChild
                if (!snapToStart && smallHeadChild != null) {
                    return smallHeadChild
                }
            } else {
                smallHeadChild = currentChild
            }
            if (index == childCount - 1) return smallHeadChild
        }
        return smallHeadChild
    }

    private fun distanceToStart(
        layoutManager: RecyclerView.LayoutManager, targetView: View, helper: OrientationHelper
    ): Int {
        // Negative when the view starts above or left of the padded start edge.
        return helper.getDecoratedStart(targetView) - helper.startAfterPadding
    }

    private fun isReverseLayout(layoutManager: RecyclerView.LayoutManager): Boolean {
        val itemCount = layoutManager.itemCount
        if (layoutManager is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            val vectorProvider = layoutManager as RecyclerView.SmoothScroller.ScrollVectorProvider
            // The layout is treated as reversed when the scroll vector toward the last item points
            // in a negative direction. If there is no vector, it counts as not reversed.
            val vectorForEnd: PointF? = vectorProvider.computeScrollVectorForPosition(itemCount - 1)
            return if (vectorForEnd != null) {
                vectorForEnd.x < 0 || vectorForEnd.y < 0
            } else {
                false
            }
        }
        return false
    }

    private fun dispatchSnapChange(layoutManager: RecyclerView.LayoutManager, snapView: View?) {
        // A null view is ignored, and an unchanged view triggers no callback.
        if (snapView == null) return
        if (this.snapView != snapView) {
            val position = layoutManager.getPosition(snapView)
            this.snapView = snapView
            onPositionChanged?.invoke(position)
        }
    }

    private fun isForwardFling(
        layoutManager: RecyclerView.LayoutManager,
        velocityX: Int,
        velocityY: Int
    ): Boolean {
        // Horizontal is checked first here, while findSnapView prefers vertical; both agree when
        // only one axis scrolls.
        return if (layoutManager.canScrollHorizontally()) {
            velocityX > 0
        } else {
            velocityY > 0
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(
                layoutManager
            )
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(
                layoutManager
            )
        }
        return verticalHelper!!
    }

    /**
     * Setting a listener immediately replays the current snap position, if a snap view exists and
     * still has a valid adapter position.
     */
    var onPositionChanged: ((Int) -> Unit)? = null
        set(value) {
            field = value
            recyclerView?.layoutManager?.let {
                snapView?.let { v ->
                    val position = it.getPosition(v)
                    if (position != RecyclerView.NO_POSITION) {
                        field?.invoke(position)
                    }
                }
            }
        }

    /**
     * Returns null when neither axis scrolls, which findTargetSnapPosition turns into NO_POSITION.
     */
    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
        return if (layoutManager.canScrollVertically()) {
            getVerticalHelper(layoutManager)
        }else if (layoutManager.canScrollHorizontally()) {
            getHorizontalHelper(layoutManager)
        }else {
            null
        }
    }
}
