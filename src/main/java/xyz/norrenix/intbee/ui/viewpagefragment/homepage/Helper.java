/*
 * Keeps pull-to-refresh enabled only while the app bar is fully expanded and the current page's
 * list sits at its top. It listens to app-bar offset changes and page switches, gets the page
 * fragment from the adapter, and reads that fragment's RecyclerView through the callback interface
 * to toggle the SwipeRefreshLayout. It also forwards refresh requests to the current page and
 * clears the spinner when that page reports it has finished. It can also push the app bar through
 * its remaining scroll range by replaying a nested pre-scroll on its behavior.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.homepage;

import androidx.annotation.NonNull;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter.ViewPageFragmentAdapter;

/**
 * 帮助控制一起上下滚动, 下拉刷新
 */
public class Helper {
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewPager viewPager;

    private ViewPageFragmentAdapter adapter;

    /**
     * Last offset reported by the app bar, 0 when fully expanded and negative as it collapses;
     * dispatchScroll and getScrollHeight read it.
     */
    private int vertOffset;

    public Helper(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout appBarLayout,
                  @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewPager viewPager,
                  @NonNull ViewPageFragmentAdapter adapter) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPager = viewPager;
        this.adapter = adapter;

        init();
    }

    private void init() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Stored before dispatching, because dispatchScroll reads this field.
                vertOffset = verticalOffset;
                ColumnViewPageFragCallBack callBack = getCallBack();
                if (callBack != null) {
                    // A list offset of 0 or less means the current page's list is at its top.
                    if (callBack.getRecyclerView() != null)
                        dispatchScroll(callBack.getRecyclerView().computeVerticalScrollOffset() <= 0);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Uses the selected position rather than the current fragment, so the page just
                // shown decides the state.
                ColumnViewPageFragCallBack callBack = getCallBackByPosition(position);
                if (callBack != null && callBack.getRecyclerView() != null)
                    dispatchScroll(callBack.getRecyclerView().computeVerticalScrollOffset() <= 0);
            }
        });
    }

    private ColumnViewPageFragCallBack getCallBackByPosition(int position) {
        return checkCallBack(adapter.getFragment(position));
    }

    private ColumnViewPageFragCallBack getCallBack() {
        return checkCallBack(adapter.getCurrentFragment());
    }

    private ColumnViewPageFragCallBack checkCallBack(Fragment fragment) {
        // Pages that do not implement the callback give null, which every caller treats as having
        // no page.
        if (fragment != null && fragment instanceof ColumnViewPageFragCallBack) {
            return (ColumnViewPageFragCallBack) fragment;
        }
        return null;
    }

    public void dispatchScroll(boolean scrollUp) {
        // Both conditions are needed: with the list at top but offset -40 refresh is disabled, and
        // only at offset 0 is it enabled.
        boolean isEnabled = scrollUp && (vertOffset >= 0);
        swipeRefreshLayout.setEnabled(isEnabled);
    }

    //滚动coordinatorLayout到顶部
    public void scroll2Top(RecyclerView recyclerView) {
        // Stops any running spinner before moving the app bar.
        if (swipeRefreshLayout.isEnabled())
            swipeRefreshLayout.setRefreshing(false);
        int scrollHeight = getScrollHeight();
        // A height of 0 means the app bar has no range left to scroll, so nothing is sent.
        if (recyclerView != null && scrollHeight != 0) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null)
                behavior.onNestedPreScroll(coordinatorLayout, appBarLayout, recyclerView, 0, scrollHeight, new int[]{0, 0});
        }
    }

    private int getScrollHeight() {
        int lay_height = appBarLayout.getTotalScrollRange();
        // Remaining distance; for example, range 300 with offset -100 gives 200.
        return lay_height - Math.abs(vertOffset);
    }

    public void onRefresh() {
        ColumnViewPageFragCallBack callBack = getCallBack();
        // Without a callback page nothing would ever finish the refresh, so the spinner is cleared
        // at once.
        if (callBack != null)
            callBack.onRefresh();
        else
            swipeRefreshLayout.setRefreshing(false);
    }

    public void onRefreshFinish(String title) {
        ColumnViewPageFragCallBack callBack = getCallBack();
        // A finish from a page other than the current one, told apart by title, is ignored; a null
        // callback or null title still clears the spinner.
        if (callBack != null && callBack.getTitle() != null && !callBack.getTitle().equals(title))
            return;
        if (swipeRefreshLayout.isEnabled())
            swipeRefreshLayout.setRefreshing(false);
    }
}
