/*
 * Cycles through adapter items by sliding two reused child views upward, one item per step, with a
 * pause between steps. scheduleScroll creates the two children on first use, binds the current and
 * next items, and queues a delayed message. ScrollHandler turns that message into animateScroll,
 * whose end advances the index and schedules again, so the loop keeps itself going until paused or
 * stopped. offsetCount decides which child is current, so the children swap roles after every
 * step, and startScroll does nothing until an adapter with items is set.
 */
package xyz.norrenix.intbee.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.R;

public class LimitScrollerView extends FrameLayout {
    private static final String TAG = "LimitScroller";
    private Handler handler;
    private int mode;
    private int duration;
    private int interval;
    private LimitScrollerAdapter adapter;
    private static final int MSG_SCROLL = 1001;
    private boolean needsLayout;
    private boolean paused;
    private int index;
    /**
     * Count of completed steps; its parity picks which of the two children is current.
     */
    private int offsetCount;
    private static final int CHILD_COUNT = 2;

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitScrollerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LimitScroller);
            mode = a.getInt(1, 1);
            duration = a.getInt(0, 1000);
            interval = a.getInt(2, 1000);
            a.recycle();
        }
        handler = new ScrollHandler(new java.lang.ref.WeakReference<>(this));
    }

    private void advanceIndex() {
        index = (index + 1) % adapter.getCount();
        offsetCount++;
    }

    private void animateScroll() {
        if (paused) {
            return;
        }
        float translationOffset = getTranslationOffset();

        IntLog.infoLongTag(TAG, "translationOffset: " + translationOffset);

        View currentChild = getCurrentChild();
        View nextChild = getNextChild();

        // Resetting both positions here moves the child that left through the top, now one height
        // above the view, back below it before it slides in again.
        currentChild.setTranslationY(0);
        nextChild.setTranslationY(translationOffset);
        ValueAnimator animator = ValueAnimator.ofFloat(0, translationOffset);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the step the old current child sits one height above the view and the next
                // one at 0; advanceIndex then swaps their roles.
                currentChild.setTranslationY(0 - translationOffset);
                nextChild.setTranslationY(translationOffset - translationOffset);
                advanceIndex();
                scheduleScroll();
            }
        });
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            currentChild.setTranslationY(0 - value);
            nextChild.setTranslationY(translationOffset - value);
        });
        animator.start();

    }

    private View getCurrentChild() {
        // Even offsetCount picks child 0 and odd picks child 1; before any child is added,
        // getChildAt returns null.
        return getChildAt(offsetCount % CHILD_COUNT);
    }

    private View getNextChild() {
        return getChildAt((offsetCount + 1) % CHILD_COUNT);
    }

    private float getTranslationOffset() {
        return getHeight();
    }

    private View createChildView() {
        View view = adapter.createView(this);
        addView(view);
        return view;
    }

    private int getNextIndex() {
        return (index + 1) % adapter.getCount();
    }

    private void scheduleScroll() {
        if (adapter != null && adapter.getCount() > 0) {
            View currentView = getCurrentChild();
            // On the first run no child exists, so both are created here, the first bound to the
            // current index, and needsLayout asks onLayout to stack them.
            if (currentView == null) {
                needsLayout = true;
                currentView = createChildView();
                adapter.bindView(currentView, index);
            }
            int nextIndex = getNextIndex();
            View nextChild = getNextChild();
            if (nextChild == null) {
                nextChild = createChildView();
            }
            // The next child is rebound on every step; e.g. with 3 items and index 2, it gets item
            // (2 + 1) % 3 = 0.
            adapter.bindView(nextChild, nextIndex);

            // Dropping any queued message keeps at most one scroll pending.
            handler.removeMessages(MSG_SCROLL);
            handler.sendEmptyMessageDelayed(MSG_SCROLL, interval);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the first layout after the children are created places them: child i is moved down
        // i heights, so child 1 starts just below the visible area.
        if (!needsLayout) {
            return;
        }
        this.needsLayout = false;
        int childCount = getChildCount();
        float translationOffset = getTranslationOffset();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.setTranslationY(i * translationOffset);
        }
    }

    public interface LimitScrollerAdapter {
        void bindView(View view, int index);

        View createView(ViewGroup parent);

        int getCount();
    }

    /**
     * Holds the view weakly so a queued message does not keep it reachable; messages arriving
     * after it is collected are ignored.
     */
    private static class ScrollHandler extends Handler {
        private final java.lang.ref.WeakReference<LimitScrollerView> viewRef;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SCROLL && viewRef.get() != null) {
                viewRef.get().animateScroll();
            }
        }

        private ScrollHandler(java.lang.ref.WeakReference<LimitScrollerView> limitScrollerView) {
            viewRef = limitScrollerView;
        }

    }

    /**
     * A step already animating still finishes and queues one more message, but animateScroll
     * returns at once while paused, which ends the loop.
     */
    public void pauseScroll() {
        handler.removeMessages(MSG_SCROLL);
        paused = true;
    }

    public void stopScroll() {
        // Removes every queued message but leaves paused unchanged.
        handler.removeCallbacksAndMessages(null);
    }

    public void startScroll() {
        if (adapter != null && adapter.getCount() > 0) {
            paused = false;
            scheduleScroll();
        }
    }

    public void setAdapter(LimitScrollerAdapter adapter) {
        this.adapter = adapter;
    }
}
