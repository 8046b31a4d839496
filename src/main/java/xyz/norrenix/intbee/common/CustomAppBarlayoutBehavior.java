/*
 * Expands an AppBarLayout when a fling in a RecyclerView toward the top of the list comes to rest
 * at the top. The overridden nested-scroll callbacks record the last fling velocity, the latest
 * scroll direction, and the coordinator and app bar views. The first pre-scroll from each
 * RecyclerView attaches one scroll listener to it. When that list goes idle at offset zero after
 * such a fling, the parent's private animateOffsetTo is called through reflection, moving the bar
 * to an offset computed from its children's scroll flags.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class CustomAppBarlayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Mask of two flag bits; a child whose flags contain both bits is left out of the expansion
     * range.
     */
    static final int FLAG_QUICK_RETURN = 5;
    private static final String TAG = "CustomBehavior";
    private static final int INVALID_SCROLL_RANGE = -1;

    private boolean isFling = false;
    private float lastVelocityY;
    /**
     * True when the last pre-scroll had dy > 0, which in nested scrolling means moving toward the
     * end of the content; the expansion needs it to be false.
     */
    private boolean isPositive;

    private Method animateOffsetToMethod;
    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;

    /**
     * Lists that already have a listener, so each one gets exactly one.
     */
    private Set<RecyclerView> recyclerViews = new HashSet<>();

    public CustomAppBarlayoutBehavior() {
    }

    public CustomAppBarlayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int downPreScrollRange = INVALID_SCROLL_RANGE;

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout,
                                 AppBarLayout child, View target, float velocityX, float velocityY,
                                 boolean consumed) {
        IntLog.infoLongTag(TAG, "onNestedFling===>velocityY=" + velocityY);
        lastVelocityY = velocityY;
        // Cleared only after the expansion runs, so it stays set through later idle states that
        // miss the other conditions.
        isFling = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed) {
        IntLog.infoLongTag(TAG, "onNestedPreScroll===>dy=" + dy);
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed);
        // The first coordinator and app bar seen are kept because the scroll listener has no other
        // way to reach them.
        if (this.coordinatorLayout == null) {
            this.coordinatorLayout = coordinatorLayout;
        }

        if (this.appBarLayout == null) {
            this.appBarLayout = appBarLayout;
        }

        addRecyclerView(target);

        isPositive = dy > 0;
    }

    private void addRecyclerView(View target) {
        if (target instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) target;
            if (!recyclerViews.contains(recyclerView)) {
                addRecyclerViewListener(recyclerView);
                recyclerViews.add(recyclerView);
            }
        }
    }

    /**
     * 列表向下惯性滑动并停在顶部时, 按记录的速度执行AppBarLayout的展开动画
     */
    private void addRecyclerViewListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && recyclerView.computeVerticalScrollOffset() <= 0
                        && !isPositive && isFling) {
                    animateOffsetTo(coordinatorLayout, appBarLayout, lastVelocityY);
                    isFling = false;
                }
            }
        });
    }

    private void animateOffsetTo(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, float velocityY) {
        try {
            if (null == animateOffsetToMethod) {
                // animateOffsetTo is private in the parent class of AppBarLayout.Behavior, so it is
                // reached by reflection and the Method is cached. Any failure is caught and logged,
                // and the bar stays where it is.
                animateOffsetToMethod = AppBarLayout.Behavior.class.getSuperclass().getDeclaredMethod("animateOffsetTo", CoordinatorLayout.class,
                        AppBarLayout.class, int.class, float.class);
                animateOffsetToMethod.setAccessible(true);
            }
            // A negative total scroll range means fully collapsed, and adding the range back
            // reveals that many pixels. Example: a total range of 200 and a down range of 144 give
            // an offset of -56.
            int downNestedPreScrollRange = getDownNestedPreScrollRange(appBarLayout);
            int offset = -appBarLayout.getTotalScrollRange() + downNestedPreScrollRange;
            animateOffsetToMethod.invoke(this, coordinatorLayout, appBarLayout, offset, velocityY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private int getDownNestedPreScrollRange(AppBarLayout appBarLayout) {
        // Computed only once, because the stored result is at least 0 and never -1 again, so later
        // layout changes don't refresh it.
        if (downPreScrollRange != INVALID_SCROLL_RANGE) {
            return downPreScrollRange;
        } else {
            int range = 0;

            // Children are walked from bottom to top, adding each one's margins plus its minimum
            // height for bit 8, or its height above the minimum for bit 2. Example: flags 2,
            // measured height 200, minimum 56 and no margins add 144.
            for (int i = appBarLayout.getChildCount() - 1; i >= 0; --i) {
                View child = appBarLayout.getChildAt(i);
                AppBarLayout.LayoutParams childParams = (AppBarLayout.LayoutParams) child.getLayoutParams();
                int childHeight = child.getMeasuredHeight();
                int flags = childParams.getScrollFlags();
                if ((flags & FLAG_QUICK_RETURN) != FLAG_QUICK_RETURN) {
                    range += childParams.topMargin + childParams.bottomMargin;
                    if ((flags & 8) != 0) {
                        range += ViewCompat.getMinimumHeight(child);
                    } else if ((flags & 2) != 0) {
                        range += childHeight - ViewCompat.getMinimumHeight(child);
                    }
                }
            }
            downPreScrollRange = Math.max(0, range);
            return downPreScrollRange;
        }
    }

}
