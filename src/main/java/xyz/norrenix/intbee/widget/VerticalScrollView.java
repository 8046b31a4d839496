/*
 * ScrollView that decides, on each touch move, whether its parent may intercept the gesture. On
 * down it bars interception. On move it compares the drag with the down point and lets the parent
 * intercept only when the drag is mostly horizontal, pulls down at the top edge, or pushes up at
 * the bottom edge. Scroll offsets are passed to an optional ScrollViewListener. Multi-touch moves
 * are replayed as a new down, which resets the reference point.
 */
package xyz.norrenix.intbee.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import xyz.norrenix.intbee.common.IntLog;

/**
 * 处理与父布局滑动冲突的纵向 ScrollView
 */
public class VerticalScrollView extends ScrollView {
    private static final String TAG = "VerticalScrollView";
    private ScrollViewListener scrollViewListener = null;
    private float downX;
    private float downY;

    public VerticalScrollView(Context context) {
        this(context, null);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        this.scrollTo(0, 0);
    }

    /**
     * 判断是否滚动到了底部
     */
    public boolean isAtBottom() {
        // canScrollVertically(1) is false when no further downward scroll is possible. Older
        // versions compare the visible bottom with the scroll range instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return !this.canScrollVertically(1);
        } else {
            return getScrollY() + getHeight() >= computeVerticalScrollRange();
        }
    }

    @SuppressLint("NewApi")
    public boolean isAtTop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return !this.canScrollVertically(-1);   //检测上滑
        } else {
            return getScrollY() <= 0;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // 记录按下坐标，并要求父布局不拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() >= 2) {

                    IntLog.infoLongTag(TAG, "PointerCount >= 2");
                }
                // Offsets are measured from the last down, not from the previous move.
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // consume true means the parent is allowed to intercept. It stays true for mostly
                // horizontal drags, where |dy| <= |dx|.
                boolean consume = true;
                //dy > 0 表示手指向下滑动
                if (Math.abs(dy) > Math.abs(dx)) {
                    // For example, dx 5 and dy 40 while not at the top give consume false, so the
                    // parent is barred and this view scrolls.
                    if (dy > 0) {
                        consume = isAtTop();
                    } else {
                        consume = isAtBottom();
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(!consume);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取 scroll view 监听器
     */
    public ScrollViewListener getScrollViewListener() {
        return scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollViewListener != null) {
            // Called after super, so the listener sees the offsets that have already been applied.
            scrollViewListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    // With two or more pointers, a move is rewritten as a down and dispatched
                    // again. dispatchTouchEvent then records this position as the new reference
                    // and bars parent interception again.
                    requestDisallowInterceptTouchEvent(true);
                    event.setAction(MotionEvent.ACTION_DOWN);
                    IntLog.infoLongTag(TAG, "VerticalScrollView==>onTouchEvent");
                    return dispatchTouchEvent(event);
                } else {
                    return super.onTouchEvent(event);
                }
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 设置接口监听器
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public interface ScrollViewListener {
        void onScrolled(VerticalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

}
