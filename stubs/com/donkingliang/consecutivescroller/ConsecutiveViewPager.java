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

    /** Height taken from the enclosing layout's height when measuring (e.g. a sticky tab strip above). */
    private int adjustHeight;

    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdjustHeight(int adjustHeight) {
        if (this.adjustHeight != adjustHeight) {
            this.adjustHeight = adjustHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The pager is given the layout's height; the adjust height comes off it.
        if (adjustHeight > 0 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int height = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - adjustHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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
