// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served): a child of ConsecutiveScrollerLayout that names the inner view to scroll.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {

    /** The view the layout scrolls while this child is at the top. */
    View getCurrentScrollerView();

    /** Every inner view of this child that scrolls. */
    List<View> getScrolledViews();
}
