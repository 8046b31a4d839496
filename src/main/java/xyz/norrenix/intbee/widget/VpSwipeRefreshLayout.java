/*
 * Extends SwipeRefreshLayout so it stops intercepting a touch gesture once that gesture is clearly
 * horizontal, leaving the drag to a horizontally scrolling child. Direction state is per gesture:
 * set up on ACTION_DOWN and reset on UP or CANCEL. Every other case defers to SwipeRefreshLayout's
 * own interception.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downY;
    private float downX;

    /**
     * Once set, it stays true until the gesture ends, so a horizontal drag that later turns
     * vertical is still not intercepted.
     */
    private boolean horizontalDrag;

    /**
     * The device's scaled touch slop, meaning the distance a finger must move before it counts as
     * a drag.
     */
    private final int touchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attr) {
        super(context, attr);

        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downY = ev.getY();
                downX = ev.getX();
                horizontalDrag = false;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (horizontalDrag) {
                    //水平拖动中，不拦截事件
                    return false;
                }

                float y = ev.getY();
                float offX = Math.abs(ev.getX() - downX);
                float offY = Math.abs(y - downY);
                // A move counts as horizontal only when the X offset exceeds the slop and also
                // exceeds the Y offset. With a slop of 16 and a down at (100,100), a move to
                // (120,105) gives 20 > 16 and 20 > 5, so the gesture is horizontal. A move to
                // (110,130) gives 10, which fails, so super decides.
                if (offX > touchSlop && offX > offY) {
                    horizontalDrag = true;
                    //禁止父容器拦截水平方向事件，父容器不允许水平方向划动
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                horizontalDrag = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
        }
        // Down, vertical or small moves, up and cancel all reach SwipeRefreshLayout, which keeps
        // pull-to-refresh working.
        return super.onInterceptTouchEvent(ev);
    }
}
