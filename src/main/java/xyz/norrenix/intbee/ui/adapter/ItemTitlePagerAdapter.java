/*
 * Pages a caller-supplied fragment list with a parallel array of titles. Replacing either one
 * triggers a refresh, and because every item reports POSITION_NONE the pager rebuilds all pages
 * rather than keeping existing ones. saveState returns null, so the pager gets no saved fragment
 * state from this adapter.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ItemTitlePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    /**
     * Read by the same positions as fragments, so an array shorter than the fragment list makes
     * getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    private String[] titles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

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
        // Reporting POSITION_NONE for every page makes each notifyDataSetChanged destroy and
        // recreate all pages, so new fragment lists take effect.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null overrides the superclass state bundle, so the pager receives no state to
        // pass back on restore.
        return null;
    }


}
