// Stand-in for ConsecutiveScroller's ConsecutiveViewPager (com.donkingliang.consecutivescroller, not served): a ViewPager inside ConsecutiveScrollerLayout whose current page's list scrolls on from the layout.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveViewPager extends ViewPager implements IConsecutiveScroller {

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View getCurrentScrollerView() {
        // The page shown is the one whose left edge is at the pager's scroll position.
        View current = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int distance = Math.abs(page.getLeft() - getPaddingLeft() - getScrollX());
            if (distance < best) {
                best = distance;
                current = page;
            }
        }
        if (current == null) {
            return this;
        }
        View scroller = ConsecutiveScrollerLayout.findScrollingView(current);
        return scroller != null ? scroller : current;
    }

    @Override
    public List<View> getScrolledViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View scroller = ConsecutiveScrollerLayout.findScrollingView(getChildAt(i));
            if (scroller != null) {
                views.add(scroller);
            }
        }
        return views;
    }
}
