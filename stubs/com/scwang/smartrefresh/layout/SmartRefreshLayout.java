// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout, not served): holds one content view, pulls a header down to refresh and a footer up to load more, and fires its listener.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * A reduced pull-to-refresh layout: a vertical drag becomes a spinner offset that shifts the
 * content, header and footer, and letting go animates it to a rest point and fires the listener.
 * Unlike the library, this stub builds no default header or footer when none is set.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /** Shown spinner distance per px the finger moves. */
    private static final float DRAG_RATE = 0.5f;
    /** How far a part can be pulled, as a multiple of its height. */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int ANIMATION_MS = 250;

    private final int touchSlop;
    /**
     * This stub's kernel has no methods, so a part gets nothing from it in onInitialized, unlike
     * the library's RefreshKernel, through which a part can reach the layout and move the spinner.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean headerInitialized;
    private boolean footerInitialized;

    private boolean enableLoadmore = true;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean enableFooterFollowWhenLoadFinished;
    private OnRefreshLoadmoreListener refreshLoadmoreListener;

    private RefreshState state = RefreshState.None;
    /** Positive while the header shows, negative while the footer shows. */
    private int spinner;
    private ValueAnimator animator;

    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipChildren(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from the layout file: a header, a footer and the content, in any order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    /** Puts the header above the content, replacing any header set before. */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header.getView());
        }
        header = refreshHeader;
        headerInitialized = false;
        if (refreshHeader != null) {
            addView(refreshHeader.getView(), 0,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return this;
    }

    /** Whether pulling up at the end of the content loads more. */
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    /** Whether the content scrolls on by the footer's height after more has loaded, to show it. */
    public SmartRefreshLayout setEnableScrollContentWhenLoaded(boolean enable) {
        enableScrollContentWhenLoaded = enable;
        return this;
    }

    /** Whether a footer that has loaded everything stays right below the content (kept for when all is loaded). */
    public SmartRefreshLayout setEnableFooterFollowWhenLoadFinished(boolean enable) {
        // The flag is only stored and nothing in this stub reads it, while the library uses it to
        // keep a footer that has loaded everything right below the content.
        enableFooterFollowWhenLoadFinished = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing && state != RefreshState.RefreshReleased) {
            return this;
        }
        setState(RefreshState.RefreshFinish);
        int delay = header != null ? header.onFinish(this, success) : 0;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, RefreshState.None);
            }
        }, Math.max(delay, 0));
        return this;
    }

    /**
     * Nothing here ever calls the footer's setLoadmoreFinished, while the library's layout has its
     * own setLoadmoreFinished that passes the flag on to the footer.
     */
    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        if (state != RefreshState.Loading && state != RefreshState.LoadReleased) {
            return this;
        }
        setState(RefreshState.LoadFinish);
        int delay = footer != null ? footer.onFinish(this, success) : 0;
        final int shown = -spinner;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (enableScrollContentWhenLoaded && content != null && shown > 0
                        && content.canScrollVertically(1)) {
                    content.scrollBy(0, shown);
                }
                animateSpinner(0, RefreshState.None);
            }
        }, Math.max(delay, 0));
        return this;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
            int childHeightSpec;
            if (child == content) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            } else {
                LayoutParams lp = child.getLayoutParams();
                childHeightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, top - v.getMeasuredHeight(), left + v.getMeasuredWidth(), top);
            if (!headerInitialized && v.getMeasuredHeight() > 0) {
                headerInitialized = true;
                header.onInitialized(kernel, v.getMeasuredHeight(), maxDrag(v));
            }
        }
        if (footer != null) {
            View v = footer.getView();
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
            if (!footerInitialized && v.getMeasuredHeight() > 0) {
                footerInitialized = true;
                footer.onInitialized(kernel, v.getMeasuredHeight(), maxDrag(v));
            }
        }
        applySpinner();
    }

    private int maxDrag(View part) {
        return (int) (part.getMeasuredHeight() * MAX_DRAG_RATE);
    }

    private int headerHeight() {
        return header != null ? header.getView().getMeasuredHeight() : 0;
    }

    private int footerHeight() {
        return footer != null ? footer.getView().getMeasuredHeight() : 0;
    }

    private void applySpinner() {
        if (content != null) content.setTranslationY(spinner);
        if (header != null) header.getView().setTranslationY(Math.max(spinner, 0));
        if (footer != null) footer.getView().setTranslationY(Math.min(spinner, 0));
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx) && canStartDrag(dy)) {
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean canStartDrag(float dy) {
        if (state != RefreshState.None || content == null) return false;
        // Pulling down can always start a refresh here, because this stub has no setEnableRefresh
        // switch like the library's layout.
        if (dy > 0) return !content.canScrollVertically(-1);
        return enableLoadmore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop && canStartDrag(dy)) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                    return dragging;
                }
                onDrag(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private void onDrag(float distance) {
        int offset = (int) (distance * DRAG_RATE);
        if (offset >= 0) {
            int height = headerHeight();
            int max = height > 0 ? (int) (height * MAX_DRAG_RATE) : Integer.MAX_VALUE;
            spinner = Math.min(offset, max);
            applySpinner();
            boolean ready = spinner >= Math.max(height, 1);
            setState(ready ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            if (header != null) {
                header.onPullingDown(height > 0 ? (float) spinner / height : 0f, spinner, height, max);
            }
        } else if (offset < 0 && enableLoadmore) {
            int height = footerHeight();
            int max = height > 0 ? (int) (height * MAX_DRAG_RATE) : Integer.MAX_VALUE;
            spinner = -Math.min(-offset, max);
            applySpinner();
            boolean ready = -spinner >= Math.max(height, 1);
            setState(ready ? RefreshState.ReleaseToLoad : RefreshState.PullToUpLoad);
            if (footer != null) {
                footer.onPullingUp(height > 0 ? (float) -spinner / height : 0f, -spinner, height, max);
            }
        } else {
            spinner = 0;
            applySpinner();
        }
    }

    private void onRelease() {
        if (state == RefreshState.ReleaseToRefresh) {
            setState(RefreshState.RefreshReleased);
            int height = headerHeight();
            if (header != null) header.onRefreshReleased(this, height, (int) (height * MAX_DRAG_RATE));
            animateSpinner(height, RefreshState.Refreshing);
        } else if (state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadReleased);
            int height = footerHeight();
            if (footer != null) footer.onLoadmoreReleased(this, height, (int) (height * MAX_DRAG_RATE));
            animateSpinner(-height, RefreshState.Loading);
        } else {
            animateSpinner(0, RefreshState.None);
        }
    }

    // ---- state and animation ----

    private void animateSpinner(int target, final RefreshState endState) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                spinner = (Integer) animation.getAnimatedValue();
                applySpinner();
                notifyReleasing();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    onSpinnerSettled(endState);
                }
            }
        });
        animator.start();
    }

    private void notifyReleasing() {
        if (spinner > 0 && header != null) {
            int height = headerHeight();
            header.onReleasing(height > 0 ? (float) spinner / height : 0f, spinner, height, (int) (height * MAX_DRAG_RATE));
        } else if (spinner < 0 && footer != null) {
            int height = footerHeight();
            footer.onPullReleasing(height > 0 ? (float) -spinner / height : 0f, -spinner, height, (int) (height * MAX_DRAG_RATE));
        }
    }

    private void onSpinnerSettled(RefreshState endState) {
        setState(endState);
        if (endState == RefreshState.Refreshing) {
            int height = headerHeight();
            if (header != null) header.onStartAnimator(this, height, (int) (height * MAX_DRAG_RATE));
            if (refreshLoadmoreListener != null) refreshLoadmoreListener.onRefresh(this);
        } else if (endState == RefreshState.Loading) {
            int height = footerHeight();
            if (footer != null) footer.onStartAnimator(this, height, (int) (height * MAX_DRAG_RATE));
            if (refreshLoadmoreListener != null) refreshLoadmoreListener.onLoadmore(this);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        notifyState(header, old, newState);
        notifyState(footer, old, newState);
    }

    private void notifyState(RefreshInternal part, RefreshState old, RefreshState newState) {
        if (part != null) {
            part.onStateChanged(this, old, newState);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
