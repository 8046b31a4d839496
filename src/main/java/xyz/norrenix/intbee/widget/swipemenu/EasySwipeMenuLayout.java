/*
 * Opens a row's menu by scrolling the layout sideways with scrollTo. The menu sits just beyond the
 * right edge, so a scrollX from 0 up to the menu's width uncovers it. A touch is claimed after a
 * horizontal move past the touch slop, follows the finger from the scroll it started at, and snaps
 * on release.
 */
package xyz.norrenix.intbee.widget.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A row whose first child is the content and whose last child is a menu laid out at its right: a
 * horizontal drag slides the content left to uncover the menu, and a release settles it open or
 * closed, whichever is nearer.
 */
public class EasySwipeMenuLayout extends FrameLayout {
    private float downX;
    private float startOffset;

    public EasySwipeMenuLayout(Context context) {
        super(context);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            // Placed at x = layout width, past the visible area, with the top and bottom the frame
            // gave it.
            menu.layout(right - left, menu.getTop(), right - left + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (menu() == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = getScrollX();
                return false;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance is checked; up to the slop the touch stays with the
                // child.
                return Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View menu = menu();
        if (menu == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left grows the scroll, clamped to [0, menu width]: with width 200 and
                // start 0, a finger 80 px to the left gives 80.
                scrollTo((int) Math.max(0, Math.min(menu.getWidth(), startOffset + downX - event.getX())), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Half the menu decides: 120 of 200 opens to 200, while 90 closes to 0.
                scrollTo(getScrollX() > menu.getWidth() / 2 ? menu.getWidth() : 0, 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private View menu() {
        // With one child or none there is no menu, and the frame acts as a plain FrameLayout.
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }
}
