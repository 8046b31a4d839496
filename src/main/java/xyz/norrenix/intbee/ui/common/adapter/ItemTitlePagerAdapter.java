/*
 * Feeds a ViewPager from a caller-supplied fragment list and a parallel title array, with the same
 * index used into both. Either setter swaps its data and calls notifyDataSetChanged. Since
 * getItemPosition returns POSITION_NONE, every existing page is dropped and rebuilt after such a
 * change. saveState returns null, so the adapter keeps no fragment state across saves.
 */
package xyz.norrenix.intbee.ui.common.adapter;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ItemTitlePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }


    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by the fragment position, so the array needs at least getCount()
        // entries or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    @Nullable
    public Parcelable saveState() {
        return null;
    }
}
