/*
 * Hosts two pages, WeiboDataAnalystFrag and WeiboNorthStarFrag, in a NoScrollViewPager with a
 * CustomTabLayout bound to it. initData names the tabs, fills the page list and sets the pager
 * adapter. The left icon closes the host activity.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.ui.common.adapter.ItemTitlePagerAdapter;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WeiboDataAnalystFrag;
import xyz.norrenix.intbee.ui.viewpagefragment.buffer.WeiboNorthStarFrag;
import xyz.norrenix.intbee.widget.CustomTabLayout;
import xyz.norrenix.intbee.widget.NoScrollViewPager;

public class WeiboDataMagicFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @BindView(R.id.tab)
    CustomTabLayout tab;
    @BindView(R.id.leftItem)
    ImageView leftItem;

    /**
     * Order must match tabNames: index 0 holds WeiboDataAnalystFrag and index 1 holds
     * WeiboNorthStarFrag, since the adapter pairs them by position.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    String[] tabNames = {"数据概览", "北极星指标"};

    /**
     * Returns a fragment with an empty argument bundle; nothing here reads it.
     */
    public static WeiboDataMagicFragment newInstance() {
        WeiboDataMagicFragment fragment = new WeiboDataMagicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(View view) {
        // The tab names are given and drawn before the tab view is tied to the pager.
        tab.setTabNames(tabNames);
        tab.updateTabs();
        tab.setViewPager(viewPager);

        // The list is filled before the adapter gets it, so the adapter sees both pages from the
        // start.
        addFragment();

        viewPager.setAdapter(new ItemTitlePagerAdapter(getChildFragmentManager(),
                fragmentList, tabNames));
        // A limit of 2 with only two pages keeps both pages alive when the user switches between
        // them.
        viewPager.setOffscreenPageLimit(2);

        leftItem.setOnClickListener(this);
    }

    private void addFragment() {
        fragmentList.add(WeiboDataAnalystFrag.newInstance(null));
        fragmentList.add(WeiboNorthStarFrag.newInstance(null));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_weibo_data_magic;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }
}
