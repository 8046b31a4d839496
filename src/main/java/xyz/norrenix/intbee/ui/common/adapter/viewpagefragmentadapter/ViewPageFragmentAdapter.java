/*
 * Builds pager pages on demand from a list of TabInfo and wires itself to the ViewPager and tab
 * strip when constructed. getItem creates each fragment by class name with its arguments and
 * caches it by position. destroyItem evicts that position, so the cache holds only live pages.
 * Every tab-list mutation calls notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, all pages are then rebuilt and re-cached.
 */
package xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    protected List<TabInfo> tabs = new ArrayList<>();
    private final Context context;
    private final ViewPager viewPager;
    /**
     * Filled only by getItem and emptied by destroyItem, so lookups return null for positions
     * whose page is not currently created by this adapter.
     */
    private final SparseArray<Fragment> fragmentCache = new SparseArray<>();

    protected ViewPagerSlidingTabStrip tabStrip;

    public ViewPageFragmentAdapter(FragmentManager fm,
                                   ViewPagerSlidingTabStrip pageStrip, ViewPager viewPager) {
        super(fm);
        this.context = viewPager.getContext();
        this.tabStrip = pageStrip;
        this.viewPager = viewPager;
        // Binding happens while tabs is still empty; tabs supplied later reach the pager and strip
        // through notifyDataSetChanged.
        this.viewPager.setAdapter(this);
        this.tabStrip.setViewPager(viewPager);
    }

    public void addTabs(List<TabInfo> tabs) {
        // A null argument is ignored; new tabs are appended, so existing positions and their
        // cached fragments keep their indices.
        if (this.tabs != null && tabs != null) {
            this.tabs.addAll(tabs);
            notifyDataSetChanged();
        }
    }

    /**
     * 页面销毁时同时移除对应位置的 Fragment 缓存
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragmentCache.delete(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragmentCache.delete(position);
    }

    public Fragment getCurrentFragment() {
        // Null when the current page has not yet been created through getItem or has already been
        // destroyed.
        return getFragment(viewPager.getCurrentItem());
    }

    public Fragment getFragment(int position) {
        return fragmentCache.get(position);
    }

    public List<TabInfo> getTabs() {
        return tabs;
    }

    @Override
    public int getCount() {
        return tabs != null ? tabs.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        TabInfo tabInfo = tabs.get(position);
        // Fragment.instantiate creates the class reflectively, so each TabInfo.clazz must be a
        // public Fragment subclass with a public no-argument constructor.
        Fragment fragment = Fragment.instantiate(context, tabInfo.clazz.getName(), tabInfo.args);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
    }

    public void removeTab(int index) {
        if (tabs == null || tabs.isEmpty()) return;
        // Out-of-range indices are clamped rather than rejected: with 4 tabs, -3 removes tab 0 and
        // 9 removes tab 3.
        if (index < 0) index = 0;
        if (index >= tabs.size()) index = tabs.size() - 1;
        tabs.remove(index);
        notifyDataSetChanged();
    }

    public void clearTabs(){
        if (tabs == null || tabs.isEmpty()) return;

        tabs.clear();
        notifyDataSetChanged();
    }

    public void setTabs(List<TabInfo> tabs) {
        if (tabs == null) return;
        // The caller's list is kept by reference, not copied, so the caller's later edits to it
        // change what the pager shows on the next refresh.
        this.tabs = tabs;
        notifyDataSetChanged();
    }

    /**
     * 返回 POSITION_NONE，使 notifyDataSetChanged 时所有页面都重新创建
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
