/*
 * Tracks RecyclerView item views and reports each one that stayed visible long enough. The adapter
 * feeds onViewAttached and onViewDetached; checkExposure stamps startTime once an item shows at
 * least exposureRatio of its height, and reportExposure fires the listener when the item is
 * detached or the helper paused after more than exposureDuration milliseconds. Checks are
 * triggered by RecyclerView scrolls, by an enclosing ConsecutiveScrollerLayout going idle, by one
 * posted run after attaches and by resume.
 */
package xyz.norrenix.intbee.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import xyz.norrenix.intbee.util.addScrollListener
import xyz.norrenix.intbee.util.removeScrollListener

class RecyclerViewExposureHelper(private val recyclerView: RecyclerView) {

    var exposureListener: ExpItemListener? = null;

    /**
     * One entry per attach call; an entry stays until onViewDetached removes it.
     */
    private val trackedItems = mutableListOf<ExpItem>()
    /**
     * Coalesces several attaches in one frame into a single check run after layout, once the new
     * views have on-screen bounds.
     */
    private val updateRunnable = Runnable {
        isUpdateScheduled = false
        checkExposure()
    }

    private var isUpdateScheduled = false // 是否已经安排更新任务
    private var isPaused = false
    private var parentScrollListener: ConsecutiveScrollerLayout.OnScrollChangeListener? = null

    /**
     * 曝光比例
     */
    var exposureRatio: Float = 0.2f
        set(value) {
            // Clamps into [0.1, 1]: 0.05 becomes 0.1, 1.5 becomes 1, 0.5 stays 0.5.
            when {
                value < 0.1f -> field = 0.1f
                value >= 1f -> field = 1f
                else -> field = value
            }
        }

    /**
     * 曝光时长
     */
    var exposureDuration: Long = 2000

    init {
        registerScrollListener()
        registerAttachListener()
    }

    private fun registerScrollListener() {
        // With a ConsecutiveScrollerLayout ancestor, its idle state drives checks instead of
        // RecyclerView scrolls. If none exists at construction, the scroll listener is added and a
        // later window attach may add the parent listener as well.
        if (attachToParentScroller()) {
            return
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                checkExposure()
            }
        })
    }

    private fun checkExposure() {
        if (isPaused) {
            return
        }
        trackedItems.forEach {
            // Only items without a startTime are stamped, so continued scrolling does not restart
            // a running count.
            if (it.startTime == 0L && isVisibleEnough(it)) {
                IntLog.infoLongTag(TAG, "update startTime");
                it.startTime = System.currentTimeMillis()
            }
        }
    }

    private fun isVisibleEnough(item: ExpItem): Boolean {
        val rect = Rect()
        val visible = item.itemView.getGlobalVisibleRect(rect)
        if (!visible) {
            return false
        }
        // Example: a 300 px item with ratio 0.2 needs at least 60 px of visible height.
        val minR = item.itemView.measuredHeight * exposureRatio
        if (rect.height() >= minR) {
            return true
        }
        return false
    }

    private fun registerAttachListener() {
        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {
                // Drops the listener from the previous hierarchy before attaching to whatever
                // scroller now encloses the view.
                unregisterParentScrollListener()
                attachToParentScroller()
            }

            override fun onViewDetachedFromWindow(v: View?) {
                onDetached()
            }
        })
    }

    private fun onDetached() {
        unregisterParentScrollListener()
    }

    /**
     * The scroller is not stored, so every ConsecutiveScrollerLayout ancestor is asked to remove
     * the listener.
     */
    private fun unregisterParentScrollListener() {
        val listener = parentScrollListener ?: return
        var parent = recyclerView.parent

        while (null != parent) {
            if (parent is ConsecutiveScrollerLayout) {
                parent.removeScrollListener(listener)
            }
            parent = parent.parent
        }
    }

    /**
     * Only the nearest ConsecutiveScrollerLayout ancestor gets a listener; returns whether one was
     * found.
     */
    private fun attachToParentScroller(): Boolean {
        var parent = recyclerView.parent;
        while (null != parent) {
            if (parent is ConsecutiveScrollerLayout) {
                val parentScrollListener =
                    ConsecutiveScrollerLayout.OnScrollChangeListener { newX, newY, oldX, newState ->
                        // 0：滚动已停止
                        if (newState == ConsecutiveScrollerLayout.SCROLL_STATE_IDLE) {
                            checkExposure()
                        }
                    }
                this.parentScrollListener = parentScrollListener

                // 注册监听器
                parent.addScrollListener(parentScrollListener)
                return true
            }
            parent = parent.parent
        }

        return false
    }

    private fun reportExposure(item: ExpItem) {
        val now = System.currentTimeMillis()
        // Elapsed time must exceed exposureDuration strictly: with 2000 ms, an item stamped at t
        // is not reported at t+2000 but is at t+2001.
        if (item.startTime != 0L && (now - item.startTime > exposureDuration)) {
            item.endTime = now;
            exposureListener?.onItemChanged(item)
        }
    }

    /**
     * 模拟父页面进入后台时候，停止曝光时长统计
     */
    fun pause() {
        isPaused = true
        // Each item is offered for reporting and its start cleared, so resume begins a fresh count
        // instead of counting the paused time.
        trackedItems.forEach {
            reportExposure(it);
            it.startTime = 0;
        }
    }

    /**
     * 模拟父页面重新进入前台时候，重新开始统计曝光
     */
    fun resume() {
        isPaused = false
        checkExposure()
    }

    fun onViewAttached(itemView: View, position: Int) {
        IntLog.infoLongTag(TAG, "onViewAttachedToWindow position: $position")
        val item = ExpItem(itemView, position)
        trackedItems.add(item)

        // The flag is cleared by updateRunnable itself, so at most one post is pending at a time.
        if (!isUpdateScheduled) {
            isUpdateScheduled = true
            recyclerView.post(updateRunnable)
        }
    }

    fun onViewDetached(itemView: View, position: Int) {
        IntLog.infoLongTag(TAG, "onViewDetachedFromWindow position: $position")
        val removed = trackedItems.iterator()
        while (removed.hasNext()) {
            val item = removed.next()
            // 位置一致（position 为 -1 时不比较）且为同一 itemView
            if ((position == -1 || item.position == position)
                && (item.itemView == itemView)
            ) {
                reportExposure(item)
                removed.remove()
            }
        }
    }


    companion object {
        private const val TAG = "Exposure"
    }
}
