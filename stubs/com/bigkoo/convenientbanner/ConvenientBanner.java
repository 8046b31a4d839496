// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner, not served): a banner that pages its items with a ViewPager, loops, turns by itself and shows page dots.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.adapter.CBPageAdapter;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicatorGroup;
    private final List<ImageView> dots = new ArrayList<>();
    private CBPageAdapter<T> pageAdapter;
    private int[] indicatorIds;
    private boolean canLoop = true;
    private boolean turning;
    private boolean turningPausedByTouch;
    private long turningInterval;
    private OnItemClickListener onItemClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (!turning || pageAdapter == null || pageAdapter.getCount() < 2) return;
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next < pageAdapter.getCount() ? next : 0, true);
            postDelayed(this, turningInterval);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorGroup = new LinearLayout(context);
        indicatorGroup.setOrientation(LinearLayout.HORIZONTAL);
        indicatorGroup.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.addRule(CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(indicatorGroup, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(realPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateDots(realPosition(position));
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(realPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /** Shows the items, each page built by a holder from the creator. */
    @SuppressWarnings("rawtypes")
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        pageAdapter = createPageAdapter(holderCreator, datas);
        pageAdapter.setCanLoop(canLoop);
        pageAdapter.setOnItemClickListener(onItemClickListener);
        viewPager.setAdapter(pageAdapter);
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        moveToFirstItem();
        return this;
    }

    /** Makes the adapter that builds the pages; a banner that builds its pages another way returns its own. */
    @SuppressWarnings("rawtypes")
    protected CBPageAdapter<T> createPageAdapter(CBViewHolderCreator holderCreator, List<T> datas) {
        return new CBPageAdapter<>(holderCreator, datas);
    }

    /** Dot drawables: the first for other pages, the second for the page shown. */
    public ConvenientBanner<T> setPageIndicator(int[] pageIndicatorIds) {
        indicatorIds = pageIndicatorIds;
        indicatorGroup.removeAllViews();
        dots.clear();
        if (pageAdapter == null || pageIndicatorIds == null || pageIndicatorIds.length < 2) return this;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pageAdapter.getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            dots.add(dot);
            indicatorGroup.addView(dot);
        }
        updateDots(realPosition(viewPager.getCurrentItem()));
        return this;
    }

    /**
     * The align argument is ignored, and the dots are always centred horizontally.
     * ConvenientBanner places them left, right or centre according to the align it is given.
     */
    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) indicatorGroup.getLayoutParams();
        lp.addRule(CENTER_HORIZONTAL);
        indicatorGroup.setLayoutParams(lp);
        return this;
    }

    /** Shows or hides the page dots. */
    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        indicatorGroup.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** Whether paging past the last item goes on with the first. */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (pageAdapter != null) {
            int real = realPosition(viewPager.getCurrentItem());
            pageAdapter.setCanLoop(canLoop);
            viewPager.setAdapter(pageAdapter);
            viewPager.setCurrentItem(firstPage() + real, false);
        }
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        if (pageAdapter != null) {
            pageAdapter.setOnItemClickListener(onItemClickListener);
        }
        return this;
    }

    /** Told of page changes with item positions, not pager positions. */
    public ConvenientBanner<T> setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        onPageChangeListener = listener;
        return this;
    }

    /** The row of page dots, laid out over the pager. */
    public LinearLayout getPageTurningPointView() {
        return indicatorGroup;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Turns to the next page every interval ms. */
    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        turningInterval = autoTurningTime;
        turning = true;
        postDelayed(turnPage, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning waits while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && turning) {
            stopTurning();
            turningPausedByTouch = true;
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && turningPausedByTouch) {
            turningPausedByTouch = false;
            startTurning(turningInterval);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, turningInterval);
        }
    }

    private void moveToFirstItem() {
        viewPager.setCurrentItem(firstPage(), false);
        updateDots(0);
    }

    /** A looping banner starts in the middle of its repeated pages so it can go both ways. */
    private int firstPage() {
        if (pageAdapter == null || !pageAdapter.isLooping()) return 0;
        int real = pageAdapter.getRealCount();
        return (pageAdapter.getCount() / 2) / real * real;
    }

    private int realPosition(int position) {
        return pageAdapter == null ? 0 : pageAdapter.toRealPosition(position);
    }

    private void updateDots(int selected) {
        if (indicatorIds == null || indicatorIds.length < 2) return;
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == selected ? indicatorIds[1] : indicatorIds[0]);
        }
    }
}
