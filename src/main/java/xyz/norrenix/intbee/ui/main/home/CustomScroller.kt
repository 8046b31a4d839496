/*
 * Extends ConsecutiveScrollerLayout with three hooks that callers set from outside. A listener
 * sees every dispatched touch event before the layout handles it. A sticky mode drops leftover
 * vertical nested-scroll distance. A one-shot flag turns the next touch event into a cancel.
 */
package xyz.norrenix.intbee.ui.main.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

//自定义ConsecutiveScrollerLayout

class CustomScroller : ConsecutiveScrollerLayout {
    /**
     * Invoked with each non-null event before super dispatches it, so it also sees events a child
     * later consumes.
     */
    var onMotionEventListener: ((MotionEvent) -> Unit)? = null

    //此参数为true时，嵌套滑动中未消费的纵向距离不再交给父类处理
    var stickyModel = false

    var onInterceptTouch: Boolean = false

    constructor(context: Context?) : super(context) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // 处理触摸事件
        if (ev != null) onMotionEventListener?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // Passing 0 in sticky mode means the layout never scrolls itself with distance the child
        // left unconsumed.
        super.onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed, if (stickyModel) 0 else dyUnconsumed
        )
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (onInterceptTouch) {
            // The event object itself is changed, so super ends any gesture it was tracking.
            // Clearing the flag limits this to one event per set.
            ev.action = MotionEvent.ACTION_CANCEL
            onInterceptTouch = false
        }
        return super.onTouchEvent(ev)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int
    ) {
        super.onNestedScroll(
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            if (stickyModel) 0 else dyUnconsumed,
            type
        )
    }

}
