// Stand-in for ConsecutiveScroller's ConsecutiveScrollerLayout (com.donkingliang.consecutivescroller, not served): stacks its children vertically and scrolls them, and the lists inside them, as one continuous page, with sticky children.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ScrollingView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveScrollerLayout extends ViewGroup implements NestedScrollingParent2 {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;

    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int lastFlingY;
    /** True while a smooth scroll moves only this layout, not the lists inside it. */
    private boolean smoothSelfOnly;
    private int scrollState = SCROLL_STATE_IDLE;
    private int lastReportedOffset;

    private int stickyOffset;
    private View currentStickyView;
    private OnScrollChangeListener onVerticalScrollChangeListener;
    private OnStickyChangeListener onStickyChangeListener;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The layout reads none of its own XML attributes in this stub, unlike the library, which
        // takes settings such as stickyOffset and isPermanent from them.
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);
        setChildrenDrawingOrderEnabled(true);
    }

    // ---- listeners and settings ----
    // The getters stay: Kotlin callers assign these settings as properties, which needs a getter.

    public OnScrollChangeListener getOnVerticalScrollChangeListener() {
        return onVerticalScrollChangeListener;
    }

    /** Told of every change of the scrolled distance and of the scroll state. */
    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        onVerticalScrollChangeListener = listener;
    }

    /** Told when another sticky child (or none) becomes pinned at the top. */
    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        onStickyChangeListener = listener;
    }

    public int getStickyOffset() {
        return stickyOffset;
    }

    /** Distance from the top at which sticky children are pinned. */
    public void setStickyOffset(int offset) {
        if (stickyOffset != offset) {
            stickyOffset = offset;
            requestLayout();
        }
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewport = Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        // Sticky heights are needed to size the scrolling children, so the others are measured first.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || isScrollChild(child) != (pass == 1)) continue;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int widthSpec = getChildMeasureSpec(widthMeasureSpec,
                        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
                int heightSpec;
                if (lp.height >= 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
                } else if (pass == 1 && viewport > 0) {
                    // A scrolling child is at most one screen tall; it scrolls the rest inside.
                    int height = Math.max(0, viewport - stickyInset(child) - adjustHeightOffset - lp.topMargin - lp.bottomMargin);
                    heightSpec = MeasureSpec.makeMeasureSpec(height,
                            lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                } else if (lp.height == LayoutParams.MATCH_PARENT && viewport > 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(viewport, MeasureSpec.EXACTLY);
                } else {
                    heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                }
                child.measure(widthSpec, heightSpec);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            contentHeight += lp.topMargin + child.getMeasuredHeight() + lp.bottomMargin;
        }
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            for (int i = 0; i < getChildCount(); i++) {
                width = Math.max(width, getChildAt(i).getMeasuredWidth() + getPaddingLeft() + getPaddingRight());
            }
        }
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            top += lp.topMargin;
            int left = getPaddingLeft() + lp.leftMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        int max = maxScrollY();
        if (getScrollY() > max) {
            scrollTo(0, max);
        }
        updateSticky();
    }

    /** True when neither this layout nor the content of any scrolling child can scroll further down. */
    public boolean isScrollBottom() {
        if (getScrollY() < maxScrollY()) return false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && isScrollChild(child)
                    && scrollTarget(child).canScrollVertically(1)) return false;
        }
        return true;
    }

    private int maxScrollY() {
        int bottom = getPaddingTop();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            bottom = child.getBottom() + ((LayoutParams) child.getLayoutParams()).bottomMargin;
            break;
        }
        return Math.max(0, bottom + getPaddingBottom() - getHeight());
    }

    // ---- which children scroll inside ----

    private static boolean scrollsItself(View view) {
        return view instanceof ScrollingView || view instanceof WebView || view instanceof ScrollView;
    }

    /**
     * Any view that scrolls itself counts here, while the library also honours
     * layout_isConsecutive, so a child marked false there is scrolled as a plain view.
     */
    private static boolean isScrollChild(View child) {
        return child instanceof IConsecutiveScroller || scrollsItself(child);
    }

    /** The first view at or under the given one that scrolls its own content. */
    static View findScrollingView(View view) {
        if (view == null || view.getVisibility() == GONE) return null;
        if (scrollsItself(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View scrollTarget(View child) {
        if (child instanceof IConsecutiveScroller) {
            View target = ((IConsecutiveScroller) child).getCurrentScrollerView();
            return target != null ? target : child;
        }
        return child;
    }

    /** Space above a child, when it is at the top, taken by the offset and the sticky child pinned there. */
    private int stickyInset(View child) {
        View pinned = null;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c == child) break;
            if (c.getVisibility() != GONE && ((LayoutParams) c.getLayoutParams()).isSticky) pinned = c;
        }
        return pinned == null ? 0 : stickyOffset + pinned.getMeasuredHeight();
    }

    /** The scroll position of this layout at which the child's inner content takes over scrolling. */
    private int anchor(View child) {
        return child.getTop() - stickyInset(child);
    }

    // ---- scrolling ----

    /** Scrolls by dy: the child at the top scrolls its content first, then this layout moves on to the next one. */
    private int dispatchScroll(int dy) {
        int consumedTotal = 0;
        for (int guard = 0; dy != 0 && guard < 64; guard++) {
            int sy = getScrollY();
            int direction = dy > 0 ? 1 : -1;
            boolean innerMoved = false;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !isScrollChild(child) || anchor(child) != sy) continue;
                View target = scrollTarget(child);
                if (!target.canScrollVertically(direction)) continue;
                int consumed = scrollInner(target, dy);
                if (consumed != 0) {
                    dy -= consumed;
                    consumedTotal += consumed;
                    innerMoved = true;
                    break;
                }
            }
            if (innerMoved) continue;
            // This layout moves until the next child whose content can scroll reaches the top.
            int limit = direction > 0 ? maxScrollY() - sy : sy;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE || !isScrollChild(child)) continue;
                int distance = (anchor(child) - sy) * direction;
                if (distance > 0 && distance < limit && scrollTarget(child).canScrollVertically(direction)) {
                    limit = distance;
                }
            }
            int step = direction > 0 ? Math.min(dy, limit) : Math.max(dy, -limit);
            if (step == 0) break;
            scrollSelfTo(sy + step);
            dy -= step;
            consumedTotal += step;
        }
        reportScroll();
        return consumedTotal;
    }

    private static int scrollInner(View target, int dy) {
        if (target instanceof RecyclerView) {
            // A list reports what it really moved through its scroll listeners.
            final int[] moved = {0};
            RecyclerView.OnScrollListener counter = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dyMoved) {
                    moved[0] += dyMoved;
                }
            };
            RecyclerView list = (RecyclerView) target;
            list.addOnScrollListener(counter);
            list.scrollBy(0, dy);
            list.removeOnScrollListener(counter);
            return moved[0];
        }
        int before = target.getScrollY();
        target.scrollBy(0, dy);
        return target.getScrollY() - before;
    }

    private void scrollSelfTo(int y) {
        int clamped = Math.max(0, Math.min(maxScrollY(), y));
        if (clamped != getScrollY()) {
            scrollTo(0, clamped);
            updateSticky();
        }
    }

    /** The distance scrolled in all: this layout plus the content of the scrolling children above the top. */
    @Override
    public int computeVerticalScrollOffset() {
        int offset = getScrollY();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE || !isScrollChild(child) || anchor(child) > getScrollY()) continue;
            View target = scrollTarget(child);
            offset += target instanceof ScrollingView
                    ? ((ScrollingView) target).computeVerticalScrollOffset() : target.getScrollY();
        }
        return offset;
    }

    private void reportScroll() {
        int offset = computeVerticalScrollOffset();
        if (offset != lastReportedOffset) {
            int old = lastReportedOffset;
            lastReportedOffset = offset;
            if (onVerticalScrollChangeListener != null) {
                onVerticalScrollChangeListener.onScrollChange(this, offset, old, scrollState);
            }
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        scrollState = state;
        if (onVerticalScrollChangeListener != null) {
            onVerticalScrollChangeListener.onScrollChange(this, lastReportedOffset, lastReportedOffset, state);
        }
    }

    /** Height taken off each scrolling child, e.g. for a bar that covers the top of the layout. */
    private int adjustHeightOffset;

    public void setAdjustHeightOffset(int offset) {
        adjustHeightOffset = offset;
        requestLayout();
    }

    public int getAdjustHeightOffset() {
        return adjustHeightOffset;
    }

    /** Jumps so that the child (or the child of this layout that holds it) is at the top. */
    public void scrollToChild(View view) {
        scrollToChildWithOffset(view, 0);
    }

    /** Like scrollToChild, with the child offset pixels further down the content (up the screen). */
    public void scrollToChildWithOffset(View view, int offset) {
        View child = directChild(view);
        if (child == null) return;
        scroller.abortAnimation();
        scrollSelfTo(childScrollTop(child) + offset);
        reportScroll();
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** Like scrollToChild, but moves there smoothly. */
    public void smoothScrollToChild(View view) {
        View child = directChild(view);
        if (child == null) return;
        scroller.abortAnimation();
        int sy = getScrollY();
        int target = Math.max(0, Math.min(maxScrollY(), childScrollTop(child)));
        if (target == sy) return;
        smoothSelfOnly = true;
        scroller.startScroll(0, sy, 0, target - sy);
        setScrollState(SCROLL_STATE_FLING);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private int childScrollTop(View child) {
        if (((LayoutParams) child.getLayoutParams()).isSticky) {
            return child.getTop() - stickyOffset;
        }
        return anchor(child);
    }

    private View directChild(View view) {
        View current = view;
        while (current != null) {
            ViewParent parent = current.getParent();
            if (parent == this) return current;
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            if (scrollState == SCROLL_STATE_FLING) {
                smoothSelfOnly = false;
                setScrollState(SCROLL_STATE_IDLE);
            }
            return;
        }
        if (smoothSelfOnly) {
            scrollSelfTo(scroller.getCurrY());
            reportScroll();
        } else {
            int y = scroller.getCurrY();
            int dy = y - lastFlingY;
            lastFlingY = y;
            if (dy != 0 && dispatchScroll(dy) == 0) {
                // Nothing is left to scroll this way.
                scroller.abortAnimation();
            }
        }
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void fling(int velocityY) {
        lastFlingY = 0;
        smoothSelfOnly = false;
        scroller.fling(0, 0, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setScrollState(SCROLL_STATE_FLING);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    // A touch stops a fling, and the finger then drags this layout.
                    scroller.abortAnimation();
                    smoothSelfOnly = false;
                    dragging = true;
                    setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                }
                trackVelocity(ev, true);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (!dragging && dy > touchSlop && dy > dx) {
                    dragging = true;
                    lastY = ev.getY();
                    setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                    ViewParent parent = getParent();
                    if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                scroller.abortAnimation();
                trackVelocity(ev, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev, false);
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                    setScrollState(SCROLL_STATE_TOUCH_SCROLL);
                }
                if (dragging) {
                    int delta = (int) (lastY - ev.getY());
                    if (delta != 0) {
                        dispatchScroll(delta);
                        lastY -= delta;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev, false);
                if (dragging && velocityTracker != null) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) -velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(velocity);
                    } else {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                endDrag();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) setScrollState(SCROLL_STATE_IDLE);
                endDrag();
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev, boolean restart) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (restart) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
    }

    private void endDrag() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // ---- nested scrolling: what an inner view could not scroll moves this layout ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes, int type) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0
                && ((LayoutParams) child.getLayoutParams()).isNestedScroll;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return onStartNestedScroll(child, target, axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(View target, int type) {
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed != 0) {
            int before = getScrollY();
            scrollSelfTo(before + dyUnconsumed);
            if (getScrollY() != before) reportScroll();
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, ViewCompat.TYPE_TOUCH);
    }

    // ---- sticky children ----

    private void updateSticky() {
        // Only one sticky child is pinned at a time here; the library's permanent mode, which
        // keeps each passed sticky child stacked at the top, is not offered.
        List<View> stickies = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && ((LayoutParams) child.getLayoutParams()).isSticky) {
                stickies.add(child);
            }
        }
        int pinLine = getScrollY() + stickyOffset;
        View pinned = null;
        View next = null;
        for (View sticky : stickies) {
            if (sticky.getTop() <= pinLine) {
                pinned = sticky;
            } else if (pinned != null && next == null) {
                next = sticky;
            }
        }
        for (View sticky : stickies) {
            if (sticky != pinned) sticky.setTranslationY(0);
        }
        if (pinned != null) {
            float translation = pinLine - pinned.getTop();
            if (next != null) {
                // The next sticky child pushes the pinned one up as it arrives.
                translation = Math.min(translation, next.getTop() - pinned.getHeight() - pinned.getTop());
            }
            pinned.setTranslationY(Math.max(0, translation));
        }
        if (pinned != currentStickyView) {
            View old = currentStickyView;
            currentStickyView = pinned;
            invalidate();
            if (onStickyChangeListener != null) {
                onStickyChangeListener.onStickyChange(old, pinned);
            }
        }
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // The pinned sticky child is drawn last, over the children scrolling under it.
        int pinnedIndex = currentStickyView == null ? -1 : indexOfChild(currentStickyView);
        if (pinnedIndex < 0) return drawingPosition;
        if (drawingPosition == childCount - 1) return pinnedIndex;
        return drawingPosition >= pinnedIndex ? drawingPosition + 1 : drawingPosition;
    }

    // ---- layout params ----

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {

        /** Whether nested scrolling started inside this child reaches the layout. */
        public boolean isNestedScroll = true;
        /** Whether this child stays pinned at the top once scrolled there ("layout_isSticky" in a layout file). */
        public boolean isSticky;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (attrs != null) {
                // Only layout_isSticky is read in this stub, while the library also reads
                // layout_isNestedScroll, layout_isConsecutive and other child attributes, so those
                // stay at their defaults here.
                isSticky = attrs.getAttributeBooleanValue(RES_AUTO, "layout_isSticky", false);
            }
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public interface OnScrollChangeListener {
        /** scrollY is the distance scrolled in all; scrollState is one of the SCROLL_STATE_ values. */
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    public interface OnStickyChangeListener {
        void onStickyChange(View oldStickyView, View newStickyView);
    }
}
