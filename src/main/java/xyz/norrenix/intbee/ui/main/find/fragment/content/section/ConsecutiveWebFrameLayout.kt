/*
 * Wraps one child view so a consecutive-scroller layout treats its first child as the view that
 * scrolls. Both interface methods report getChildAt(0). The scrolled-view list is filled on the
 * first request and reused afterwards, so it keeps the child that was first at that moment.
 */
package xyz.norrenix.intbee.ui.main.find.fragment.content.section

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.donkingliang.consecutivescroller.IConsecutiveScroller

class ConsecutiveWebFrameLayout : FrameLayout, IConsecutiveScroller {

    private val scrolledViewList = mutableListOf<View>()
    override fun getCurrentScrollerView(): View {
        return getChildAt(0)
    }

    override fun getScrolledViews(): List<View> {
        if (scrolledViewList.isEmpty()) {
            scrolledViewList.add(getChildAt(0))
        }
        return scrolledViewList
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
