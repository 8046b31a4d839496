/*
 * Moves both children with one translationY, kept in offset, while the second child sits one
 * height below the first. Touch handling claims a mainly vertical drag and moves offset with the
 * finger. On release, finishDrag animates to the nearer end, and status and the listener change
 * only when that animation ends uncanceled. onLayout snaps to status whenever no drag or animation
 * owns offset.
 */
package xyz.norrenix.intbee.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds two children, each as large as the layout: the front one shows first and the behind one
 * waits below it. Dragging up once the front child is scrolled to its end slides the behind one
 * in (OPEN); dragging down once the behind child is back at its top slides the front one back
 * (CLOSE). A drag shorter than a fifth of the height springs back.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        CLOSE, OPEN
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    /**
     * The share of the height a drag must pass to switch status, e.g. 200 px of a 1000 px layout.
     */
    private static final float SWITCH_FRACTION = 0.2f;
    private static final long DURATION = 300;

    private final int touchSlop;
    private Status status = Status.CLOSE;
    /** 0 shows the front child, -height the behind one. */
    private float offset;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * Set once shouldDrag agrees and kept until up or cancel. While it is true, the layout keeps
     * the touch stream and onLayout leaves offset alone.
     */
    private boolean dragging;
    private ValueAnimator animator;
    private OnSlideDetailsListener listener;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Only the first two children get a position, the second a full height below the first;
        // any further child is measured but never laid out.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, width, (i + 1) * height);
        }
        // Outside a drag or animation, a new layout snaps offset to the end for the current
        // status, e.g. -1000 when OPEN in a 1000 px layout.
        if (!dragging && (animator == null || !animator.isRunning())) {
            applyOffset(status == Status.OPEN ? -height : 0);
        }
    }

    private void applyOffset(float value) {
        // Clamped to [-height, 0], so neither child can be dragged past either end.
        offset = Math.max(-getHeight(), Math.min(0, value));
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    /** True when a move of dy from the down point should slide the layout. */
    private boolean shouldDrag(float dx, float dy) {
        // Only a mainly vertical move past touchSlop counts, and only when there are two children.
        if (getChildCount() < 2 || Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (status == Status.CLOSE) {
            // When closed, an upward move (dy < 0) counts once the front child can't scroll
            // further down its content.
            return dy < 0 && !getChildAt(0).canScrollVertically(1);
        }
        return dy > 0 && !getChildAt(1).canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taking over here cancels the child's touch; lastY starts at this point so the
                // first step isn't a jump by the slop.
                if (!dragging && shouldDrag(ev.getX() - downX, ev.getY() - downY)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // Claims the gesture only with two children, so later moves arrive here when no
                // child took the down.
                return getChildCount() >= 2;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldDrag(ev.getX() - downX, ev.getY() - downY)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                if (dragging) {
                    // Follows the finger: an offset of -100 and a 30 px move up give -130.
                    applyOffset(offset + ev.getY() - lastY);
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    finishDrag();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void finishDrag() {
        int height = getHeight();
        // Worked example with height 1000, status CLOSE and release at -250: 250 > 200, so the
        // target is OPEN and the animation runs to -1000. At -150 it springs back to 0.
        float start = status == Status.OPEN ? -height : 0;
        Status target = status;
        if (Math.abs(offset - start) > height * SWITCH_FRACTION) {
            target = status == Status.OPEN ? Status.CLOSE : Status.OPEN;
        }
        final Status end = target;
        // A running animation is canceled first; its end listener sees the cancel and leaves
        // status as it is.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, end == Status.OPEN ? -height : 0);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A drag that springs back ends on the same status and tells no one.
                if (!canceled && end != status) {
                    status = end;
                    if (listener != null) {
                        listener.onStatucChanged(status);
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animation so no update keeps moving the children of a detached view.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
