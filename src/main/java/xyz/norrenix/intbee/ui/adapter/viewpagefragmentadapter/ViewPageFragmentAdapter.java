/*
 * Builds a tabbed pager from TabInfo descriptors, creating each page fragment from its class name
 * and arguments. At construction it attaches itself to the ViewPager and a tab strip. Fragments it
 * creates are kept in a position-keyed cache that destroyItem clears, so getFragment and
 * getCurrentFragment return only live pages. Tab changes go through addTabs, removeTab, clearTabs
 * or setTabs, which notify the pager when they change the list, and since getItemPosition always
 * returns POSITION_NONE each such change recreates every page.
 */
package xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter;

import android.content.Context;
import android.database.DataSetObserver;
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

import xyz.norrenix.intbee.ui.common.adapter.viewpagefragmentadapter.TabInfo;
import com.astuetz.PagerSlidingTabStrip;

import xyz.norrenix.intbee.widget.ViewPagerSlidingTabStrip;

public class ViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    protected List<TabInfo> tabs;
    protected ViewPagerSlidingTabStrip tabStrip;
    private final ViewPager viewPager;
    private final Context context;
    /**
     * Filled by getItem and emptied by destroyItem, so looking up a position whose page is not
     * instantiated returns null.
     */
    private final SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public ViewPageFragmentAdapter(final FragmentManager fm, final ViewPagerSlidingTabStrip stripTab, final ViewPager pager) {
        super(fm);
        tabs = new ArrayList<>();
        context = pager.getContext();
        tabStrip = stripTab;
        viewPager = pager;
        // The adapter is attached before the strip receives the pager, and tabs is already an
        // empty list, so the strip sees a count of 0 instead of a null list.
        pager.setAdapter(this);
        tabStrip.setViewPager(pager);
    }

    /**
     * The same for the library's tab strip, which the older screens' layouts hold. That strip
     * builds its tabs only when told, so it is told again whenever the tabs change.
     */
    public ViewPageFragmentAdapter(final FragmentManager fm, final PagerSlidingTabStrip stripTab, final ViewPager pager) {
        super(fm);
        tabs = new ArrayList<>();
        context = pager.getContext();
        viewPager = pager;
        pager.setAdapter(this);
        stripTab.setViewPager(pager);
        registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                stripTab.notifyDataSetChanged();
            }
        });
    }

    public void addTabs(final List<TabInfo> moreTabs) {
        // A null list, or a null tabs field, is ignored without a refresh.
        if (tabs != null && moreTabs != null) {
            tabs.addAll(moreTabs);
            notifyDataSetChanged();
        }
    }

    @Override
    public void destroyItem(@NonNull final View container, final int position, @NonNull final Object object) {
        super.destroyItem(container, position, object);
        // Both destroyItem overloads drop the cache entry, so the cache never hands out a fragment
        // the pager has destroyed.
        fragmentCache.delete(position);
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        super.destroyItem(container, position, object);
        fragmentCache.delete(position);
    }

    public Fragment getCurrentFragment() {
        // Returns null when the current page has not been created yet or has already been
        // destroyed.
        return getFragment(viewPager.getCurrentItem());
    }

    public Fragment getFragment(final int position) {
        return fragmentCache.get(position);
    }

    public List<TabInfo> getTabs() {
        return tabs;
    }

    @Override
    public int getCount() {
        if (tabs != null) {
            return tabs.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        TabInfo tab = tabs.get(position);
        // A new instance is built on every call from the tab's class name and args, so no fragment
        // is reused across refreshes.
        Fragment fragment = Fragment.instantiate(context, tab.clazz.getName(), tab.args);
        // Overwrites any earlier cache entry at this position with the fresh fragment.
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return tabs.get(position).title;
    }

    public void removeTab(final int index) {
        if (tabs == null || tabs.isEmpty()) return;
        // An out-of-range index is clamped instead of throwing: -2 removes the first tab, and 7 on
        // a three-tab list removes index 2.
        int nIndex = index;
        if (nIndex < 0) {
            nIndex = 0;
        }
        if (nIndex >= tabs.size()) {
            nIndex = tabs.size() - 1;
        }

        tabs.remove(nIndex);

        notifyDataSetChanged();
    }

    public void clearTabs() {
        // An empty list returns early, so no refresh is triggered.
        if (tabs == null || tabs.isEmpty()) return;
        tabs.clear();
        notifyDataSetChanged();
    }

    public void setTabs(List<TabInfo> tabs) {
        if (tabs != null) {
            // The caller's list is kept by reference, and a null argument leaves the current tabs
            // and the pager untouched.
            this.tabs = tabs;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone, so each notify destroys all pages and getItem rebuilds
        // them, refilling the cache.
        return POSITION_NONE;
    }

}
