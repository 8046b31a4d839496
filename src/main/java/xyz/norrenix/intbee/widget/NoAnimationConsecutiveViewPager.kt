/*
 * Consecutive-scroller view pager whose swipe paging can be switched off, and whose
 * single-argument setCurrentItem jumps to the page without the smooth-scroll animation.
 */
package xyz.norrenix.intbee.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.donkingliang.consecutivescroller.ConsecutiveViewPager

class NoAnimationConsecutiveViewPager : ConsecutiveViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var canScroll = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, it neither intercepts nor consumes touches, so they stay with the
        // children or go back to the parents.
        if(!canScroll) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if(!canScroll) {
            return false
        }
        return super.onTouchEvent(ev)
    }

    fun setCanScroll(enable: Boolean) {
        canScroll = enable
    }

    override fun setCurrentItem(item: Int) {
        // Only this overload is forced to jump; callers of the two-argument form can still ask for
        // animation.
        super.setCurrentItem(item, false)
    }
}
