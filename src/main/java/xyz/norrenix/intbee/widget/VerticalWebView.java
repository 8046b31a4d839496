/*
 * A WebView that decides, on each touch, whether its parent may take over the gesture. On touch
 * down the parent is blocked. On each move, a mainly horizontal drag is handed to the parent. A
 * vertical drag is handed over only when the page can't scroll further that way: pulling down at
 * the top, or pushing up at the bottom.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class VerticalWebView extends WebView {

    private float downX;
    private float downY;

    public VerticalWebView(Context context) {
        this(context, null);
    }

    public VerticalWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public VerticalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 回到顶部
     */
    public void scrollToTop() {
        scrollTo(0, 0);
    }

    /**
     * 是否处于底部
     */
    public boolean isAtBottom() {
        int height = getHeight();
        int contentHeight = getContentHeight();
        float scale = getScale();
        int scrollY = getScrollY();
        // Content height is scaled into view pixels before comparing; e.g. height 800, scrollY
        // 1200, contentHeight 1000, scale 2.0 gives 2000 >= 2000, so it counts as bottom.
        return height + scrollY >= contentHeight * scale;
    }

    /**
     * 是否处于顶部
     */
    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                // The down position is the reference for every later move until the next down.
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // Starts true so a move that is not mainly vertical, including one with no
                // movement yet, lets the parent intercept.
                boolean shouldParentIntercept = true;

                // 竖直滑动时，只有已到顶部或底部才交给父布局处理
                if (Math.abs(moveY) > Math.abs(moveX)) {
                    if (moveY > 0) {
                        shouldParentIntercept = isAtTop();
                    } else {
                        shouldParentIntercept = isAtBottom();
                    }

                }

                // Blocking is the inverse of the decision: while the page can still scroll that
                // way it keeps the gesture.
                getParent().requestDisallowInterceptTouchEvent(!shouldParentIntercept);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
